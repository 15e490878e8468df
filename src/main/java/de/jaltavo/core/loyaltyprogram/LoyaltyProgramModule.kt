package de.jaltavo.core.loyaltyprogram

import dagger.Module

/**
 * Declares no members; each loyalty program dependency is built by its own LoyaltyProgramModule_ factory class.
 */
@Module
class LoyaltyProgramModule
