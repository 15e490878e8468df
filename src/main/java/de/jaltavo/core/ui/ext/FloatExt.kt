package de.jaltavo.core.ui.ext
