/*
 * Robolectric tests that start MainActivity against the shipped asset database and against an
 * empty table planted beforehand. A small Default subclass checks the layout and loader helpers.
 * Each activity is built with setup(), which runs the create, start and resume steps before the
 * assertions.
 */
package com.vallator.massagesmsquotesforstatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 1 and 8: the main screen on the shipped database, and the screen with a loader. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/** The app's start: launches MainActivity as the launcher does. */
	@Test
	public void listsEveryShippedMessage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ListAdapter adapter = activity.lvStatusCat.getAdapter();
		// The shipped database holds ten messages. Index 0 is checked through its row view and
		// index 9, the last, through getItem.
		assertEquals(10, adapter.getCount());
		View first = adapter.getView(0, null, activity.lvStatusCat);
		assertEquals("Good morning! Today is a fresh page, write something kind on it.",
				((TextView) first.findViewById(android.R.id.text1)).getText().toString());
		assertEquals("Good night, see you in tomorrow's sunshine.", adapter.getItem(9));
		assertTrue(activity.getDatabasePath("status_messages.db").exists());
	}

	@Test
	public void emptyTableLeavesListWithoutAdapter() {
		Application app = RuntimeEnvironment.getApplication();
		File path = app.getDatabasePath("status_messages.db");
		path.getParentFile().mkdirs();
		// Creating the file first makes createDataBase find it and skip the asset copy, so
		// MainActivity reads a messages table with no rows.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
		db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY, msg TEXT)");
		db.close();

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// An empty message list leaves the list without an adapter and shows a toast instead.
		assertNull(activity.lvStatusCat.getAdapter());
		assertEquals("No Category Found", ShadowToast.getTextOfLatestToast());
	}

	public static class LoaderScreen extends Default {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			// Hands a layout id to Default's two-argument onCreate, which the test below expects
			// to inflate into llContainer.
			onCreate(savedInstanceState, R.layout.singlemessage);
		}
	}

	@Test
	public void loaderScreenInflatesLayoutAndTogglesLoader() {
		LoaderScreen activity = Robolectric.buildActivity(LoaderScreen.class).setup().get();

		LinearLayout container = activity.findViewById(R.id.llContainer);
		assertTrue(container.findViewById(R.id.editTextMsg) != null);
		activity.viewLoader(true);
		// pbLoader is read as a static field of Default.
		assertEquals(View.VISIBLE, Default.pbLoader.getVisibility());
		activity.viewLoader(false);
		assertEquals(View.GONE, Default.pbLoader.getVisibility());
	}
}
