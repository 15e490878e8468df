package de.jaltavo.app.coupon.di;

import dagger.internal.Factory;

// This binding is never provided; requesting it always fails.
public final class CouponModule_ProvideCouponCodeRepositoryFactory implements Factory {
  /**
   * Throwing null raises a NullPointerException, so every get() fails that way.
   */
  @Override
  public Object get() {
    throw null;
  }
}
