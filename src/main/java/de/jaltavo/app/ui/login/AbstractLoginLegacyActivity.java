/*
 * Hosts one login fragment, supplied by subclasses, inside a secured window with a toolbar. On a
 * fresh start, onCreate builds the layout and asks createFragment and getFragmentTag for the first
 * fragment. showFragment is the single path that swaps a fragment into the container, and it skips
 * the swap when a fragment with that tag is already visible. A page change pops the back stack up
 * to and including that tag, then shows a newly created fragment. Pressing back sets a fixed
 * result code before the normal handling runs.
 */
package de.jaltavo.app.ui.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

import de.jaltavo.app.ui.BaseLegacyActivity;
import de.jaltavo.core.events.PageChangeEvent;

import mx.payback.client.android.R;

public abstract class AbstractLoginLegacyActivity extends BaseLegacyActivity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		Window window = getWindow();
		// FLAG_SECURE
		window.setFlags(8192, 8192);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);

		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		setTitle(R.string.login_screen_title_login);

		// After recreation the fragment manager restores the earlier fragment, so adding one here
		// would stack a second copy.
		if (savedInstanceState == null) {
			showFragment(createFragment(), getFragmentTag(), false);
		}
	}

	public abstract Fragment createFragment();

	public abstract String getFragmentTag();

	public void onEvent(final PageChangeEvent event) {
		// POP_BACK_STACK_INCLUSIVE also removes the entry named by the tag, not only the entries
		// above it.
		getSupportFragmentManager().popBackStack(getFragmentTag(), androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
		showFragment(createFragment(), getFragmentTag(), false);
	}

	public void showFragment(final Fragment fragment, final String tag, final boolean addToBackStack) {
		// Any snackbar is dismissed first, even when the visibility check below then skips the
		// swap.
		snackbarManager.dismiss();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Fragment old = getSupportFragmentManager().findFragmentByTag(tag);

		// already there, do nothing
		if(old != null && old.isVisible()) return;

		if(addToBackStack) {
			transaction.addToBackStack(tag);
		}

		transaction.replace(R.id.fragment_container, fragment, tag);
		transaction.commit();
	}

	@Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// The result code is set but the superclass result is still returned, so the default
			// back handling still runs.
			setResult(6540);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
