package de.jaltavo.core.ui.snackbar.events

/**
 * The kind of a snackbar; it decides the snackbar's colours.
 */
enum class SnackbarType {
    ERROR,
    INFO,
    SUCCESS,
    WARNING
}
