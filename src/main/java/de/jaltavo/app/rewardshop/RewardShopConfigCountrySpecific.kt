/*
 * Concrete reward shop configuration that adds nothing and passes both constructor arguments
 * unchanged to RewardShopConfig.
 */
package de.jaltavo.app.rewardshop

import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.navigator.Navigator

class RewardShopConfigCountrySpecific(
    environment: Environment,
    navigator: Navigator
) : RewardShopConfig(environment, navigator)
