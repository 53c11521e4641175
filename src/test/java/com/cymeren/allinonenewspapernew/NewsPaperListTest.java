/*
 * Robolectric tests that drive the app from the language list through the paper list into both
 * viewers, using the real bundled database. The ad classes fail every load by posting to the main
 * looper. So open idles that looper before returning, so the hidden banner and the dismissed
 * interstitial dialog are in place before anything is checked. Started activities are read as
 * intents and, where needed, built from those same intents.
 */
package com.cymeren.allinonenewspapernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amdevelopers.adblockwebview.ui.AdBlocksWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsPaperListTest {
	static NewsPaperList open(String languageID) {
		Intent intent = new Intent().putExtra("languageID", languageID).putExtra("language", "English");
		// setup runs create, start and resume, so the list is filled and the ad loads are posted
		// before idling.
		NewsPaperList activity = Robolectric.buildActivity(NewsPaperList.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// Taps a row, lets the interstitial fail, and gives the intent that then opens the paper.
	static Intent tap(int row) {
		NewsPaperList activity = open("1");
		shadowOf(activity.listview).performItemClick(row);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Idling delivers the interstitial's failed load, which must close the dialog and then
		// start the paper's activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensTheTappedLanguage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView languages = main.findViewById(R.id.language);
		// Row 1 must be Hindi; its intent then opens a real NewsPaperList, whose titles must come
		// back in database id order.
		shadowOf(languages).performItemClick(1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(NewsPaperList.class.getName(), intent.getComponent().getClassName());
		assertEquals("Hindi", intent.getStringExtra("language"));
		NewsPaperList list = Robolectric.buildActivity(NewsPaperList.class, intent).setup().get();
		assertEquals(Arrays.asList("Dainik Jagran", "Dainik Bhaskar", "Amar Ujala"), Arrays.asList(list.title));
	}

	@Test
	public void listShowsTheLanguagesTitlesWithTheirLogos() {
		NewsPaperList activity = open("1");
		// Expected rows of language "1" in id order, each paired by index with the logo it must
		// show.
		String[] titles = {"The Times of India", "The Hindu", "Hindustan Times", "The Indian Express"};
		int[] logos = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four};
		assertEquals(titles.length, activity.listview.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			View row = activity.listview.getAdapter().getView(i, null, activity.listview);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
			ImageView logo = row.findViewById(R.id.imageView1);
			// getCreatedFromResId gives the drawable resource the row's image was loaded from.
			assertEquals(logos[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void languageWithoutPapersListsNothing() {
		assertEquals(0, open("9").listview.getAdapter().getCount());
	}

	@Test
	public void getImageMapsOneToFiftyFiveAndFallsBack() {
		NewsPaperList activity = open("1");
		// Both ends of the range, 1 and 55, map to their drawables, and the values just outside, 0
		// and 56, fall back to the launcher icon.
		assertEquals(R.drawable.one, activity.getImage(1));
		assertEquals(R.drawable.fiftyfive, activity.getImage(55));
		assertEquals(R.drawable.ic_launcher, activity.getImage(0));
		assertEquals(R.drawable.ic_launcher, activity.getImage(56));
	}

	@Test
	public void bannerIsHiddenWhenNoAdLoads() {
		// The banner's failed load, delivered while open idles, must hide its view entirely.
		assertEquals(View.GONE, open("1").findViewById(R.id.adView2).getVisibility());
	}

	@Test
	public void timesGroupOpensInBrowser() {
		// Row 0, The Times of India, goes to Browser; that intent then builds a Browser to check
		// that the title and URL arrive.
		Intent intent = tap(0);
		assertEquals(Browser.class.getName(), intent.getComponent().getClassName());
		assertEquals("The Times of India", intent.getStringExtra("ePaperName"));
		Browser browser = Robolectric.buildActivity(Browser.class, intent).setup().get();
		assertEquals("The Times of India", browser.getTitle());
		assertEquals("https://epaper.timesgroup.com", shadowOf(browser.webView).getLastLoadedUrl());
	}

	@Test
	public void otherPapersOpenInTheAdBlockingWebView() {
		// Row 1, The Hindu, goes to the ad-blocking viewer, which receives its address as the
		// "url" extra.
		Intent intent = tap(1);
		assertEquals(AdBlocksWebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("https://epaper.thehindu.com", intent.getStringExtra("url"));
	}
}
