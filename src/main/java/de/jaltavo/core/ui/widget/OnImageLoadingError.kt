/*
 * Called by GlideImageRequestListener when an image load fails; no error details are passed.
 */
package de.jaltavo.core.ui.widget

interface OnImageLoadingError {
    fun onLoadingError()
}
