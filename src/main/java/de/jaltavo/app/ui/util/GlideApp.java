/*
 * Declares no members; being final, it cannot be extended either.
 */
package de.jaltavo.app.ui.util;

public final class GlideApp {
}
