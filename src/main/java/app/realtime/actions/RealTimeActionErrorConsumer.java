/*
 * Error handler for sending a real-time action event. It logs only the action name at info level,
 * and the throwable itself is not written to the log.
 */
package app.realtime.actions;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RealTimeActionErrorConsumer implements Consumer<Throwable> {
	public final String actionName;

	public RealTimeActionErrorConsumer(String actionName) {
		this.actionName = actionName;
	}

	@Override public void accept(Throwable throwable) {
		Timber.i("failed sending real time action event: %s", actionName);
	}
}
