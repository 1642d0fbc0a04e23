/*
 * Robolectric tests that reach SingleMsg the way a user does. They click a row of MainActivity's
 * list, start the activity from the intent that click recorded, and then check its text, the copy
 * and share buttons, and MyClipboardManager.readFromClipboard. A small ContentProvider serves a
 * file's text so that a URI clip has something behind it.
 */
package com.vallator.massagesmsquotesforstatus2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 2, 3, 4 and 7: a tapped message opens, is copied, is shared; the clipboard is read. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreenTest {

	/**
	 * row is a list position. A non-null edit replaces the message text before the test acts, so
	 * later checks can tell the field's text from the original.
	 */
	private SingleMsg openRow(int row, String edit) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// getView with no recycled view inflates a row and sets the click listener that starts
		// SingleMsg.
		main.lvStatusCat.getAdapter().getView(row, null, main.lvStatusCat).performClick();
		// getNextStartedActivity takes the intent the click recorded, with its MSG and CATAGORY
		// extras.
		SingleMsg msg = Robolectric.buildActivity(SingleMsg.class, shadowOf(main).getNextStartedActivity()).setup().get();
		if (edit != null) {
			((EditText) msg.findViewById(R.id.editTextMsg)).setText(edit);
		}
		return msg;
	}

	@Test
	public void tapOpensThatMessageUnderTheAppCategory() {
		SingleMsg msg = openRow(2, null);

		// Row 2 is the third shipped message.
		assertEquals("Coffee first, decisions later.", ((EditText) msg.findViewById(R.id.editTextMsg)).getText().toString());
		assertEquals("Status Messages", ((TextView) msg.findViewById(R.id.tvCatName)).getText().toString());
	}

	@Test
	public void copyPutsEditedTextOnClipboard() {
		// The edit shows that copy takes the text as it stands in the field.
		SingleMsg msg = openRow(0, "edited");

		msg.findViewById(R.id.btnCopy).performClick();

		ClipData clip = ((ClipboardManager) msg.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
		assertEquals("edited", clip.getItemAt(0).getText().toString());
		// The clip's label is the category name.
		assertEquals("Status Messages", clip.getDescription().getLabel());
		assertEquals("Copy Sucess", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensChooserAfterTheAdAndAtOnceWithoutOne() {
		SingleMsg msg = openRow(1, "shared text");

		// The first tap goes through the loaded ad, which is then spent; the second shares at once.
		for (int tap = 0; tap < 2; tap++) {
			msg.findViewById(R.id.btnShare).performClick();
			Intent chooser = shadowOf(msg).getNextStartedActivity();
			assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
			// The chooser wraps the actual send intent, which carries the edited text.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND + " text/plain shared text",
					send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	/** Serves the text of one file for any URI. */
	public static class TextProvider extends ContentProvider {
		static File file;

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return "text/plain"; }
		/**
		 * Ignores the URI and mode and always opens the one static file read-only, so file must be
		 * set before a clip is read.
		 */
		@Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
		}
		/**
		 * The other operations do nothing, since reading needs only openFile.
		 */
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void readFromClipboardCoercesEachKindOfClip() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		MyClipboardManager manager = new MyClipboardManager();
		// An empty clipboard is expected to read as an empty string.
		assertEquals("", manager.readFromClipboard(app));

		clipboard.setPrimaryClip(ClipData.newPlainText("l", "plain"));
		assertEquals("plain", manager.readFromClipboard(app));

		TextProvider.file = new File(app.getCacheDir(), "clip.txt");
		FileOutputStream out = new FileOutputStream(TextProvider.file);
		out.write("behind the uri".getBytes("UTF-8"));
		out.close();
		Robolectric.setupContentProvider(TextProvider.class, "clips");
		clipboard.setPrimaryClip(ClipData.newRawUri("l", Uri.parse("content://clips/1")));
		assertEquals("behind the uri", manager.readFromClipboard(app));

		clipboard.setPrimaryClip(ClipData.newRawUri("l", Uri.parse("content://nobody/1")));
		// With no provider for this authority nothing can be read, and the URI's own string is
		// expected back.
		assertEquals("content://nobody/1", manager.readFromClipboard(app));
	}
}
