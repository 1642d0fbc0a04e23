/*
 * Wraps a screen in a shared frame: the two-argument onCreate inflates a given layout into a
 * container, and viewLoader toggles the frame's spinner.
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Default extends SlideMenuActivity {

	LinearLayout llContainer;
	public ImageView imgAdd,imgDrawer;
	TextView tvTitle;
	public static ProgressBar pbLoader;

	/**
	 * An overload, not an override, so subclasses must call it with their layout id; the spinner
	 * is static, shared by all instances.
	 */
	public void onCreate(Bundle savedInstanceState, int resLayout) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_layout);

		llContainer=(LinearLayout)findViewById(R.id.llContainer);

		View view = LayoutInflater.from(this).inflate(resLayout, null);

		llContainer.addView(view);
		pbLoader = (ProgressBar) findViewById(R.id.pbLoader);
	}

	public void viewLoader(boolean isShow)
	{
		if(isShow)
		{
			pbLoader.setVisibility(View.VISIBLE);
			pbLoader.bringToFront();
		}
		else
		{
			pbLoader.setVisibility(View.GONE);
		}
	}
}
