/*
 * Wraps a SuggestionItemView as a RecyclerView row and keeps a typed reference to it, so an
 * adapter can call setData without casting itemView.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy;

import androidx.recyclerview.widget.RecyclerView;

public class SuggestionItemViewHolder extends RecyclerView.ViewHolder {

    public final SuggestionItemView suggestionItemView;

    public SuggestionItemViewHolder(final SuggestionItemView suggestionItemView) {
        super(suggestionItemView);
        this.suggestionItemView = suggestionItemView;
    }

}
