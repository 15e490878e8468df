/*
 * Formats any number as two lowercase hex digits of its lowest byte.
 */
package de.jaltavo.core.kotlin.ext

class ByteHexFormatter : (Number) -> String {
    override fun invoke(value: Number): String = String.format("%02x", value.toByte())
}
