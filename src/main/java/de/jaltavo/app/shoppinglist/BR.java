/*
 * Declares an empty class with no fields or methods.
 */
package de.jaltavo.app.shoppinglist;

public class BR
{}
