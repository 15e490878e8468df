/*
 * Dagger member injector for the popup dialog fragment. Its injectMembers assigns no fields.
 */
package de.jaltavo.core.ui.widget;

import dagger.MembersInjector;

public final class GenericPopupDialogFragment_MembersInjector implements MembersInjector<GenericPopupDialogFragment>
{
	@Override
	public void injectMembers(final GenericPopupDialogFragment instance)
	{
	}
}
