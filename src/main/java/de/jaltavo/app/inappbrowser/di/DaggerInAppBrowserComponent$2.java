/*
 * Supplies the debug screen fragment subcomponent factory for the injector map, making a new
 * factory tied to the given component on every get.
 */
package de.jaltavo.app.inappbrowser.di;

import javax.inject.Provider;

public class DaggerInAppBrowserComponent$2 implements Provider
{
	public final DaggerInAppBrowserComponent component;

	public DaggerInAppBrowserComponent$2(DaggerInAppBrowserComponent component)
	{
		this.component = component;
	}

	@Override
	public Object get()
	{
		return component.new InAppBrowserDebugScreenFragmentSubcomponentFactory(null);
	}
}
