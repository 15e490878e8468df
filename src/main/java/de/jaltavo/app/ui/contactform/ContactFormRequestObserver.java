/*
 * Observes the contact-form submit request. On success it sends an action tracking event carrying
 * the chosen topic under the fragment's page id, finishes the hosting activity and shows a success
 * snackbar through the fragment's snackbar manager. On failure it makes the submit button
 * clickable again.
 */
package de.jaltavo.app.ui.contactform;

import de.jaltavo.core.tracking.TrackingRequestBuilder;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;

import io.reactivex.observers.DisposableCompletableObserver;

import mx.payback.client.android.R;

/**
 * Disposable observer.
 */
public class ContactFormRequestObserver extends DisposableCompletableObserver {
  public final ContactFormLegacyFragment fragment;
  public final String topic;

  public ContactFormRequestObserver(ContactFormLegacyFragment contactFormFragment, String s) {
    this.fragment = contactFormFragment;
    this.topic = s;
  }

  @Override
  public void onComplete() {
    TrackingRequestBuilder build = new ActionTrackingRequestBuilder(R.string.adb_contactformsubmit, fragment.mTrackerDelegate);
    build.setPageNameId(fragment.getOmnitureViewId());
    build.addContextData(fragment.getString(R.string.adb_contactformtopic), this.topic);
    build.send();
    this.fragment.requireActivity().finish();
    fragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.SUCCESS, fragment.getString(R.string.more_contact_form_submit_success)));
  }

  @Override
  public void onError(Throwable e) {
    // Only clickability is restored; no error message is shown and the enabled state is left
    // unchanged.
    fragment.submitButton.setClickable(true);
  }
}
