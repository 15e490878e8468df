/*
 * Empty holder class for binding ids; it declares none.
 */
package de.jaltavo.core;

public class BR {
}
