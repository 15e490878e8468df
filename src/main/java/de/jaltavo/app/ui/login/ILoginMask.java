package de.jaltavo.app.ui.login;

/**
 * The alias and secret entry of a login screen, validated like any other {@link IViewValidation}.
 */
public interface ILoginMask extends IViewValidation {
    String getAlias();

    String getSecret();
}
