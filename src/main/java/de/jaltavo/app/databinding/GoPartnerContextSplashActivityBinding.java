/*
 * Abstract binding for the partner splash screen. It holds the coordinator root, an included
 * keyframe-animation binding, the logo image, the title text, the top app bar and the bindable
 * view model. The subclass fills these from the mapped views and binds the view model's partner
 * settings into them once setViewModel is called.
 */
package de.jaltavo.app.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GoPartnerContextSplashActivityBinding extends ViewDataBinding {
    /**
     * The included layout is held as its own binding object, so its image is reached through it
     * rather than directly.
     */
    @androidx.annotation.NonNull
    public final de.jaltavo.app.databinding.GoPartnerAnimationKeyframe1Binding animation;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logo;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar;
    /**
     * Changed only through setViewModel, which also flags the rebind.
     */
    @Bindable
    public de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel mViewModel;

    public GoPartnerContextSplashActivityBinding(Object bindingComponent,android.view.View root,int localFieldCount
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , de.jaltavo.app.databinding.GoPartnerAnimationKeyframe1Binding animation
    , android.widget.ImageView logo
    , android.widget.TextView title
    , de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.animation = animation;
        this.logo = logo;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel viewModel);

}
