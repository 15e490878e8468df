package de.jaltavo.app.ui.partnercontext

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a whole partner theme can travel in an Intent or Bundle. Apart from the names and
 * the flags, every field holds Android resource ids, and flapBackgroundColorRes holds a list
 * of them. The go unlimited flags are off and showContext is on unless a config says otherwise.
 */
@Parcelize
data class PartnerContextConfig(
    val partnerName: String,
    val partnerShortName: String,
    @DrawableRes val toolbarPartnerLogoRes: Int,
    @ColorRes val toolbarBackgroundColorRes: Int,
    @ColorRes val contentBackgroundColorRes: Int,
    @ColorRes val toolbarContentColorRes: Int,
    @DrawableRes val flapPartnerLogoRes: Int,
    @ColorRes val flapBackgroundColorRes: List<Int>,
    @ColorRes val contextGradientStart: Int,
    @ColorRes val contextGradientEnd: Int,
    @DrawableRes val welcomeTextRes: Int,
    @DrawableRes val splashLogoRes: Int,
    @DrawableRes val splashBackgroundImageRes: Int,
    val allowContextExit: Boolean,
    val showPbGoFlapHeadline: Boolean,
    @ColorRes val goBarBackgroundFlapsPartnerContextColorRes: Int,
    @ColorRes val goBarBackgroundFlapsShownColorDefaultRes: Int,
    val isGoUnlimited: Boolean = false,
    val isGoUnlimitedAvailable: Boolean = false,
    @JvmField val showContext: Boolean = true,
) : Parcelable
