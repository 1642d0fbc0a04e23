/*
 * Fills the side menu's list: ArrayAdapter keeps the names and serves getItem, and getView pairs
 * each name with the icon at the same index.
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The side menu's rows: each app's name beside its icon.
 */
public class CustomList extends ArrayAdapter<String> {

	private final Activity context;
	private final Integer[] imageId;

	public CustomList(Activity context, String[] appNames, Integer[] imageId) {
		super(context, R.layout.list_single, appNames);
		this.context = context;
		this.imageId = imageId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// imageId is read at the row's position, so it needs at least as many entries as appNames,
		// or the extra rows throw ArrayIndexOutOfBoundsException.
		View rowView = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
		((TextView) rowView.findViewById(R.id.txt)).setText(getItem(position));
		((ImageView) rowView.findViewById(R.id.img)).setImageResource(imageId[position]);
		return rowView;
	}
}
