/*
 * Empty holder class for this package's binding ids; it declares none.
 */
package de.jaltavo.core.android;

public class BR {
}
