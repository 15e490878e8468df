package de.jaltavo.app.ui.feed.gounlimited;

import dagger.MembersInjector;

public final class GoUnlimitedPartnerViewModel_MembersInjector implements MembersInjector<GoUnlimitedPartnerViewModel> {

}
