/*
 * A shared stateless consumer that logs each Throwable it receives through Timber at error level,
 * with no message beyond the throwable.
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class DebugErrorLogConsumer implements Consumer<Throwable> {
	public static final DebugErrorLogConsumer instance = new DebugErrorLogConsumer();


	@Override
	public final void accept(Throwable throwable) {
        Throwable th = throwable;

        int i = DebugScreenLegacyFragment.OMNITURE_VIEW_ID;
        Timber.e(th);
    }

}
