/*
 * Empty class in this package; it declares no fields or methods.
 */
package de.jaltavo.core.ui;

public class BR {
}
