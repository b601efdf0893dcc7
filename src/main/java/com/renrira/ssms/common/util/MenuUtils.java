package com.renrira.ssms.common.util;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Adds menu items from code.
 */
public class MenuUtils {

    /**
     * Adds an item with the title and click listener; the item is returned for further setup.
     */
    public static MenuItem addMenuItem(Menu menu, String title, MenuItem.OnMenuItemClickListener listener) {
        return menu.add(title).setOnMenuItemClickListener(listener);
    }
}
