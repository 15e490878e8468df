/*
 * Dagger Factory type for InAppBrowserUrlInterceptor, declared without any provider fields.
 */
package de.jaltavo.app.inappbrowser.interceptor;

import dagger.internal.Factory;

public final class InAppBrowserUrlInterceptor_Factory implements Factory<InAppBrowserUrlInterceptor> {
  @Override
  public InAppBrowserUrlInterceptor get() {
    throw null;
  }
}
