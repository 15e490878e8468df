/*
 * Never supplies an instance: throw null raises a NullPointerException on every get() call.
 */
package de.jaltavo.app.ui.feed.interactors;

import dagger.internal.Factory;

public final class GetCurrentFeedColorConfigInteractor_Factory implements Factory {
    @Override // javax.inject.Provider
    public Object get() {
        throw null;
    }
}
