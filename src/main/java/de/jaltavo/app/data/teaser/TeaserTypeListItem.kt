package de.jaltavo.app.data.teaser

/**
 * A teaser type asked for in a teaser request.
 */
class TeaserTypeListItem(val teaserTypeShortName: String)
