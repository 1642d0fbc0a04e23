package com.vallator.massagesmsquotesforstatus2016;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class MyClipboardManager {
	
	/* 
	 * condition based on android version
	 * so it's compatible with android 2.3 and android 4.+
	 */
	@SuppressLint("NewApi")
	public boolean copyToClipboard(Context context, String copyText) {
		// Any exception, such as a null clipboard service, yields false. The clip label is the app
		// name.
		boolean copySuccess;
		try {
			// ClipData and android.content.ClipboardManager need Honeycomb, so older versions use
			// the plain-text android.text manager.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) 
						context.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(copyText);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
						context.getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = 
						android.content.ClipData.newPlainText(context.getResources().getString(R.string.app_name), copyText);
				clipboard.setPrimaryClip(clip);
			}
			copySuccess = true;
		} catch (Exception e) {
			copySuccess = false;
		}
		return copySuccess;
	}

	/**
	 * Only the first clip item is read; an empty clipboard on newer versions gives "".
	 */
	@SuppressLint("NewApi")
	public String readFromClipboard(Context context) {

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager)
					context.getSystemService(Context.CLIPBOARD_SERVICE);
			return clipboard.getText().toString();
		}

		// Gets a handle to the clipboard service.
		android.content.ClipboardManager clipboard = 
				(android.content.ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);

		String text = null;

		// Gets the clipboard as text.
		ClipData cd = clipboard.getPrimaryClip();
		if (cd != null) {
			ClipData.Item item = cd.getItemAt(0);

			Uri uri = item.getUri();
			// If the clipboard contents was a reference to a
			// Content Provider URI
			if (uri != null) {
				if (text == null) {
					// Coerces the data to text representation
					text = coerceToText(context, item).toString();
				}
			} else {
				// Clip data was not a URI, store as text, regardless of type
				text = coerceToText(context, item).toString();
			}
		} else {
			text = "";
		}

		// Returns the text
		return text;
	}

	/**
	 * Tries, in order: the item's text, the URI's content read as UTF-8, the URI string, the
	 * intent URI, then "".
	 */
	@SuppressLint("NewApi")
	public CharSequence coerceToText(Context context, ClipData.Item item) {
		// If this Item has an explicit textual value, simply return that.
		CharSequence text = item.getText();
		if (text != null) {
			return text;
		}

		// If this Item has a URI value, try using that.
		Uri uri = item.getUri();
		if (uri != null) {
			FileInputStream stream = null;
			try {
				// Asks the provider for any text MIME type; if none is offered,
				// FileNotFoundException falls through to returning the URI string.
				AssetFileDescriptor descr = 
						context.getContentResolver().openTypedAssetFileDescriptor(
								uri, "text/*", null);

				stream = descr.createInputStream();
				InputStreamReader reader = 
						new InputStreamReader(stream, "UTF-8");

				// Got it...  copy the stream into a local string and return it.
				StringBuilder builder = new StringBuilder(128);
				char[] buffer = new char[8192];
				int len;
				// read gives -1 at end of stream, which ends the loop.
				while ((len = reader.read(buffer)) > 0) {
					builder.append(buffer, 0, len);
				}
				return builder.toString();

			} catch (FileNotFoundException e) {
				// Unable to open content URI as text...  not really an
				// error, just something to ignore.

			} catch (IOException e) {
				// Something bad has happened.
				return e.toString();

			} finally {
				// Close errors are swallowed so they cannot replace the value already returned.
				try {
					if (stream != null) {
						stream.close();
					}
				} catch (IOException e) {}
			}

			// If we couldn't open the URI, then we have nothing to return.
			return uri.toString();
		}

		// If this Item has an Intent value, return its URI representation.
		Intent intent = item.getIntent();
		if (intent != null) {
			return intent.toUri(Intent.URI_INTENT_SCHEME);
		}

		// Bah, we got nothing.
		return "";
	}
}
