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

    /**
     * The member's reference: the first two letters of [lastName], the first letter of [additionalLastName] and of
     * [firstName], then the birth date ([dateOfBirth] as yyyy-MM-dd) as yyMMdd, upper case. A part whose input does
     * not have the expected shape is left out.
     */
    public fun calculate(firstName: String, lastName: String, additionalLastName: String, dateOfBirth: String): String =
        buildString {
            if (twoLetterStartPattern.matches(lastName)) append(lastName.take(2))
            if (letterStartPattern.matches(additionalLastName)) append(additionalLastName.take(1))
            if (letterPrefixPattern.matches(firstName)) append(firstName.take(1))
            if (datePattern.matches(dateOfBirth)) append(dateOfBirth.substring(2, 4), dateOfBirth.substring(5, 7), dateOfBirth.substring(8, 10))
        }.uppercase()
}
