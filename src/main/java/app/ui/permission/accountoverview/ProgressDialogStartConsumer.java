/*
 * Shared consumer that receives a Disposable, does not use it, and posts a ShowProgressDialogEvent
 * with false through the default EventBus.
 */
package app.ui.permission.accountoverview;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressDialogStartConsumer implements Consumer<Disposable> {
	public static final ProgressDialogStartConsumer INSTANCE = new ProgressDialogStartConsumer();

	@Override
	public void accept(Disposable disposable) {
		EventBus.getDefault().post(new ShowProgressDialogEvent(false));
	}
}
