/*
 * Puts the forgot-secret fragment into the login layout once, under fragmentTag, and gives the
 * screen a toolbar with an up arrow that finishes the activity.
 */
package de.jaltavo.app.ui.forgotsecret;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.android.AndroidInjection;
import de.jaltavo.app.ui.BaseLegacyActivity;
import mx.payback.client.android.R;

/**
 * Hosts ForgotSecretLegacyFragment; the fragment sets the result for the login screen.
 */
public class ForgotSecretLegacyActivity extends BaseLegacyActivity {
	public static final String fragmentTag = ForgotSecretLegacyActivity.class.getSimpleName();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// Only on a fresh start: after recreation the fragment manager restores the fragment
		// itself, and replacing again would discard its state.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container, new ForgotSecretLegacyFragment(), fragmentTag);
			transaction.commit();
		}

		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		setTitle(R.string.forgot_secret_title);
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		// Up finishes rather than navigating to a parent, returning to whichever screen started
		// this one.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
