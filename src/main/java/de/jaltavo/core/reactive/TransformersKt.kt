package de.jaltavo.core.reactive
