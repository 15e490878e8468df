/*
 * Empty public class that declares no fields or methods.
 */
package de.jaltavo.app.accountbalance;

public class BR {
}
