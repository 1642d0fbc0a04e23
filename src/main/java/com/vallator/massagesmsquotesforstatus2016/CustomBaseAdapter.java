/*
 * Binds message strings to a ListView, one per row in the platform's single-text layout, with a
 * row's position as its id; a click starts SingleMsg carrying that row's string as MSG and the
 * app's name as CATAGORY.
 */
package com.vallator.massagesmsquotesforstatus2016;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row a message; a tap opens it in SingleMsg.
 */
public class CustomBaseAdapter extends BaseAdapter {

	Context context;
	ArrayList<String> msgList;

	public CustomBaseAdapter(Context context, ArrayList<String> msgList) {
		this.context = context;
		this.msgList = msgList;
	}

	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public Object getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when the ListView offers no recycled row.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(msgList.get(position));
		// Set again on every call, so a recycled row opens the message now at this position, not
		// the one it first held.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(context, SingleMsg.class);
				in.putExtra("MSG", msgList.get(position));
				in.putExtra("CATAGORY", context.getString(R.string.app_name));
				context.startActivity(in);
			}
		});
		return convertView;
	}
}
