/*
 * Rebuilds the activity's navigation arguments from a Bundle and requires a non-null card
 * selection config under one key. A missing key, a null value, or a config type that is neither
 * Parcelable nor Serializable each throws instead of returning.
 */
package de.jaltavo.app.cardselection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.navigator.CardSelectionIntentConfig
import java.io.Serializable

public data class CardSelectionActivityArgs(
  public val cardSelectionIntentConfig: CardSelectionIntentConfig
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardSelectionActivityArgs {
      // The class loader is set first so that a Parcelable value can be unparcelled with this
      // app's classes.
      bundle.setClassLoader(CardSelectionActivityArgs::class.java.classLoader)
      val __cardSelectionIntentConfig : CardSelectionIntentConfig?
      if (bundle.containsKey("cardSelectionIntentConfig")) {
        // This check looks only at class constants, so for every bundle it passes or fails the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(CardSelectionIntentConfig::class.java)
            || Serializable::class.java.isAssignableFrom(CardSelectionIntentConfig::class.java)) {
          __cardSelectionIntentConfig = bundle.get("cardSelectionIntentConfig") as
              CardSelectionIntentConfig?
          if (__cardSelectionIntentConfig == null) {
            throw IllegalArgumentException("Argument \"cardSelectionIntentConfig\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CardSelectionIntentConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardSelectionIntentConfig\" is missing and does not have an android:defaultValue")
      }
      return CardSelectionActivityArgs(__cardSelectionIntentConfig)
    }
  }
}
