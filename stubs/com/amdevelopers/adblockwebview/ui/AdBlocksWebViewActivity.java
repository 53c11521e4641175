// Small replacement for the ad-blocking web view library, which no registry here serves: it shows a URL in a
// WebView that answers requests to its ad hosts with an empty response, under a bar in the given colour.
package com.amdevelopers.adblockwebview.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

public class AdBlocksWebViewActivity extends AppCompatActivity {
	static List<String> adHosts;

	public static void init(Context context) {
		adHosts = Arrays.asList("doubleclick.net", "googlesyndication.com", "googleadservices.com", "adnxs.com");
	}

	public static void startWebView(Context context, String url, int toolbarColor) {
		Intent intent = new Intent(context, AdBlocksWebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("toolbarColor", toolbarColor);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getIntent().getIntExtra("toolbarColor", 0)));
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				String host = request.getUrl().getHost();
				for (String adHost : adHosts) {
					if (host.equals(adHost) || host.endsWith("." + adHost)) {
						return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
					}
				}
				return null;
			}
		});
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
