/*
 * Clickable text span. On click it either hands its URL to the injected UrlDispatcher or, when a
 * MatcherListener is set, parses the URL and gives the host and path to the listener instead. The
 * constructor performs injection through the shared core component, so spans can be created
 * anywhere.
 */
package de.jaltavo.core.ui.widget;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import de.jaltavo.core.di.CoreComponent;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.util.url.UrlDispatcher;

import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

public class PaybackClickableSpan extends ClickableSpan
{

    public abstract static class MatcherListener
    {
        /** Takes the clicked link's host and path, trimmed, in place of the UrlDispatcher. */
        public abstract void onMatch(String host, String path);
    }

    public final String url;

    @Nullable
    public final MatcherListener matcherListener;

    @Inject
    public UrlDispatcher urlDispatcher;

    public PaybackClickableSpan(final String url, final MatcherListener listener)
    {
        super();
        this.url = url;
        this.matcherListener = listener;
        // Fills urlDispatcher during construction, before any click can reach onClick.
        Injector.INSTANCE.get(CoreComponent.class).inject(this);
    }

    public void onClick(final View view)
    {
        if (matcherListener == null)
        {
            urlDispatcher.dispatch(url, view.getContext());
        }
        else
        {
            Uri uri = Uri.parse(url);
            // Expects the URL to have both a host and a path, since trim is called on each.
            matcherListener.onMatch(uri.getHost().trim(), uri.getPath().trim());
        }
    }
}
