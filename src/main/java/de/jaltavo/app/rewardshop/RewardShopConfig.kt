/*
 * Abstract base that holds the Environment and Navigator shared by reward shop configurations.
 */
package de.jaltavo.app.rewardshop

import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.navigator.Navigator

abstract class RewardShopConfig(

    val environment: Environment,

    val navigator: Navigator,

    )
