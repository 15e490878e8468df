package de.jaltavo.app.ui.partnercontext;

import dagger.MembersInjector;

/**
 * Implements MembersInjector for GoPartnerContextSplashActivity; declares no members of its own.
 */
public final class GoPartnerContextSplashActivity_MembersInjector implements MembersInjector<GoPartnerContextSplashActivity> {
}
