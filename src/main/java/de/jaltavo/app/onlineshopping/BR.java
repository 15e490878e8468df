/*
 * Declares no fields, methods or constructors; the class body is empty.
 */
package de.jaltavo.app.onlineshopping;

public class BR {
}
