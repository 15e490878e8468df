/*
 * Defines the two onward navigation actions from the recovery choice screen: one to postal
 * recovery and one to SMS recovery. Each action is a data class that holds its arguments.
 * Navigation reads the destination id from getActionId and the arguments from getArguments, which
 * builds a new Bundle on every call. Both actions carry the multifactor authentication object and
 * the membership identifier. The postal action adds the member postal address object, and the SMS
 * action adds a phone number. The Bundle keys are the property names, so the receiving screens
 * must read exactly these strings.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.ObfuscatedMemberPostalAddress

import mx.payback.client.android.R

import java.io.Serializable

/**
 * The outer class has no state and serves only as a namespace for the action types.
 */
class TrustedDevicesAuthenticationRecoveryChoiceFragmentDirections {
    data class NavigateToRecoveryPost(
        val multifactorAuthentication: MultifactorAuthentication,
        val obfuscatedMemberPostalAddress: ObfuscatedMemberPostalAddress,
        val membershipIdentifier: String
    ) : NavDirections {
        /**
         * Destination id for postal recovery; the navigation graph must define an action with this
         * id.
         */
        override fun getActionId(): Int = R.id.navigate_to_recovery_post

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type that implements both is always
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
                result.putParcelable("multifactorAuthentication",
                        this.multifactorAuthentication as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
                result.putSerializable("multifactorAuthentication",
                        this.multifactorAuthentication as Serializable)
            } else {
                throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The address object is written the same way as the authentication object, and an
            // unsupported type throws when arguments are requested, not when the action is
            // constructed.
            if (Parcelable::class.java.isAssignableFrom(ObfuscatedMemberPostalAddress::class.java)) {
                result.putParcelable("obfuscatedMemberPostalAddress",
                        this.obfuscatedMemberPostalAddress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ObfuscatedMemberPostalAddress::class.java)) {
                result.putSerializable("obfuscatedMemberPostalAddress",
                        this.obfuscatedMemberPostalAddress as Serializable)
            } else {
                throw UnsupportedOperationException(ObfuscatedMemberPostalAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The identifier is non-null by its declared type, so the receiving side's null check
            // never fires for Bundles built here.
            result.putString("membershipIdentifier", this.membershipIdentifier)
            return result
        }
    }

    data class NavigateToRecoverySms(
        val multifactorAuthentication: MultifactorAuthentication,
        val membershipIdentifier: String,
        val recoveryPhoneNumber: String
    ) : NavDirections {
        /**
         * Destination id for SMS recovery; the phone number travels only with this action, not
         * with the postal one.
         */
        override fun getActionId(): Int = R.id.navigate_to_recovery_sms

        /**
         * This Bundle has no address entry, so a screen that reads arguments for this action must
         * not require that key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
                result.putParcelable("multifactorAuthentication",
                        this.multifactorAuthentication as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
                result.putSerializable("multifactorAuthentication",
                        this.multifactorAuthentication as Serializable)
            } else {
                throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("membershipIdentifier", this.membershipIdentifier)
            // The phone number is stored as given; this code does not check its format.
            result.putString("recoveryPhoneNumber", this.recoveryPhoneNumber)
            return result
        }
    }

    /**
     * The companion object is empty, so callers create actions through the nested constructors
     * directly.
     */
    public companion object
}
