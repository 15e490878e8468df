/*
 * Data binding holder for a layout with a background view, a final header and a partners
 * container. Each field holds the non-null view with that id in the inflated layout and is set
 * once, in the constructor.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFeedGoUnlimitedCountrySpecificBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final LinearLayout finalHeader;
    @NonNull
    public final LinearLayout partners;
    public ViewFeedGoUnlimitedCountrySpecificBinding(Object bindingComponent, View root, int localFieldCount, View background, LinearLayout finalHeader, LinearLayout partners) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.finalHeader = finalHeader;
        this.partners = partners;
    }
}
