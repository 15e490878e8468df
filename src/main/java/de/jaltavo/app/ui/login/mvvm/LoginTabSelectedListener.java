/*
 * TabLayout listener whose reselect and unselect callbacks are empty, so only the selection of a
 * new tab runs any code.
 */
package de.jaltavo.app.ui.login.mvvm;

import com.google.android.material.tabs.TabLayout;

public class LoginTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        throw null;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
