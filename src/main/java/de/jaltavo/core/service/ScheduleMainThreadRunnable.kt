package de.jaltavo.core.service

/**
 * Runnable whose body always fails with a [NullPointerException].
 */
class ScheduleMainThreadRunnable : Runnable {
  /**
   * Whoever schedules this must expect run to throw.
   */
  override fun run() {
    throw NullPointerException()
  }
}
