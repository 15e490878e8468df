package de.jaltavo.app.push.messagehandling;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type declared for TrustedDevicesMessageHandler; its body is empty.
 */
public final class TrustedDevicesMessageHandler_MembersInjector implements MembersInjector<TrustedDevicesMessageHandler> {
}
