package de.jaltavo.core.reactive.util

/**
 * Declares no members, so implementing it adds no behaviour.
 */
interface SchedulerHandler
