/*
 * Opens one paper's URL in a full-screen WebView with JavaScript on, titling the screen with the
 * paper's name; both arrive as the "ePaperName" and "ePaperURL" extras set by the caller.
 */
package com.cymeren.allinonenewspapernew;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

// Shows one paper in the app, under its name.
public class Browser extends AppCompatActivity {
	/**
	 * Left package-visible so tests can read which URL was loaded into it.
	 */
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("ePaperName"));
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open in this WebView, not in another browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("ePaperURL"));
	}
}
