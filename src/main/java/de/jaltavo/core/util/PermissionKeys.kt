package de.jaltavo.core.util

/** The permissions whose request the app remembers; each name is the shared prefs key of its answer. */
enum class PermissionKeys {
    GEO,
    BLUETOOTH
}
