package de.jaltavo.core.common.internal.data.network.api

/**
 * The app's version name, version code and the commit it was built from.
 */
data class BuildVersion(val name: String, val code: Int, val revision: String)
