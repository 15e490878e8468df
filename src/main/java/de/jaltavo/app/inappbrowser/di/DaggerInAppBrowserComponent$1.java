/*
 * Supplies the activity subcomponent factory for the injector map, making a new factory tied to
 * the given component on every get.
 */
package de.jaltavo.app.inappbrowser.di;

import javax.inject.Provider;

public class DaggerInAppBrowserComponent$1 implements Provider
{
	public final DaggerInAppBrowserComponent component;

	public DaggerInAppBrowserComponent$1(DaggerInAppBrowserComponent component)
	{
		this.component = component;
	}

	@Override
	public Object get()
	{
		return component.new InAppBrowserActivitySubcomponentFactory(null);
	}
}
