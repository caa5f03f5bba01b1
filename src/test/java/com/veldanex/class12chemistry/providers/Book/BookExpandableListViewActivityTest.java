/*
 * Checks the launcher screen, which Start.launch resolves from the manifest and brings to resumed.
 * The tests cover the group list and its expansion, a chapter tap that starts
 * FullScreenPDFActivity and then shows an ad dialog, and the back dialog's three buttons. That
 * dialog is reached both by the system back key and by the on-screen back icon. Work the screen
 * posts to the main looper only runs when idle() drains it, so assertions on list rows or dialogs
 * follow an idle() call.
 */
package com.veldanex.class12chemistry.providers.Book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.veldanex.class12chemistry.R;
import com.veldanex.class12chemistry.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BookExpandableListViewActivityTest {

	/**
	 * Both fields are set afresh by start() before every test.
	 */
	private Activity activity;
	private ExpandableListView list;

	@Before
	public void start() throws Exception {
		activity = Start.launch();
		list = activity.findViewById(R.id.expListView);
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * getChildAt counts only on-screen rows, so the first visible flat position is subtracted;
	 * with the list at its top, flat 4 is child 4. The row must be on screen, or this returns
	 * null.
	 */
	private TextView row(int flatPosition) {
		return (TextView) list.getChildAt(flatPosition - list.getFirstVisiblePosition());
	}

	@Test
	public void startShowsSixteenBoldGroupsThatExpandToTheirChapter() {
		assertEquals(BookExpandableListViewActivity.class, activity.getClass());
		assertTrue(activity.findViewById(R.id.btn_backiconlist).isShown());
		LinearLayout banner = activity.findViewById(R.id.banner_container);
		assertEquals("Ad", ((AdView) banner.getChildAt(0)).getText().toString());

		assertEquals(16, list.getExpandableListAdapter().getGroupCount());
		assertEquals("#20", row(0).getText().toString());
		assertEquals(Typeface.BOLD, row(0).getTypeface().getStyle());

		// With only group 3 expanded, rows 0–3 are groups 0–3, so row 4 is group 3's first child;
		// after collapsing, row 4 is group 4 again.
		list.expandGroup(3);
		idle();
		assertEquals("#43", row(4).getText().toString());
		list.collapseGroup(3);
		idle();
		assertEquals("#24", row(4).getText().toString());
	}

	@Test
	public void chapterTapOpensItsPdfThenShowsTheInterstitial() {
		list.expandGroup(5);
		idle();
		// Only group 5 is expanded, so groups 0–5 fill rows 0–5 and its child 0 sits at flat
		// position 6.
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(5, 0));
		list.performItemClick(row(flat), flat, list.getItemIdAtPosition(flat));

		// Robolectric records the intent instead of starting the activity, so its target and
		// extras can be read here.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullScreenPDFActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("#46", started.getStringExtra("filePath"));
		assertEquals("#47", started.getStringExtra("fileDisplayName"));

		// The ad dialog appears only after the posted onAdLoaded callback runs, which this idle()
		// allows.
		idle();
		assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/**
	 * Activity acts on back only at ACTION_UP after it has seen the matching ACTION_DOWN, so both
	 * events are sent.
	 */
	private AlertDialog backDialog(boolean systemBack) {
		if (systemBack) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else {
			activity.findViewById(R.id.btn_backiconlist).performClick();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/**
	 * Idling after the click lets any work the button posted finish before the caller asserts.
	 */
	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void rateOpensTheStoreAppAndCloses() {
		press(backDialog(true), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Uri.parse("market://details?id=com.veldanex.class12chemistry"),
				shadowOf(activity).getNextStartedActivity().getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateFallsBackToTheWebPageWithoutAStoreApp() {
		Uri page = Uri.parse("http://play.google.com/store/apps/details?id=com.veldanex.class12chemistry");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web page URL resolves to an activity. With checkActivities(true), starting an
		// intent that nothing resolves, such as the market URI, throws, which forces the web
		// fallback.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
		shadowOf(activity.getApplication()).checkActivities(true);

		press(backDialog(false), AlertDialog.BUTTON_POSITIVE);
		assertEquals(page, shadowOf(activity).getNextStartedActivity().getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitClosesAndCancelOnlyDismisses() {
		AlertDialog dialog = backDialog(false);
		// BUTTON_NEUTRAL only dismisses the dialog, while BUTTON_NEGATIVE below finishes the
		// activity.
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		press(backDialog(true), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}
}
