package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

public final class AdTile_MembersInjector implements MembersInjector<AdTile> { }
