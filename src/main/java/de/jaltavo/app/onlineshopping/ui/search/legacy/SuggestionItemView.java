/*
 * Renders one row of the legacy search suggestion list. The constructor injects the view's fields
 * from OnlineShoppingComponent and inflates its layout into itself. setData then fills the row
 * from a JtsHistoryEntry: it sets the history icon, shows the partner display name and attaches a
 * touch listener to the redirect area.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry;
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.tracking.TrackerDelegate;

import app.onlineshopping.search.history.SuggestionTouchListener;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class SuggestionItemView extends RelativeLayout {
    @Inject
    public TrackerDelegate trackerDelegate;

    public TextView searchTextView;
    public ImageView searchIconView;
    public View redirectView;

    public SuggestionItemView(Context context) {
        super(context);
        Injector.INSTANCE.get(OnlineShoppingComponent.class).inject(this);
        // Passing this with attachToRoot true makes the layout's views children of this
        // RelativeLayout, which is why the findViewById calls below can be made on this.
        LayoutInflater.from(context).inflate(R.layout.online_shopping_search_legacy_view_suggestion_item, this, true);
        this.searchTextView = findViewById(R.id.search_text);
        this.searchIconView = findViewById(R.id.search_icon);
        this.redirectView = findViewById(R.id.search_redirect);
    }

    public final void setData(JtsHistoryEntry searchEntry) {
        this.searchIconView.setImageDrawable(getContext().getDrawable(R.drawable.ds_ic_history));
        this.searchTextView.setText(searchEntry.getPartnerDisplayName());
        // The listener is replaced on every setData call, so a reused row never keeps the previous
        // entry's listener; the 0 and the empty string are passed through as they stand.
        this.redirectView.setOnTouchListener(new SuggestionTouchListener(this, searchEntry, 0, ""));
    }
}
