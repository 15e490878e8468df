/*
 * Declares an empty public class with no fields or methods.
 */
package de.jaltavo.app.inappbrowser;

public class BR {
}
