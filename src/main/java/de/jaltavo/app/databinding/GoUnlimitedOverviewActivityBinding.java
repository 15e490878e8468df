/*
 * Abstract binding for a partner overview screen. It exposes the empty view, partner list,
 * progress indicator and top app bar, together with a bindable GoUnlimitedPartnerViewModel. The
 * subclass maps these from the layout and shows or hides the empty view and the progress indicator
 * from the view model's observable. The list is only exposed here and is not bound.
 */
package de.jaltavo.app.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GoUnlimitedOverviewActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final de.jaltavo.core.ui.widget.EmptyViewLegacy emptyView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView goUnlimitedPartners;
    @androidx.annotation.NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @androidx.annotation.NonNull
    public final de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar;
    /**
     * Changed only through setViewModel, which marks the rebind.
     */
    @Bindable
    public de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel mViewModel;

    public GoUnlimitedOverviewActivityBinding(Object bindingComponent,android.view.View root,int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appBar
    , de.jaltavo.core.ui.widget.EmptyViewLegacy emptyView
    , androidx.recyclerview.widget.RecyclerView goUnlimitedPartners
    , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
    , de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.goUnlimitedPartners = goUnlimitedPartners;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel viewModel);

}
