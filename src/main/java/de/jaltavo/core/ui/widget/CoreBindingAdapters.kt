package de.jaltavo.core.ui.widget
