/*
 * Hosts the contact form screen: createIntent builds the launch intent, and onCreate injects
 * dependencies, inflates the activity layout, installs the toolbar as the action bar with an up
 * arrow when the layout has one, and sets the screen title.
 */
package de.jaltavo.app.ui.contactform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.android.AndroidInjection;

import de.jaltavo.app.ui.BaseLegacyActivity;

import mx.payback.client.android.R;

/**
 * Contact Form Activity.
 */
public class ContactFormLegacyActivity extends BaseLegacyActivity {
  public static final int DEFAULT_INT = 0;

  public static Intent createIntent(Context context) {
    return new Intent(context, ContactFormLegacyActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the injected members are set before the base class's
    // onCreate runs.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contact_form);
    MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
    if (toolbar != null) {
      getDelegate().setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    setTitle(R.string.more_contact_form_screen_title);
  }
}
