package de.jaltavo.app.deeplinks;

import dagger.MembersInjector;

public final class StarterActivity_MembersInjector implements MembersInjector<StarterActivity> {
}
