/*
 * Robolectric tests of the side menu. The top more button opens and closes the drawer, and the
 * list shows six apps with their icons. Tapping an app starts exactly one plain-text send of its
 * store link, both with no ad and after an ad is loaded on SlideMenuActivity.
 */
package com.vallator.massagesmsquotesforstatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.simonvt.menudrawer.MenuDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 5 and 6: the side menu of other apps, and sharing a store link for one. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

	@Test
	public void moreButtonTogglesMenuOfSixApps() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The drawer is looked up by the menu library's own view id.
		MenuDrawer drawer = activity.findViewById(net.simonvt.menudrawer.R.id.md__drawer);
		View more = activity.findViewById(R.id.ivGetmoreTop);

		more.performClick();
		// Idling the main looper for two seconds lets the drawer's animation finish before its
		// state is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MenuDrawer.STATE_OPEN, drawer.getDrawerState());
		more.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MenuDrawer.STATE_CLOSED, drawer.getDrawerState());

		ListView list = activity.findViewById(R.id.list);
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(5, null, list);
		assertEquals("Diwali Fashion Photo Suit Woman", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		BitmapDrawable icon = (BitmapDrawable) ((ImageView) row.findViewById(R.id.img)).getDrawable();
		// Compares one pixel with an expected ARGB value, which checks that the image at
		// imageId[5] reached this row.
		assertEquals(0xFFF9A825, icon.getBitmap().getPixel(1, 1));
	}

	private static void tapAndAssertShare(Activity activity, int row, String packageName) {
		((ListView) activity.findViewById(R.id.list)).performItemClick(null, row, row);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
		assertEquals("Get free  Status Messages at here : https://play.google.com/store/apps/details?id=" + packageName,
				share.getStringExtra(Intent.EXTRA_TEXT));
		// A second started activity would mean the tap shared twice or also opened something else.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void tapOnAppSharesItsStoreLink() {
		tapAndAssertShare(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, "com.skytouch.halloweenphotoframe");
	}

	@Test
	public void withLoadedAdTheShareFollowsItsClose() {
		SlideMenuActivity activity = Robolectric.buildActivity(SlideMenuActivity.class).setup().get();
		// With the stub InterstitialAd this is loaded at once, and show() calls onAdClosed right
		// away. The share is therefore expected to follow that close, still exactly once.
		activity.loadAd();
		tapAndAssertShare(activity, 1, "com.skytouch.christmassmswishes");
	}
}
