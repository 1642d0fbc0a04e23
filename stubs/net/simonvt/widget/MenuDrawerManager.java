/*
 * Stand-in for the old menu-drawer API, which no registry serves: the three members that the app
 * calls, handed on to the served net.simonvt.menudrawer library.
 */
package net.simonvt.widget;

import android.app.Activity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class MenuDrawerManager {

	private final MenuDrawer menuDrawer;

	/** dragMode is MenuDrawer's, such as MENU_DRAG_WINDOW, which wraps the whole window. */
	public MenuDrawerManager(Activity activity, int dragMode) {
		menuDrawer = MenuDrawer.attach(activity, MenuDrawer.Type.BEHIND, Position.START, dragMode);
	}

	public void setMenuView(int layoutResId) {
		menuDrawer.setMenuView(layoutResId);
	}

	public void toggleMenu() {
		menuDrawer.toggleMenu();
	}
}
