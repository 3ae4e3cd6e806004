/*
 * Keeps a list of menu entries and adds each entry's title to an Android options menu, using the
 * entry's list index as the item id so a selected item's id maps back to its entry.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuBuilder {
	private ArrayList items = new ArrayList();
	
	public final void onItemSelected(MenuItem item) {
		int i = item.getItemId();
		items.get(i);
	}
	
	/**
	 * Add items to the menu.
	 * 
	 * @return returns constructed Menu object.
	 */
	public final Menu build(Menu menu) {
		int i = 0;
		while (i < items.size()) {
			menu.add(Menu.NONE, i, Menu.NONE, ((MenuEntry) items.get(i)).getTitle());
			i++;
		}
		
		return menu;
	}
	
}
