package de.jaltavo.core.assetswebcontent

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * AssetsWebContentConfig
 * @param name The name of config
 * @param htmlResourcePath The HTML resource path
 * @param titleResource The title string resource
 * @param omnitureId The page tracking id, 0 disables page tracking
 * @param enableJavascript true if the Web Page has to enable JavaScript
 *
 */
@Parcelize
data class AssetsWebContentConfig(val name: String,
                                  val htmlResourcePath: String,
                                  @StringRes val titleResource: Int,
                                  @StringRes val omnitureId: Int,
                                  val enableJavascript: Boolean) : Parcelable
