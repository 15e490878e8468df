package de.jaltavo.app.ui.login;

/**
 * Implemented by views that take part in a validation. The registered IValidationDependant is notified via
 * {@link IValidationDependant#onChanged()} when the input of this view changes.
 * To check whether this view is valid use {@link IViewValidation#isValid()}.
 */

public interface IViewValidation {
    void setValidationDependant(IValidationDependant dependency);

    /**
     * LoginButtonWidget checks every registered validation on each change.
     */
    boolean isValid();
}
