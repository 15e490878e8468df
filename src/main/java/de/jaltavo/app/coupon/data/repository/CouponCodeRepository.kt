/*
 * Declares CouponCodeRepository, a class with no constructor parameters or members.
 */
package de.jaltavo.app.coupon.data.repository

class CouponCodeRepository
