/*
 * Declares an empty public class that holds no fields or methods.
 */
package de.jaltavo.app.trusteddevices;

public class BR {
}
