package de.jaltavo.app.ui.login;

/**
 * Told by an {@link IViewValidation} each time that view's input changes, so it can recheck.
 */
public interface IValidationDependant {
    void onChanged();
}
