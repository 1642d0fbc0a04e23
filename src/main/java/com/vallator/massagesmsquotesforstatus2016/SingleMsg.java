/*
 * Shows one message, passed in the launching intent's MSG and CATAGORY extras, in an editable
 * field and lets the user copy or share it. The activity handles clicks for both buttons. Sharing
 * first shows a loaded interstitial, whose close callback then opens the share chooser, or shares
 * at once when no ad is ready. Both paths send the text field, which is re-read on every click so
 * user edits are included.
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SingleMsg extends Activity implements View.OnClickListener{

	TextView tvCatName;
	EditText editTextMsg;
	String text;
	
	ImageView btnCopy,btnShare;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.singlemessage);
		
		loadAd();
		
		BindView();
		Listener();
		
		SetMsgEdittext();
	}
	
	private void BindView() {
		
		tvCatName=(TextView)findViewById(R.id.tvCatName);
		editTextMsg = (EditText)findViewById(R.id.editTextMsg);
		btnCopy = (ImageView)findViewById(R.id.btnCopy);
		btnShare = (ImageView)findViewById(R.id.btnShare);
	}
	
	private void Listener()
	{
		btnCopy.setOnClickListener(this);
		btnShare.setOnClickListener(this);
	}
	
	/**
	 * The interstitial's ad request goes out while the screen is created, so it may be loaded by
	 * the time share is tapped; closing it leads to loadShare.
	 */
	public void loadAd() {
		AdView ad = (AdView) findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		ad.loadAd(request);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_inter));

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			public void onAdClosed() {
				loadShare();
			}
		});

	}
	private void SetMsgEdittext()
	{
		Intent in = getIntent();
        // A missing extra yields null, which setText shows as empty, so text becomes an empty
        // string.
        String sub = in.getStringExtra("MSG");
        String catNM=in.getStringExtra("CATAGORY");
		editTextMsg.setText(sub);
		text = editTextMsg.getText().toString();
		tvCatName.setText(catNM);
		
		Log.i("tag", "single msg :"+sub);
		Log.i("tag", "gettext from edittext :"+text);
	}
	


	@Override
	public void onClick(View v) {

		text = editTextMsg.getText().toString();
		switch (v.getId()) {
		case R.id.btnCopy:

			MyClipboardManager mMyClipboardManager = new MyClipboardManager();

			mMyClipboardManager.copyToClipboard(SingleMsg.this, text);
			Toast.makeText(getApplicationContext(), "Copy Sucess", Toast.LENGTH_SHORT).show();

			break;
		case R.id.btnShare:
			if (interstitial != null && interstitial.isLoaded()) {
				interstitial.show();
			} else {
				loadShare();
			}
			break;

		default:
			break;
		}
	}
	private void loadShare() {

		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_TEXT,text);
		// Sends the text captured at the last click, so after the ad closes it shares what was in
		// the field when share was tapped.
		startActivity(Intent.createChooser(i, "choose one"));
	}
}
