/*
 * Turns a Bundle of navigation arguments into the recovery choice screen's two required values, a
 * multifactor authentication object and a membership identifier. fromBundle is the only way in. It
 * checks the authentication object first, then the identifier. It throws on the first value that
 * is missing or null, so a caller gets either a fully filled instance or an exception. The keys it
 * reads are the property names as plain strings.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import de.jaltavo.core.api.data.MultifactorAuthentication

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs(
    val multifactorAuthentication: MultifactorAuthentication,
    val membershipIdentifier: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal
            // MultifactorAuthentication, which is a custom app type.
            bundle.setClassLoader(TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs::class.java.classLoader)
            val __multifactorAuthentication : MultifactorAuthentication?
            if (bundle.containsKey("multifactorAuthentication")) {
                // This checks the declared class, not the stored value, so the result is the same
                // on every call; if the type were neither Parcelable nor Serializable, any Bundle
                // holding the key would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java) || Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException,
                    // not with the IllegalArgumentException below.
                    __multifactorAuthentication = bundle.get("multifactorAuthentication") as MultifactorAuthentication?
                    if (__multifactorAuthentication == null) {
                        throw IllegalArgumentException("Argument \"multifactorAuthentication\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"multifactorAuthentication\" is missing and does not have an android:defaultValue")
            }
            val __membershipIdentifier : String?
            if (bundle.containsKey("membershipIdentifier")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so both cases are rejected below.
                __membershipIdentifier = bundle.getString("membershipIdentifier")
                if (__membershipIdentifier == null) {
                    throw IllegalArgumentException("Argument \"membershipIdentifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"membershipIdentifier\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null path above has
            // already thrown.
            return TrustedDevicesAuthenticationRecoveryChoiceFragmentArgs(__multifactorAuthentication,
                    __membershipIdentifier)
        }
    }
}
