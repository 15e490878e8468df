package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

public final class AbstractPermissionTile_MembersInjector implements MembersInjector<AbstractPermissionTile> { }
