package de.jaltavo.core.api.data

/**
 * Correspondence Channel
 *
 * @param value the enum value
 */
public enum class CorrespondenceChannel(
    public val value: Int,
) {
    /**
     * Each entry carries its own numeric value, so reordering entries does not change it.
     */
    EMAIL(1),

    SMS(2),

    LETTER(3)
}
