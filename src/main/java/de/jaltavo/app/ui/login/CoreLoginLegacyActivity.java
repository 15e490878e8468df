/*
 * Concrete login screen that reads a LoginMode from its launch intent and hosts a
 * LoginLegacyFragment built for that mode. createIntent is the matching way to start it: it writes
 * the mode's code under the LoginMode class's simple name, the key that onCreate reads back and
 * passes on to the fragment. Leaving through the back key or the toolbar's up arrow sets a result
 * code that separates a re-login from any other mode.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.android.AndroidInjection;

import de.jaltavo.app.ui.BaseLegacyActivity;
import de.jaltavo.core.relogin.LoginMode;

import mx.payback.client.android.R;

public class CoreLoginLegacyActivity extends BaseLegacyActivity {
	/**
	 * Tag under which the login fragment is placed in the container.
	 */
	public static final String fragmentTag = CoreLoginLegacyActivity.class.getSimpleName();
	public LoginMode loginMode;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		Window window = getWindow();
		// FLAG_SECURE
		window.setFlags(8192, 8192);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);
		// Expects the extras written by createIntent. If the key is missing, getInt returns 0 and
		// that 0 is passed to fromCode.
		loginMode = LoginMode.Companion.fromCode(getIntent().getExtras().getInt(LoginMode.class.getSimpleName()));

		// Only on a fresh start; after recreation the restored fragment already holds its
		// arguments.
		if (savedInstanceState == null) {
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			Bundle arguments = new Bundle(1);
			arguments.putInt(LoginMode.class.getSimpleName(), loginMode.getCode());
			Fragment fragment = new LoginLegacyFragment();
			fragment.setArguments(arguments);
			transaction.replace(R.id.fragment_container, fragment, fragmentTag);
			transaction.commit();
		}

		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if(getSupportActionBar() !=null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		setTitle(R.string.login_screen_title_login);
	}

	public static Intent createIntent(Context context, LoginMode loginMode) {
		Intent intent = new Intent(context, CoreLoginLegacyActivity.class);
		Bundle params = new Bundle(1);
		params.putInt(LoginMode.class.getSimpleName(), loginMode.getCode());
		intent.putExtras(params);
		return intent;
	}

	@Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// RELOGIN gives 6541 and every other mode gives 6540, the same split as the up button
			// below.
			setResult(loginMode == LoginMode.RELOGIN ? 6541 : 6540);
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			if(loginMode == LoginMode.RELOGIN) {
				setResult(6541);
			} else {
				setResult(6540);
			}

			// setResult runs before finish so that the caller receives the chosen code.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
