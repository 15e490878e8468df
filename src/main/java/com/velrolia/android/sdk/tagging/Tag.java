package com.velrolia.android.sdk.tagging;

import com.velrolia.android.sdk.util.Log;

public class Tag {
    private String key;
    private String subkey;
    private String value;

    /**
     * Define a tag for tagging call.
     * <p>
     * No spaces allowed in key, subkey and value.
     * <p>
     * Allowed chars:
     * <ul>
     * <li>{@code a-z}</li>
     * <li>{@code A-Z}</li>
     * <li>{@code 0-9}</li>
     * <li>{@code _}</li>
     * <li>{@code -}</li>
     * <li>{@code .}</li>
     * <li>{@code ~}</li>
     * </ul>
     *
     * No key.subkey greater than {@code 8192} chars and no value greater than {@code 256}
     * chars. No empty key, subkey or value.
     * <p>
     * If validation fails, key, subkey and value are left unset.
     */
    public Tag(String key, String subkey, String value) {
        // Any failed check leaves all three fields null, so callers can tell an invalid tag by a
        // null key.
        if (!validateKeyWithSubkey(key, subkey)) {
            return;
        }
        if (!validateValue(value)) {
            return;
        }
        this.key = key;
        this.subkey = subkey;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getSubkey() {
        return subkey;
    }

    public String getValue() {
        return value;
    }

    /**
     * The limit of 8192 applies to the combined "key.subkey" string, not to each part on its own.
     * Because '.' is an allowed char, a key or subkey may itself contain dots.
     */
    private static final String ALLOWED_KEY_SUBKEY_COMBINATION_REGEX = "^[0-9a-zA-Z_\\-.~]{1,8192}$";

    public boolean validateKeyWithSubkey(String key, String subkey) {
        String fullCombinedKey;
        boolean keyValidationResult = false;

        // The emptiness check has to come first: otherwise an empty key with subkey "x" would
        // build ".x", which the regex accepts. A null key or subkey throws NullPointerException
        // here.
        if (key.isEmpty() || subkey.isEmpty()) {
            Log.d("Empty key or subkey.");
        } else {
            fullCombinedKey = key + "." + subkey;
            if (!fullCombinedKey.matches(ALLOWED_KEY_SUBKEY_COMBINATION_REGEX)) {
                Log.d("Invalid tagging key and/or subkey.");
            } else {
                keyValidationResult = true;
            }
        }

        return keyValidationResult;
    }

    private static final String ALLOWED_VALUE_CHARS_REGEX = "^[0-9a-zA-Z_\\-.~]{1,256}$";

    /**
     * The regex rejects the empty string, so an empty value fails without a separate check. A null
     * value throws NullPointerException.
     */
    public boolean validateValue(String value) {
        boolean result = true;

        if (!value.matches(ALLOWED_VALUE_CHARS_REGEX)) {
            Log.d("Invalid tagging value.");
            result = false;
        }

        return result;
    }
}
