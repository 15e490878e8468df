/*
 * Declares no directions: the companion is empty and the constructor is private.
 */
package de.jaltavo.app.trusteddevices.ui.backup.overview

class TrustedDevicesBackupOverviewFragmentDirections private constructor() {
  companion object {
  }
}
