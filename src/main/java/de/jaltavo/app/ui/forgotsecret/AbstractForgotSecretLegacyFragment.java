/*
 * Shared forgot-secret screen: a subclass says whether a captcha guards the request and whether
 * the secret is a password. onAttach fills the injected fields, then onCreateView binds the views,
 * prefills the alias from the host activity's intent and wires the listeners. Both text fields
 * feed updateSubmitState on every change. retry requests a fresh captcha from RestApiCore on an io
 * thread and hands the result to the load and error consumers on the main thread.
 */
package de.jaltavo.app.ui.forgotsecret;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.forgotsecret.listeners.CaptchaErrorConsumer;
import app.ui.forgotsecret.listeners.CaptchaLoadConsumer;
import app.ui.forgotsecret.listeners.ForgotSecretFocusListener;
import app.ui.forgotsecret.listeners.ForgotSecretNoSecretClickListener;
import app.ui.forgotsecret.listeners.ForgotSecretRetryListener;
import app.ui.forgotsecret.listeners.ForgotSecretSubmitListener;
import dagger.android.support.AndroidSupportInjection;
import de.jaltavo.core.captcha.CaptchaUrlBuilder;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.events.ReloadViewEvent;
import de.jaltavo.core.listener.SimpleTextChangedListener;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.ui.BaseLegacyFragment;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;
import de.jaltavo.core.ui.widget.TextInputFormView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mx.payback.client.android.R;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Asks the backend for a new PIN or password for the alias typed in, guarded by a captcha when
 * the country uses one. The outcome reaches the calling screen as result codes: RESULT_OK when the
 * request was accepted, 1000 when the captcha could not load.
 */
public abstract class AbstractForgotSecretLegacyFragment extends BaseLegacyFragment {

    /**
     * Injected fields are null until onAttach runs AndroidSupportInjection.
     */
    @Inject
    public Transformers transformers;

    @Inject
    public RestApiCore restApiCore;

    @Inject
    public CaptchaUrlBuilder captchaUrlBuilder;

    @Inject
    public Provider<ErrorCommand> errorCommandProvider;

    @Inject
    public Navigator navigator;

    @Inject
    public Environment environment;

    /**
     * View fields are set in onCreateView; updateSubmitState and setLoading dereference them, so
     * they must not run before the view exists.
     */
    public TextInputFormView aliasInput;
    public TextInputFormView captchaInput;
    public ImageView captchaImage;
    public ProgressButtonLegacyWidget submitButton;

    /**
     * Read at view creation, in updateSubmitState and by the error command, so the code relies on
     * it giving the same answer for the fragment's whole life.
     */
    public abstract boolean isCaptchaEnabled();

    public abstract boolean isPasswordSecret();

    @Override
    public int getLayout() {
        return R.layout.fragment_forgot_secret;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        // Injection runs before super.onAttach so the fields are set before any base-class attach
        // work can use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        aliasInput = rootView.findViewById(R.id.forgot_secret_alias);
        captchaInput = rootView.findViewById(R.id.captcha_input);
        captchaImage = rootView.findViewById(R.id.captcha_code);
        submitButton = rootView.findViewById(R.id.forgot_secret_submit);

        // The alias typed on the login screen is taken over.
        final Bundle extras = requireActivity().getIntent().getExtras();
        // The extra is read twice; a missing bundle or key leaves the alias field as the layout
        // has it.
        if (extras != null && extras.getString("CUSTOMER_NUMBER") != null) {
            aliasInput.setText(extras.getString("CUSTOMER_NUMBER"));
        }
        final ForgotSecretFocusListener focusListener = new ForgotSecretFocusListener(this);
        aliasInput.getEditText().setOnFocusChangeListener(focusListener);
        captchaInput.getEditText().setOnFocusChangeListener(focusListener);
        // Typing rechecks it too, as on the login's captcha: the field typed last keeps its focus.
        final SimpleTextChangedListener typingListener = new SimpleTextChangedListener() {
            @Override
            public void onTextChanged(final CharSequence s) {
                updateSubmitState();
            }
        };
        aliasInput.getEditText().addTextChangedListener(typingListener);
        captchaInput.getEditText().addTextChangedListener(typingListener);
        submitButton.setButtonOnClickListener(new ForgotSecretSubmitListener(this));
        rootView.findViewById(R.id.captcha_refresh).setOnClickListener(new ForgotSecretRetryListener(this));
        rootView.findViewById(R.id.forgot_secret_no_secret).setOnClickListener(new ForgotSecretNoSecretClickListener(this));
        // Hides the whole captcha group, so with no captcha the captcha field stays empty and is
        // never required.
        rootView.findViewById(R.id.forgot_secret_captcha).setVisibility(isCaptchaEnabled() ? View.VISIBLE : View.GONE);
        // Needed here because the prefilled alias was set before the typing listener was attached
        // and so did not trigger a check. Example: a prefilled alias with captcha enabled and an
        // empty answer leaves the button disabled.
        updateSubmitState();
        if (isCaptchaEnabled()) {
            retry();
        }
        return rootView;
    }

    @Override
    public void onEvent(final ReloadViewEvent reloadViewEvent) {
        retry();
    }

    /**
     * Loads a new captcha; the old answer no longer fits.
     */
    public void retry() {
        // The subscription is handed to addDisposable; error operators are applied before the
        // scheduler switch, and both consumers run on the main thread, where they may touch views.
        addDisposable(restApiCore.createCaptcha()
                .compose(transformers.applyErrorOperators())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaptchaLoadConsumer(this), new CaptchaErrorConsumer(this)));
    }

    /**
     * Submit is allowed once an alias is typed and, with a captcha, its answer.
     */
    public void updateSubmitState() {
        // trim makes whitespace-only input count as empty: an alias of three spaces gives length 0
        // and keeps the button disabled.
        final boolean aliasGiven = aliasInput.getText().toString().trim().length() > 0;
        // When no captcha is used the left side is true and the captcha field is not read at all.
        final boolean captchaGiven = !isCaptchaEnabled() || captchaInput.getText().toString().trim().length() > 0;
        submitButton.setButtonEnabled(aliasGiven && captchaGiven);
    }

    /**
     * Shows or hides the submit button's progress; the error chain calls it with false before
     * refreshing the captcha.
     */
    public void setLoading(final boolean loading) {
        if (loading) {
            submitButton.showProgress();
        } else {
            submitButton.hideProgress();
        }
    }
}
