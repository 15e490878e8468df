package de.jaltavo.app.ui.feed.gounlimited;

import dagger.MembersInjector;

public final class GoUnlimitedOverviewActivity_MembersInjector implements MembersInjector<GoUnlimitedOverviewActivity> {

}
