package de.jaltavo.app.ui.contactform;

import dagger.MembersInjector;

/**
 * Dagger members injector for ContactFormLegacyActivity; its body is empty.
 */
public final class ContactFormLegacyActivity_MembersInjector implements MembersInjector<ContactFormLegacyActivity> {
}
