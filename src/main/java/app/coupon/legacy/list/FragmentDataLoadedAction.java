/*
 * Action that posts a DataLoadedEvent to the default EventBus, carrying the fragment's user
 * visible hint at the moment the action runs.
 */
package app.coupon.legacy.list;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.events.DataLoadedEvent;
import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import io.reactivex.functions.Action;

public final class FragmentDataLoadedAction implements Action {
  public final CouponsLegacyFragment fragment;

  public FragmentDataLoadedAction(CouponsLegacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    CouponsLegacyFragment fragment = this.fragment;
    EventBus.getDefault().post(new DataLoadedEvent(fragment.getUserVisibleHint()));
  }
}
