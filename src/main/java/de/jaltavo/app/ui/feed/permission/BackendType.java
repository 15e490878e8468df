/*
 * Source-only annotation; the compiler discards it, so it is absent at runtime.
 */
package de.jaltavo.app.ui.feed.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BackendType {
}
