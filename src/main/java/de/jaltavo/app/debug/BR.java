/*
 * Declares BR, an empty public class with no fields or methods.
 */
package de.jaltavo.app.debug;

public class BR {
}
