package de.jaltavo.app.ui.feed.flaps
