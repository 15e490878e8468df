/*
 * Fixed set of three origins in the feed data package.
 */
package de.jaltavo.core.data.feed

enum class Origin {

    FEED,

    NEW_ONLINE_SHOPPING,

    NEW_CATEGORY_PAGE
}
