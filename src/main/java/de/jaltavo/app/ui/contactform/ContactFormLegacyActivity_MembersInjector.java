package de.jaltavo.app.ui.contactform;

import dagger.MembersInjector;

/**
 * Dagger members injector for ContactFormLegacyActivity; the component injects the fields itself, so this injects nothing.
 */
public final class ContactFormLegacyActivity_MembersInjector implements MembersInjector<ContactFormLegacyActivity> {

  @Override
  public void injectMembers(ContactFormLegacyActivity instance) {
  }
}
