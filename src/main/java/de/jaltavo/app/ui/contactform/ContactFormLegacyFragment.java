/*
 * Shows the contact form, which has a topic autocomplete, a free-text input and a submit button
 * that stays disabled until both fields hold text. When the view is created, the fragment loads
 * the loyalty program synchronously. It builds a ContactFormMapper from three string-array
 * resources trimmed for that program and feeds the mapper's strings to the topic dropdown. Both
 * fields share one text watcher that recomputes the button state, and clicks go to
 * ContactFormSubmitListener. On destroy it clears the injected repository's disposables.
 */
package de.jaltavo.app.ui.contactform;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.CallSuper;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.support.AndroidSupportInjection;

import de.jaltavo.app.reactive.manager.RestApiLegacyRepository;
import de.jaltavo.app.ui.BaseLegacyRepository;
import de.jaltavo.core.events.ReloadViewEvent;
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.ui.BaseLegacyFragment;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.widget.SpannableUtils;
import de.jaltavo.core.user.UserManager;

import app.ui.contactform.events.ContactFormSubmitListener;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mx.payback.client.android.R;

import org.jetbrains.annotations.NotNull;

public class ContactFormLegacyFragment extends BaseLegacyFragment {

  public static final int DEFAULT_INT = 0;

  @Inject
  public SnackbarManager snackbarManager;
  @Inject
  public RestApiLegacyRepository restApiLegacyRepository;
  @Inject
  public GetLoyaltyProgramInteractor getLoyaltyProgramInteractor;

  @Inject
  public UserManager userManager;

  public ContactFormMapper mapper;
  public Button submitButton;
  public TextInputLayout inputLayout;
  public AutoCompleteTextView topicTextView;
  public TextView faqHintView;
  public ArrayAdapter<String> topicAdapter;

  /**
   * Registered on both the topic field and the input's edit text, so an edit in either one
   * re-evaluates whether submit may be enabled.
   */
  public TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Text is not trimmed, so whitespace counts as filled in; a single space in each field
      // enables submit.
      boolean allFilledIn = !topicTextView.getText().toString().isEmpty() && !inputLayout.getEditText().getText().toString().isEmpty();
      submitButton.setEnabled(allFilledIn);
    }
  };

  @Override
  public int getLayout() {
    return R.layout.fragment_payback_contact_form;
  }

  @Override
  public int getOmnitureViewId() {
    return R.string.adb_payback_contact;
  }

  @CallSuper
  @Override
  public void onAttach(@NotNull Context context) {
    // Injection runs before super.onAttach so the @Inject fields are populated before the base
    // class's attach logic.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    BaseLegacyRepository repository = restApiLegacyRepository;
    // The repository's disposables are cleared only while they are not yet disposed.
    if (!repository.disposables.isDisposed()) {
      repository.disposables.clear();
    }
  }

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    faqHintView = view.findViewById(R.id.cf_faq_hint);
    topicTextView = view.findViewById(R.id.cf_topic_auto_complete_text_view);
    inputLayout = view.findViewById(R.id.cf_input);
    submitButton = view.findViewById(R.id.cf_submit);
    // Starts disabled because both fields begin empty; only the text watcher enables it later.
    submitButton.setEnabled(false);

    // blockingGet holds this callback until the io-scheduled load finishes, so the program is
    // known before the options are built.
    LoyaltyProgram loyaltyProgram = getLoyaltyProgramInteractor.loadLoyaltyProgram(false)
        .subscribeOn(Schedulers.io())
        .blockingGet();
    // Each list is filtered by the same rule, so each loses the same position.
    mapper = new ContactFormMapper(
        getFilteredOptions(loyaltyProgram, R.array.service_request_group),
        getFilteredOptions(loyaltyProgram, R.array.service_request_reason),
        getFilteredOptions(loyaltyProgram, R.array.service_request_string));

    // The hint embeds the configured maximum character count, formatted through
    // MediaSessionCompat.formatPoints.
    inputLayout.setHint(getString(R.string.more_contact_form_textarea_hint, MediaSessionCompat.formatPoints(getResources().getInteger(R.integer.contact_text_max_char))));
    SpannableUtils.applySpans(faqHintView, getString(R.string.more_contact_form_faq_hint), 1);

    // Stores this screen's tracking page id on the repository.
    restApiLegacyRepository.omnitureViewId = getOmnitureViewId();

    // The dropdown lists the mapper's strings list, not its groups or reasons.
    topicAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, mapper.strings);
    topicTextView.setAdapter(topicAdapter);
    topicTextView.addTextChangedListener(textWatcher);
    inputLayout.getEditText().addTextChangedListener(textWatcher);
    // Focus goes to the FAQ hint, so neither input starts focused.
    faqHintView.requestFocus();
    submitButton.setOnClickListener(new ContactFormSubmitListener(this));
  }

  /**
   * Copies the array into an ArrayList because the list from Arrays.asList is fixed-size and would
   * throw on remove. For any program other than AT, DE, IT, MX or PL, including null, the
   * second-to-last entry is dropped: [a, b, c, d] becomes [a, b, d]. An array with fewer than two
   * entries makes the index negative and throws.
   */
  public final List<String> getFilteredOptions(LoyaltyProgram loyaltyProgram, @ArrayRes int list) {
    List<String> options = new ArrayList<>(Arrays.asList(getResources().getStringArray(list)));
    if (!(loyaltyProgram == LoyaltyProgram.AT
        || loyaltyProgram == LoyaltyProgram.DE
        || loyaltyProgram == LoyaltyProgram.IT
        || loyaltyProgram == LoyaltyProgram.MX
        || loyaltyProgram == LoyaltyProgram.PL)) {
      options.remove(options.size() - 2);
    }
    return options;
  }

  /**
   * Not required method.
   */
  @Override
  public void onEvent(ReloadViewEvent event) {
  }
}
