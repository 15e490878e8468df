/*
 * Shell activity for a single content fragment: it sets a layout with a toolbar and a fragment
 * container, turns on the up arrow, and on first creation adds the fragment supplied by the
 * subclass.
 */
package de.jaltavo.app.ui.accountoverview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.jaltavo.app.ui.BaseLegacyActivity;

import mx.payback.client.android.R;

/**
 * Legacy activity holding the fragment created by {@link #createFragment()}
 */
public abstract class AbstractMyAccountPermissionAndNotificationsLegacyActivity extends BaseLegacyActivity {

  @NonNull
  public abstract Fragment createFragment();

  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_my_account_permission );

    Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
    if( toolbar != null ) {
      getDelegate().setSupportActionBar( toolbar );
      getSupportActionBar().setDisplayHomeAsUpEnabled( true );
    }
    // On recreation the fragment manager restores the earlier fragment, so adding only when there
    // is no saved state avoids a second copy.
    if( savedInstanceState == null ) {
      Fragment settingsFragment = createFragment();
      // The fragment receives the launching intent's extras as its arguments.
      settingsFragment.setArguments( getIntent().getExtras() );
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add( R.id.fragment_container, settingsFragment );
      transaction.commit();
    }

  }
}
