/*
 * Declares the type BR with no fields or methods at all.
 */
package de.jaltavo.app.ad;

public class BR {
}
