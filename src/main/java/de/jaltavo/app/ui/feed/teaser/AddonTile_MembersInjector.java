package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

public final class AddonTile_MembersInjector implements MembersInjector<AddonTile> { }
