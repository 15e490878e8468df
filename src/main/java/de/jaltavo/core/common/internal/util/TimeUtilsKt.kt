/*
 * Extension range checks for ZonedDateTime and Instant: between requires the value to be strictly
 * after validFrom and strictly before toDate, while betweenInclusive also accepts equality with
 * either endpoint. The ZonedDateTime checks compare instants, so zones do not matter.
 */
@file:JvmName("TimeUtilsKt")

package de.jaltavo.core.common.internal.util

import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.between(validFrom: ZonedDateTime, toDate: ZonedDateTime): Boolean {
    return validFrom.isBefore(this) && isBefore(toDate)
}

fun ZonedDateTime.betweenInclusive(validFrom: ZonedDateTime, toDate: ZonedDateTime): Boolean {
    return (validFrom.isBefore(this) && isBefore(toDate)) ||
            isEqual(validFrom) ||
            isEqual(toDate)
}

fun Instant.between(validFrom: Instant, toDate: Instant): Boolean {
    return validFrom < this && this < toDate
}

fun Instant.betweenInclusive(validFrom: Instant, toDate: Instant): Boolean {
    return (validFrom < this && this < toDate) ||
            this == validFrom ||
            this == toDate
}
