/*
 * Base activity that attaches a slide-out menu listing other apps and, when a row is tapped, sends
 * a plain-text store link for that app. The tapped position is saved in pos so that either the
 * direct path or the interstitial's close callback can build the link. The three arrays are
 * parallel: row n shows appName[n] and imageId[n] and shares packageName[n].
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.widget.MenuDrawerManager;

public class SlideMenuActivity extends Activity{

	public static Activity activity;
	public MenuDrawerManager menuDrawer;
	protected int pos;

	private InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before any content view is set, because Android rejects window features
		// requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		activity=SlideMenuActivity.this;

		menuDrawer = new MenuDrawerManager(activity, MenuDrawer.MENU_DRAG_WINDOW);
		menuDrawer.setMenuView(R.layout.menu_list);

		CustomList adapter = new CustomList(SlideMenuActivity.this, appName, imageId);
		// The list lives in the menu layout set just above, so this lookup depends on that order.
		list = (ListView)findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				pos=position;
				// The interstitial is created only by loadAd; while it is null or not yet loaded,
				// the link is sent at once.
				if(interstitial!=null && interstitial.isLoaded()) {
					interstitial.show();
				}
				else
				{
					loadGetApp(pos);
				}
			}
		});
	}


	ListView list;
	String[] appName = {
			"Christmas Chat Stickers",
			"Christmas sms wishes",
			"Christmas Photo Frames",
			"Halloween Photo Frame",
			"Diwali Fashion Photo Suit",
			"Diwali Fashion Photo Suit Woman"
	};
	Integer[] imageId = {
			R.drawable.christmas_chat_stickers_icon,
			R.drawable.christmas_sms_wish_icon,
			R.drawable.christmas_photo_frames_icon,
			R.drawable.halloween_photo_frames_icon,
			R.drawable.diwali_fashion_photo_icon,
			R.drawable.diwali_photo_dress
	};
	String[] packageName = {
			"com.skytouch.christmaschatstickers",
			"com.skytouch.christmassmswishes",
			"com.skytouch.christmasphotoframes",
			"com.skytouch.halloweenphotoframe",
			"com.skytouch.diwalifashionphotosuit",
			"com.skytouch.diwalifashionphotodress"
	};


	public void loadAd() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_inter));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {

			public void onAdClosed() {

				loadGetApp(pos);
			}
		});
	}

	private void loadGetApp(int position) {

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// Example: tapping the third row indexes packageName[2], so the link ends with that
		// package id; a position past the arrays' length would throw.
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Get free  "+getString(R.string.app_name)+" at here : https://play.google.com/store/apps/details?id="+packageName[position]);
		shareIntent.setType("text/plain");
		startActivity(shareIntent);
	}
}
