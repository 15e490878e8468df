/*
 * Shared subscribe-time consumer: given the stream's Disposable, it ignores it and posts a
 * ShowProgressDialogEvent with false to the default EventBus.
 */
package app.ui.permission.accountoverview;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressDialogHideConsumer implements Consumer<Disposable> {
	public static final ProgressDialogHideConsumer INSTANCE = new ProgressDialogHideConsumer();

	@Override
	public void accept(Disposable disposable) {
		EventBus.getDefault().post(new ShowProgressDialogEvent(false));
	}
}
