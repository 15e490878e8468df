// Stand-in for a Firebase Remote Config value (com.google.firebase:firebase-config): a default value, or the type's default when none is set.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public boolean asBoolean() {
        if (value == null) {
            return false;
        }
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (FALSE.matcher(value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        return value == null ? 0L : Long.parseLong(value.trim());
    }
}
