/*
 * Submits the contact form on a click. The topic text shown in the fragment is looked up in the
 * mapper's topic list, and that index picks a group and a reason from two parallel string lists.
 * Those codes go with the description and the user's token into one service-request call, which
 * runs on the io scheduler and is observed on the main thread. A ContactFormRequestObserver made
 * for the fragment and topic receives only completion or failure.
 */
package app.ui.contactform.events;

import android.view.View;

import de.jaltavo.app.reactive.manager.RestApiLegacyRepository;
import de.jaltavo.app.ui.contactform.ContactFormLegacyFragment;
import de.jaltavo.app.ui.contactform.ContactFormMapper;
import de.jaltavo.app.ui.contactform.ContactFormRequestObserver;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.user.User;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ContactFormSubmitListener implements View.OnClickListener {
	public final ContactFormLegacyFragment fragment;


	public ContactFormSubmitListener(ContactFormLegacyFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		final ContactFormLegacyFragment fragment = this.fragment;

		// Disabling the view first keeps it from taking a second click while this request is
		// built; this method re-enables it only on the early return below.
		v.setEnabled(false);

		final String topic = fragment.topicTextView.getText().toString();
		final List<String> topics = fragment.mapper.strings;
		int pos;
		// position of the selected topic, -1 if it is not in the list
		search:
		{
			if (topic != null) {
				for (pos = 0; pos < topics.size(); pos++) {
					if (topics.get(pos).equals(topic)) {
						// Leaving the labelled block skips the -1 assignment, so pos keeps the
						// index of the match.
						break search;
					}
				}
			}
			pos = -1;
		}
		final ContactFormMapper mapper = fragment.mapper;
		// pos must index both groups and reasons. With topics A, B, C and a groups list of size 2,
		// topic C gives pos 2, which exceeds 1, so the view is re-enabled and nothing is sent.
		if (pos < 0 || pos > mapper.groups.size() - 1 || pos > mapper.reasons.size() - 1) {
			v.setEnabled(true);
			return;
		}
		// Each entry must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException; with pos 1 and groups "10", "20" the group is 20.
		final int group = Integer.valueOf(pos >= 0 && pos <= mapper.groups.size() - 1 ? mapper.groups.get(pos) : "");
		final int reason = Integer.valueOf(pos >= 0 && pos <= mapper.reasons.size() - 1 ? mapper.reasons.get(pos) : "");
		final String description = fragment.inputLayout.getEditText().getText().toString();
		final User user = fragment.userManager.getOrCreateUser();

		fragment.submitButton.setClickable(false);

		final RestApiLegacyRepository repository = fragment.restApiLegacyRepository;
		final String token = user.getToken();
		final ContactFormRequestObserver observer = new ContactFormRequestObserver(fragment, topic);
		Single single = repository.restApi.recordServiceRequest(token, group, reason, description)
			.compose(repository.transformers.applyErrorOperators())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
		// The view id is set before subscription, so the command already carries it when doOnError
		// hands it a failure.
		ErrorCommand command = repository.errorCommand.get();
		command.setOmnitureViewId(repository.omnitureViewId);
		Single handledSingle = single.doOnError(command);
		// The Completable wrapper drops the success value. The observer is also added to the
		// repository's disposables.
		new CompletableFromSingle<>(handledSingle).subscribe(observer);
		repository.disposables.add(observer);
	}

}
