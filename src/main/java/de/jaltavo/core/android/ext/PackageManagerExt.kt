package de.jaltavo.core.android.ext
