package de.jaltavo.core.ui.helpinghand

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground

/**
 * The circle background of the app's helping-hand prompts.
 */
class PaybackCirclePromptBackground : CirclePromptBackground()
