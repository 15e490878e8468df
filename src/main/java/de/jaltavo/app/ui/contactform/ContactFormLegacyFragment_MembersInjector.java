package de.jaltavo.app.ui.contactform;

import dagger.MembersInjector;

/**
 * Dagger members injector for ContactFormLegacyFragment; its body is empty.
 */
public final class ContactFormLegacyFragment_MembersInjector implements MembersInjector<ContactFormLegacyFragment> {
}
