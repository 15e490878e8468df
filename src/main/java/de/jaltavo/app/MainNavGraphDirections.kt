/*
 * Builds NavDirections for the main navigation graph. Two companion functions return argument-free
 * actions. NavigateToCardSelection pairs its action id with a Bundle that holds one
 * CardSelectionIntentConfig.
 */
package de.jaltavo.app

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.jaltavo.core.navigator.CardSelectionIntentConfig

import java.io.Serializable

import mx.payback.client.android.R

class MainNavGraphDirections {

  companion object {
    /**
     * A new ActionOnlyNavDirections is made per call; its argument Bundle is empty.
     */
    fun navigateToCouponGraph(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_coupon_graph)
    fun navigateToFeed(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_feed)
  }

  data class NavigateToCardSelection(
    val cardSelectionIntentConfig: CardSelectionIntentConfig
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_card_selection

    /**
     * A fresh Bundle is built on every call, holding the config under the key
     * "cardSelectionIntentConfig".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable. A type that implements neither reaches the throw below when getArguments
        // runs, not when it is constructed.
        if (Parcelable::class.java.isAssignableFrom(CardSelectionIntentConfig::class.java)) {
          result.putParcelable("cardSelectionIntentConfig",
              this.cardSelectionIntentConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardSelectionIntentConfig::class.java)) {
          result.putSerializable("cardSelectionIntentConfig",
              this.cardSelectionIntentConfig as Serializable)
        } else {
          throw UnsupportedOperationException(CardSelectionIntentConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
