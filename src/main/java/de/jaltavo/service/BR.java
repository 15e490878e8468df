/*
 * Declares an empty BR class in this package.
 */
package de.jaltavo.service;

public class BR {
}
