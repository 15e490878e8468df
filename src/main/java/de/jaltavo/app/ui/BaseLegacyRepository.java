package de.jaltavo.app.ui;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the legacy repositories: the subscriptions they hold, which their screens clear, and
 * the page id their tracking and errors are reported under.
 */
public class BaseLegacyRepository {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public int omnitureViewId;
}
