package de.jaltavo.app.account.interactor

import de.jaltavo.app.account.ChangeDataConfig.FieldConfig
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.TimeUtils
import javax.inject.Inject

/**
 * The reverse of [MapMemberDataFromBackendInteractor]: a selector label goes back to its code, a
 * shown date to the backend format. Gives null for a field without a config or an empty value, so
 * the caller keeps the backend's original.
 */
class MapMemberDataToBackendInteractor @Inject constructor(
    private val dateConverter: DateConverter
) {

    operator fun invoke(fieldConfig: FieldConfig?, value: String): String? = when {
        fieldConfig == null || value.isEmpty() -> null
        fieldConfig is FieldConfig.Selector -> fieldConfig.items.entries.firstOrNull { it.value == value }?.key
        fieldConfig is FieldConfig.Date -> dateConverter.convertDobToBackendFormat(value, TimeUtils.displayDateFormatMedium)
        else -> value
    }

}
