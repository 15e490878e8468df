package de.jaltavo.core.api.util

public object CustomerReferenceCalculator {
    /**
     * With Regex.matches the whole input must match, and `.` does not match line breaks.
     */
    public val letterStartPattern: Regex = Regex("[A-Za-z].*")
    public val twoLetterStartPattern: Regex = Regex("[A-Za-z]{2}.*")
    public val letterPrefixPattern: Regex = Regex("[A-Za-z].*")
    /**
     * This checks the shape only: a month of 13 still matches.
     */
    public val datePattern: Regex = Regex("\\d{4}-\\d{2}-\\d{2}")
}
