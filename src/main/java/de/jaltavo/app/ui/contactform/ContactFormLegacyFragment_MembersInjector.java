package de.jaltavo.app.ui.contactform;

import dagger.MembersInjector;

/**
 * Dagger members injector for ContactFormLegacyFragment; the component injects the fields itself, so this injects nothing.
 */
public final class ContactFormLegacyFragment_MembersInjector implements MembersInjector<ContactFormLegacyFragment> {

  @Override
  public void injectMembers(ContactFormLegacyFragment instance) {
  }
}
