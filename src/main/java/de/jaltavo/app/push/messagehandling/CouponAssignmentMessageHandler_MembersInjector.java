package de.jaltavo.app.push.messagehandling;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type declared for CouponAssignmentMessageHandler; its body is empty.
 */
public final class CouponAssignmentMessageHandler_MembersInjector implements MembersInjector<CouponAssignmentMessageHandler> {
}
