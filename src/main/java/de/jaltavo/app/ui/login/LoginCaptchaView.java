/*
 * Shows a captcha image above an input field and reports whether the answer has the required form.
 * The constructor injects its dependencies through the app component, inflates captcha_container
 * into itself, and hooks the input's EditText. After that, each text change calls onChanged on the
 * dependant set through setValidationDependant, which can then ask isValid. A focus listener built
 * from this view is attached to the same EditText.
 */
package de.jaltavo.app.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.jaltavo.app.AppComponent;
import de.jaltavo.core.captcha.CaptchaUrlBuilder;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.listener.SimpleTextChangedListener;
import de.jaltavo.core.ui.widget.FocusEditText;
import de.jaltavo.core.ui.widget.TextInputFormView;

import app.login.legacy.LoginCaptchaFocusListener;

import javax.inject.Inject;

import mx.payback.client.android.R;

/**
 * Consists of a captcha image and a captchaInput view. This class is a {@link IViewValidation}: it is valid when it is
 * gone or when the captchaInput holds exactly four characters, spaces not counted.
 */

public class LoginCaptchaView extends LinearLayout implements IViewValidation {
    @Inject
    public CaptchaUrlBuilder captchaUrlBuilder;
    public IValidationDependant dependency;
    public TextInputFormView captchaInput;
    public ImageView captchaImage;
    public String captchaId;

    public LoginCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Injection runs before inflation, so captchaUrlBuilder is already set when the child
        // views are bound.
        Injector.INSTANCE.get(AppComponent.class).injectLoginCaptchaView(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.captcha_container, this, true);
        captchaImage = (ImageView) findViewById(R.id.captcha_code);
        captchaInput = (TextInputFormView) findViewById(R.id.captcha_input);

        // If the layout lacks the input or its EditText, no listeners are attached and the
        // dependant is never notified.
        if (captchaInput != null) {
            final EditText captchaEditText = captchaInput.getEditText();
            if (captchaEditText != null) {
                captchaEditText.addTextChangedListener(new SimpleTextChangedListener() {
                    @Override
                    public void onTextChanged(final CharSequence s) {
                        // Text changes made before setValidationDependant is called notify no one and are
                        // not replayed.
                        if (dependency != null) {
                            dependency.onChanged();
                        }
                    }
                });
                ((FocusEditText) captchaEditText).setCustomFocusChangeListener(new LoginCaptchaFocusListener(this));
            }
        }
    }

    @Override
    public void setValidationDependant(IValidationDependant dependency) {
        this.dependency = dependency;
    }

    @Override
    public boolean isValid() {
        // Trimming and then removing the inner spaces means " 12 34 " becomes "1234", which has
        // length 4 and passes. "123" or "12345" fails unless the view is GONE.
        return (getVisibility() == GONE) || getCaptchaAnswer().trim().replace(" ", "").length() == 4;
    }

    public final String getCaptchaAnswer() {
        // Reads the raw text, spaces included; any space stripping happens only in isValid.
        return captchaInput.getText().toString();
    }

    public final String getCaptchaId() {
        return captchaId;
    }

}
