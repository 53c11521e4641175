/*
 * Shows the e-papers for one language, chosen by the language id passed in the launching intent,
 * under a banner ad. The titles, URLs and logo numbers for that id are read from MyDataBaseHelper
 * into three parallel arrays, and MyAdapter draws each row by turning the logo number into a
 * drawable through getImage. Tapping a row shows a blocking progress dialog and requests an
 * interstitial ad. The paper opens through openPaper only once that ad closes or fails to load,
 * either in the Browser activity or in an ad-blocking web view.
 */
package com.cymeren.allinonenewspapernew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amdevelopers.adblockwebview.ui.AdBlocksWebViewActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class NewsPaperList extends AppCompatActivity {
	/**
	 * title, url and img are parallel arrays indexed by list position: the click listener reads
	 * url[position] and title[position], and the adapter reads img[position], so all three must
	 * keep the same length and order.
	 */
	String[] title;
	String[] url;
	String[] img;
	String languageid;
	String language;
	ListView listview;

	/**
	 * Kept as a field so the ad listener can call show on the same instance that was loaded.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Shared between the click handler and the interstitial callbacks; each tap replaces it with a
	 * new dialog.
	 */
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_paper_list);
		final  AdView mAdView=findViewById(R.id.adView2);
		//ad banner
		MobileAds.initialize(this, getResources().getString(R.string.Admob_appid));
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testdevice)).build();
		mAdView.loadAd(adRequest);
		// The banner is hidden when it fails to load and shown when it loads, so no empty ad space
		// stays in the layout.
		mAdView.setAdListener(new AdListener() {      //Ads listener

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				mAdView.setVisibility(View.GONE);
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});


		// Precondition: the launching intent must carry extras, because the next lines read from
		// the bundle directly.
		Bundle bundle = getIntent().getExtras();
		languageid=bundle.getString("languageID");
		language=bundle.getString("language");

		MyDataBaseHelper myDb=new MyDataBaseHelper(NewsPaperList.this);
		// Three separate queries use the same language id, so the rows line up only if the helper
		// returns each list in the same order.
		title=myDb.getEpaperTitle(languageid).toArray(new String[0]);
		url=myDb.getEpaperURL(languageid).toArray(new String[0]);
		img=myDb.getEpaperLogo(languageid).toArray(new String[0]);

		listview = findViewById(R.id.ePaper);
		MyAdapter adapter = new MyAdapter(this, title, img);
		listview.setClickable(true);
		listview.setAdapter(adapter);

		// ListView Item Click Listener
		AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
					// Captured as finals so the ad callbacks, which run later, open the row that
					// was tapped.
					final String ePaperURL=url[position];
					final String ePaperTitle=title[position];

					// Because the dialog cannot be cancelled, it blocks further taps until an ad
					// callback cancels it.
					progressDialog=new ProgressDialog(NewsPaperList.this);
					progressDialog.setTitle("Processing...");
					progressDialog.setMessage("Please wait...");
					progressDialog.setCancelable(false);
					progressDialog.show();

					MobileAds.initialize(NewsPaperList.this, getResources().getString(R.string.Admob_appid));
					mInterstitialAd = new InterstitialAd(NewsPaperList.this);
					mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial));
					final AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testdevice)).build();
					mInterstitialAd.loadAd(adRequest);

					// The paper opens only from onAdFailedToLoad or onAdClosed. onAdLoaded just
					// shows the ad, so the user sees the paper after closing it.
					mInterstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								mInterstitialAd.show();
							}
							@Override
							public void onAdFailedToLoad(int errorCode) {
								progressDialog.cancel();
								openPaper(ePaperURL,ePaperTitle);
							}
							@Override
							public void onAdClosed() {
								progressDialog.cancel();
								openPaper(ePaperURL,ePaperTitle);
							}
							@Override
							public void onAdLeftApplication() {
							}
							@Override
							public void onAdOpened() {
							}
						});
				}
			};
		listview.setOnItemClickListener(itemClickListener);
	}


		/**
		 * Chooses how a paper is opened, based only on its URL string.
		 */
		public void openPaper(String ePaperURL,String ePaperTitle)
		{
			// This is an exact string match against one fixed address. Any other URL, even a
			// slight variant of this one, goes to the ad-blocking web view.
			if(ePaperURL.equals("https://epaper.timesgroup.com")){
				Intent intent = new Intent(getApplicationContext(),Browser.class);
				intent.putExtra("ePaperName",ePaperTitle);
				intent.putExtra("ePaperURL", ePaperURL);
				startActivity(intent);
			} else {
					// init runs before every startWebView call, so the web view is set up each
					// time a paper opens.
					AdBlocksWebViewActivity.init(NewsPaperList.this);
					AdBlocksWebViewActivity.startWebView(NewsPaperList.this, ePaperURL, getResources().getColor(R.color.colorPrimary));
			}
		}

		/**
		 * Maps a stored logo number to a drawable. The values 1 to 55 each have their own image,
		 * for example 40 gives R.drawable.fourty. Anything else, including 0 or a negative number,
		 * falls back to the launcher icon.
		 */
		public int getImage(int id){
		int picID;
		switch(id){
			case 1:
				picID=R.drawable.one;
				break;

			case 2:
				picID=R.drawable.two;
				break;

			case 3:
				picID=R.drawable.three;
				break;

			case 4:
				picID=R.drawable.four;
				break;

			case 5:
				picID=R.drawable.five;
				break;

			case 6:
				picID=R.drawable.six;
				break;

			case 7:
				picID=R.drawable.seven;
				break;

			case 8:
				picID=R.drawable.eight;
				break;

			case 9:
				picID=R.drawable.nine;
				break;

			case 10:
				picID=R.drawable.ten;
				break;

			case 11:
				picID=R.drawable.eleven;
				break;

			case 12:
				picID=R.drawable.twelve;
				break;

			case 13:
				picID=R.drawable.thirteen;
				break;

			case 14:
				picID=R.drawable.fourteen;
				break;

			case 15:
				picID=R.drawable.fifteen;
				break;

			case 16:
				picID=R.drawable.sixteen;
				break;

			case 17:
				picID=R.drawable.seventeen;
				break;

			case 18:
				picID=R.drawable.eighteen;
				break;

			case 19:
				picID=R.drawable.nineteen;
				break;

			case 20:
				picID=R.drawable.twenty;
				break;

			case 21:
				picID=R.drawable.twentyone;
				break;

			case 22:
				picID=R.drawable.twentytwo;
				break;

			case 23:
				picID=R.drawable.twentythree;
				break;

			case 24:
				picID=R.drawable.twentyfour;
				break;

			case 25:
				picID=R.drawable.twentyfive;
				break;

			case 26:
				picID=R.drawable.twentysix;
				break;

			case 27:
				picID=R.drawable.twentyseven;
				break;

			case 28:
				picID=R.drawable.twentyeight;
				break;

			case 29:
				picID=R.drawable.twentynine;
				break;

			case 30:
				picID=R.drawable.thirty;
				break;

			case 31:
				picID=R.drawable.thirtyone;
				break;

			case 32:
				picID=R.drawable.thirtytwo;
				break;

			case 33:
				picID=R.drawable.thirtythree;
				break;

			case 34:
				picID=R.drawable.thirtyfour;
				break;

			case 35:
				picID=R.drawable.thirtyfive;
				break;

			case 36:
				picID=R.drawable.thirtysix;
				break;

			case 37:
				picID=R.drawable.thirtyseven;
				break;

			case 38:
				picID=R.drawable.thirtyeight;
				break;

			case 39:
				picID=R.drawable.thirtynine;
				break;

			case 40:
				picID=R.drawable.fourty;
				break;

			case 41:
				picID=R.drawable.fourtyone;
				break;

			case 42:
				picID=R.drawable.fourtytwo;
				break;

			case 43:
				picID=R.drawable.fourtythree;
				break;

			case 44:
				picID=R.drawable.fourtyfour;
				break;

			case 45:
				picID=R.drawable.fourtyfive;
				break;

			case 46:
				picID=R.drawable.fourtysix;
				break;

			case 47:
				picID=R.drawable.fourtyseven;
				break;

			case 48:
				picID=R.drawable.fourtyeight;
				break;

			case 49:
				picID=R.drawable.fourtynine;
				break;

			case 50:
				picID=R.drawable.fifty;
				break;

			case 51:
				picID=R.drawable.fiftyone;
				break;

			case 52:
				picID=R.drawable.fiftytwo;
				break;

			case 53:
				picID=R.drawable.fiftythree;
				break;

			case 54:
				picID=R.drawable.fiftyfour;
				break;

			case 55:
				picID=R.drawable.fiftyfive;
				break;

			default:
				picID=R.drawable.ic_launcher;
				break;
		}
		return picID;
	}

	//list view adapter class
		class MyAdapter extends ArrayAdapter<String> {
			Context context;
			String[] images;
			String[] titlearray;

			/**
			 * The titles go to super, which drives the row count, and are also kept in titlearray
			 * for getView.
			 */
			MyAdapter(Context c, String[] titles, String[] images) {
				super(c, R.layout.helper, R.id.textView1, titles);
				this.context = c;
				this.images = images;
				this.titlearray = titles;

			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each call inflates a fresh helper row instead of reusing convertView.
				LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View row = layoutInflater.inflate(R.layout.helper, parent, false);

				ImageView myImage = row.findViewById(R.id.imageView1);
				TextView myTitle = row.findViewById(R.id.textView1);

				myTitle.setText(titlearray[position]);
				// Each images entry must be a decimal integer string, or parseInt throws. For
				// example "7" becomes 7, and getImage(7) returns R.drawable.seven.
				int logoId=Integer.parseInt(images[position]);
				myImage.setImageResource(getImage(logoId));

				return row;
			}
		}
	}
