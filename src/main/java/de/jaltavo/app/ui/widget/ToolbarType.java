/*
 * Marker annotation with no elements, kept in source only by its SOURCE retention.
 */
package de.jaltavo.app.ui.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ToolbarType {
}
