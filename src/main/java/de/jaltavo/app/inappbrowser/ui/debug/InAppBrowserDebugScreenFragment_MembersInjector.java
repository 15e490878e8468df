package de.jaltavo.app.inappbrowser.ui.debug;

import dagger.MembersInjector;

import de.jaltavo.core.android.ViewModelFactory;

/**
 * Dagger members injector for InAppBrowserDebugScreenFragment; the component sets the view model
 * factory through the static injector.
 */
public final class InAppBrowserDebugScreenFragment_MembersInjector implements MembersInjector<InAppBrowserDebugScreenFragment> {
  @Override
  public void injectMembers(InAppBrowserDebugScreenFragment instance) {
  }

  public static void injectViewModelFactory(InAppBrowserDebugScreenFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
