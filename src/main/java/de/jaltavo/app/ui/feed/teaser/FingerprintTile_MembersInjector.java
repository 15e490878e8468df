package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

public final class FingerprintTile_MembersInjector implements MembersInjector<FingerprintTile> { }
