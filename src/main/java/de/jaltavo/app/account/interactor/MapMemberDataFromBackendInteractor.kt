package de.jaltavo.app.account.interactor

import de.jaltavo.app.account.ChangeDataConfig.FieldConfig
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.TimeUtils
import javax.inject.Inject

/**
 * Turns a backend value into the text a field shows: a selector shows the label of its code, a
 * date is shown in the medium display format. A field without a config shows nothing.
 */
class MapMemberDataFromBackendInteractor @Inject constructor(
    private val dateConverter: DateConverter
) {

    operator fun invoke(fieldConfig: FieldConfig?, value: String?): String = when (fieldConfig) {
        null -> ""
        is FieldConfig.Text -> value ?: ""
        is FieldConfig.Selector -> fieldConfig.items[value ?: ""] ?: ""
        is FieldConfig.Date -> value?.let { dateConverter.convertDobFromBackendFormat(it, TimeUtils.displayDateFormatMedium) } ?: ""
    }

}
