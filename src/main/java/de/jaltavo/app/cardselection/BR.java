/*
 * Declares an empty public class with no fields or methods.
 */
package de.jaltavo.app.cardselection;

public class BR {}
