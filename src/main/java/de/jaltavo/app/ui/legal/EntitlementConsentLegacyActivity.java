package de.jaltavo.app.ui.legal;

/**
 * Only the constant that app.ui.legal.listeners.EntitlementConsentLongClickListener reads. The
 * consent screen itself is not in the sources; nothing starts, declares or shows it.
 */
public final class EntitlementConsentLegacyActivity {
    public static final int DEFAULT_VALUE = 0;
}
