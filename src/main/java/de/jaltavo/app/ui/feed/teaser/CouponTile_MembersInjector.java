package de.jaltavo.app.ui.feed.teaser;

import dagger.MembersInjector;

public final class CouponTile_MembersInjector implements MembersInjector<CouponTile> { }
