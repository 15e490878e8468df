/*
 * Assigns each injected field of CouponDetailLegacyFragment through its own static method, writing
 * straight into the field; the fields therefore need at least package visibility, and the fragment
 * lives in this same package. Each @InjectedFieldSignature names the fully qualified field its
 * method fills.
 */
package de.jaltavo.coupon.ui.details;

import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.api.CouponUrlBuilder;
import de.jaltavo.coupon.data.coupon.CouponManager;
import de.jaltavo.coupon.ui.navigation.CouponNavigation;

import javax.inject.Provider;

/**
 * Fills the detail fragment's injected fields; the component calls the static injectors one by one.
 */
public final class CouponDetailLegacyFragment_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated, since it holds only static
   * methods.
   */
  private CouponDetailLegacyFragment_MembersInjector() {
  }

  /**
   * The order of these setter calls does not matter: each writes a separate field and reads
   * nothing.
   */
  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mCouponLegacyConfig")
  public static void injectMCouponLegacyConfig(CouponDetailLegacyFragment instance, RuntimeConfig<CouponLegacyConfig> mCouponLegacyConfig) {
    // The setters store the value as given, with no null check and no copy.
    instance.mCouponLegacyConfig = mCouponLegacyConfig;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mCouponManager")
  public static void injectMCouponManager(CouponDetailLegacyFragment instance, CouponManager mCouponManager) {
    // The fragment shares whatever CouponManager instance the graph supplied.
    instance.mCouponManager = mCouponManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mUrlReplaceManager")
  public static void injectMUrlReplaceManager(CouponDetailLegacyFragment instance, UrlReplaceManager mUrlReplaceManager) {
    // Like every setter here, this overwrites any value already in the field, so a second
    // injection replaces the first.
    instance.mUrlReplaceManager = mUrlReplaceManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mCouponUrlBuilder")
  public static void injectMCouponUrlBuilder(CouponDetailLegacyFragment instance, CouponUrlBuilder mCouponUrlBuilder) {
    instance.mCouponUrlBuilder = mCouponUrlBuilder;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mPlaceholderHelper")
  public static void injectMPlaceholderHelper(CouponDetailLegacyFragment instance, PlaceholderHelper mPlaceholderHelper) {
    instance.mPlaceholderHelper = mPlaceholderHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mCouponNavigation")
  public static void injectMCouponNavigation(CouponDetailLegacyFragment instance, CouponNavigation mCouponNavigation) {
    instance.mCouponNavigation = mCouponNavigation;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mNavigator")
  public static void injectMNavigator(CouponDetailLegacyFragment instance, Navigator mNavigator) {
    // mNavigator and mCouponNavigation are separate fields of different types, each filled by its
    // own method.
    instance.mNavigator = mNavigator;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mErrorCommandProvider")
  public static void injectMErrorCommandProvider(CouponDetailLegacyFragment instance, Provider<ErrorCommand> mErrorCommandProvider) {
    // Stores the Provider itself rather than an ErrorCommand, so the fragment can ask for a
    // command each time it needs one.
    instance.mErrorCommandProvider = mErrorCommandProvider;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mSnackbarManager")
  public static void injectMSnackbarManager(CouponDetailLegacyFragment instance, SnackbarManager mSnackbarManager) {
    instance.mSnackbarManager = mSnackbarManager;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mResourceHelper")
  public static void injectMResourceHelper(CouponDetailLegacyFragment instance, ResourceHelper mResourceHelper) {
    instance.mResourceHelper = mResourceHelper;
  }

  @InjectedFieldSignature("de.jaltavo.coupon.ui.details.CouponDetailLegacyFragment.mTransformers")
  public static void injectMTransformers(CouponDetailLegacyFragment instance, Transformers mTransformers) {
    instance.mTransformers = mTransformers;
  }
}
