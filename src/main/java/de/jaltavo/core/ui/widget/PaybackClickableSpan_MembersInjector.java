/*
 * Dagger member injector for the clickable span. Its injectMembers assigns no fields.
 */
package de.jaltavo.core.ui.widget;

import dagger.MembersInjector;

public final class PaybackClickableSpan_MembersInjector implements MembersInjector<PaybackClickableSpan>
{
	@Override
	public void injectMembers(final PaybackClickableSpan instance)
	{
	}
}
