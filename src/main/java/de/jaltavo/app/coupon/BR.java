/*
 * Empty class with no members; it declares no binding ids of its own.
 */
package de.jaltavo.app.coupon;

public class BR {
}
