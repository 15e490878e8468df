package de.jaltavo.app.tracking

import dagger.Module

/**
 * Tracking bindings: the Omniture and Adjust trackers, partner apps, real-time tracking and the
 * tile visibility and percentile helpers (built by the TrackingModule_* factories).
 */
@Module
class TrackingModule
