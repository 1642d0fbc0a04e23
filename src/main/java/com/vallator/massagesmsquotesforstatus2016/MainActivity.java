/*
 * Main screen that lists message categories read through a database helper. onCreate runs the
 * inherited single-argument onCreate, swaps in its own layout, starts the banner ad, binds views
 * and fills the list. The top image button toggles the inherited slide menu. If creating the
 * database fails or no messages come back, a toast appears and the list has no adapter.
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Default{

	ListView lvStatusCat;
	private ImageView ivGetmoreTop;

	CustomBaseAdapter listAdapter;
	Databasehelper db;
	ArrayList<String> MsgList;

	private InterstitialAd interstitial;
	TextView tvCatagoryNM;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		loadAd();
		BindView();
		AddMessagesToList();
	}

	private void BindView()
	{
		// Created here so that AddMessagesToList, which runs after BindView, finds it set.
		db = new Databasehelper(this);

		lvStatusCat = (ListView)findViewById(R.id.lvStatusCat);
		ivGetmoreTop = (ImageView)findViewById(R.id.ivGetmoreTop);
		
		ivGetmoreTop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				menuDrawer.toggleMenu();
			}
		});
	}

	@Override
	public void loadAd() {
		AdView ad = (AdView) findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		ad.loadAd(request);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_inter));
		interstitial.setAdListener(new AdListener() {});
	}

	private void AddMessagesToList()
	{
		// A failure here is printed and shown as a toast, and the list is left without an adapter.
		try {
			db.createDataBase();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(),"No Category Found",Toast.LENGTH_SHORT).show();
			return;
		}
		// The database is opened, read and closed before the size check, so the connection is
		// released on both the empty and non-empty paths.
		db.openDataBase();
		MsgList = db.getMessageList();
		db.close();

		if(MsgList.size()>0){
			listAdapter = new CustomBaseAdapter(this,MsgList);
			lvStatusCat.setAdapter(listAdapter);
		}else{
			Toast.makeText(getApplicationContext(),"No Category Found",Toast.LENGTH_SHORT).show();
		}
	}

}
