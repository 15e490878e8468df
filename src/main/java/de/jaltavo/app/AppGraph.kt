/*
 * Lists the members-injection methods of the app graph; AppComponent inherits every one. For each,
 * Dagger generates code that fills the @Inject members of the object passed in. That object has
 * been created outside Dagger, such as a view, dialog, receiver or service.
 */
package de.jaltavo.app

import de.jaltavo.app.broadcastrecievers.NetworkChangedReceiver
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import de.jaltavo.app.push.messagehandling.CouponAssignmentMessageHandler
import de.jaltavo.app.push.messagehandling.TrustedDevicesMessageHandler
import de.jaltavo.app.ui.accountoverview.LogoutMissingPermissionDialogFragment
import de.jaltavo.app.ui.coupons.detail.CouponDetailMapSection
import de.jaltavo.app.ui.debug.DebugScreenGenericPopupDialogFragment
import de.jaltavo.app.ui.feed.FeedLayout
import de.jaltavo.app.ui.feed.flaps.FeedContent
import de.jaltavo.app.ui.feed.teaser.AbstractPermissionTile
import de.jaltavo.app.ui.feed.teaser.AdTile
import de.jaltavo.app.ui.feed.teaser.AddonTile
import de.jaltavo.app.ui.feed.teaser.CouponTile
import de.jaltavo.app.ui.feed.teaser.FingerprintTile
import de.jaltavo.app.ui.feed.teaser.GreetingTile
import de.jaltavo.app.ui.feed.teaser.TeaserTile
import de.jaltavo.app.ui.legal.RemoveEntitlementConsentDialog
import de.jaltavo.app.ui.login.AbstractLoginMaskView
import de.jaltavo.app.ui.login.AbstractReloginMaskView
import de.jaltavo.app.ui.login.FirstTimeLoginPasswordMaskView
import de.jaltavo.app.ui.login.LoginCaptchaView
import de.jaltavo.app.ui.permissionflow.PermissionFlowSystemSettingsDialogFragment
import de.jaltavo.app.ui.widget.MainToolbar

@SuppressWarnings("Detekt.TooManyFunctions")
interface AppGraph {
    fun injectMainToolbar(view: MainToolbar)
    fun injectCouponAssignmentMessageHandler(service: CouponAssignmentMessageHandler)
    fun injectNetworkChangedReceiver(receiver: NetworkChangedReceiver)
    fun injectApp(app: App)
    fun injectDebugScreenGenericPopupDialogFragment(debugScreenGenericPopupDialogFragment: DebugScreenGenericPopupDialogFragment)

    fun injectRemoveEntitlementConsentDialog(removeConsentDialog: RemoveEntitlementConsentDialog)

    /**
     * Each tile type has its own method because injection follows the declared type, not the
     * runtime class.
     */
    fun injectTeaserTile(tile: TeaserTile)
    fun injectAdTile(tile: AdTile)
    fun injectAddonTile(tile: AddonTile)
    fun injectCouponTile(tile: CouponTile)
    fun injectAbstractPermissionTile(tile: AbstractPermissionTile)
    fun injectFingerprintTile(tile: FingerprintTile)
    fun injectGreetingTile(tile: GreetingTile)
    fun injectFeedContent(flapsContent: FeedContent)
    fun injectFeedLayout(view: FeedLayout)
    fun injectLoginCaptchaView(view: LoginCaptchaView)
    fun injectAbstractLoginMaskView(view: AbstractLoginMaskView)
    fun injectFirstTimeLoginPasswordMaskView(view: FirstTimeLoginPasswordMaskView)
    fun injectAbstractReloginMaskView(view: AbstractReloginMaskView)
    fun injectPbFirebaseMessagingService(service: PbFirebaseMessagingService)
    fun injectCouponDetailMapSection(view: CouponDetailMapSection)

    fun injectTrustedDevicesMessageHandler(service: TrustedDevicesMessageHandler)
    fun injectLogoutMissingPermissionDialogFragment(dialog: LogoutMissingPermissionDialogFragment)

    fun injectPermissionFlowSystemSettingsDialogFragment(dialog: PermissionFlowSystemSettingsDialogFragment)
}
