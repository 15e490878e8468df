package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

public final class AbstractTile_MembersInjector implements MembersInjector<AbstractTile> { }
