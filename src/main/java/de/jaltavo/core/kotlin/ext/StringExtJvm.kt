package de.jaltavo.core.kotlin.ext

/**
 * regex matching all combining diacritical marks
 */
val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")
