package de.jaltavo.app.ui.feed.partnercontext

import android.content.Context
import android.graphics.PorterDuff
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.jaltavo.app.ui.widget.MainToolbar
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

/**
 * The colours of the feed screen: the partner context's colours while a partner context is active,
 * else the feed colour config (whose fallbacks are the defaults below).
 */
class PartnerContextUiHelper(
    private val partnerContextCoordinator: PartnerContextCoordinator,
    private val resourceHelper: ResourceHelper,
    private val context: Context
) {
    @JvmField var toolbarBackgroundColor: Int = resourceHelper.getColor(R.color.ds_primary)
    @JvmField var feedBackgroundColor: Int = resourceHelper.getColor(R.color.ds_on_color)
    @JvmField var toolbarTextColor: Int = resourceHelper.getColor(R.color.ds_on_color)
    @JvmField var paybackGoBarBackgroundColor: Int = resourceHelper.getColor(R.color.go_title_bg_flaps_shown)
    @JvmField var paybackGoBarFontColor: Int = resourceHelper.getColor(R.color.ds_on_color)
    @JvmField var feedTileBackgroundColor: Int = resourceHelper.getColor(R.color.ds_on_color)
    @JvmField var feedTileTextColor: Int = resourceHelper.getColor(R.color.ds_primary)
    @JvmField var feedTileBorderColor: Int = resourceHelper.getColor(R.color.ds_divider)

    /** Background of the go bar in a partner context. */
    val paybackGoColorConfig: Int
        get() = partnerContextCoordinator.partnerContextConfig?.let { resourceHelper.getColor(it.goBarBackgroundFlapsPartnerContextColorRes) }
            ?: paybackGoBarBackgroundColor

    /** Background of the go bar without a partner context. */
    val defaultColorConfig: Int
        get() = paybackGoBarBackgroundColor

    /** Text of the go bar while the location flaps show. */
    val locationFlapColorConfig: Int
        get() = resourceHelper.getColor(R.color.ds_on_color)

    /** Text of the go bar while the flaps show. */
    val baseColorConfig: Int
        get() = paybackGoBarFontColor

    /**
     * Styles toolbar, logo, back button, feed and status bar with the partner context, or with the feed
     * colours when there is none.
     */
    fun applyStyle(toolbar: MainToolbar?, logo: ImageView?, back: ImageButton?, feedLayout: View?, window: Window?) {
        val config = partnerContextCoordinator.partnerContextConfig ?: return resetStyle(toolbar, logo, back, feedLayout, window)
        val background = ContextCompat.getColor(context, config.toolbarBackgroundColorRes)
        toolbar?.setBackgroundColor(background)
        toolbar?.setTextColor(ContextCompat.getColor(context, config.toolbarContentColorRes))
        window?.statusBarColor = background
        logo?.setImageResource(config.toolbarPartnerLogoRes)
        logo?.setColorFilter(ContextCompat.getColor(context, config.toolbarContentColorRes), PorterDuff.Mode.SRC_IN)
        // Only a context that may be left shows the way back.
        back?.visibility = if (config.allowContextExit) View.VISIBLE else View.GONE
        back?.setColorFilter(ContextCompat.getColor(context, config.toolbarContentColorRes), PorterDuff.Mode.SRC_IN)
        feedLayout?.setBackgroundColor(ContextCompat.getColor(context, config.contentBackgroundColorRes))
    }

    /** Styles toolbar, logo, feed and status bar with the feed colours and hides the back button. */
    fun resetStyle(toolbar: MainToolbar?, logo: ImageView?, back: ImageButton?, feedLayout: View?, window: Window?) {
        toolbar?.setBackgroundColor(toolbarBackgroundColor)
        toolbar?.setTextColor(toolbarTextColor)
        window?.statusBarColor = toolbarBackgroundColor
        logo?.setImageResource(R.drawable.alle_partner_logo)
        logo?.setColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_IN)
        back?.visibility = View.GONE
        feedLayout?.setBackgroundColor(feedBackgroundColor)
    }

    /** Tints the menu icons with the given colour, or with the toolbar's content colour when it is 0. */
    fun applyMenuStyle(menu: Menu, color: Int) {
        val tint = when {
            color != 0 -> color
            else -> partnerContextCoordinator.partnerContextConfig?.let { ContextCompat.getColor(context, it.toolbarContentColorRes) } ?: toolbarTextColor
        }
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.mutate()?.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        }
    }

    /** Gives a tile's headline and button the feed tile text colour. */
    fun applyDefaultState(headline: TextView, button: TextView) {
        headline.setTextColor(feedTileTextColor)
        button.setTextColor(feedTileTextColor)
    }
}
