/*
 * Abstract base of the card selection screen's binding. It keeps the inflated views that code
 * reaches directly, such as the tab layout and top app bar, along with the bound
 * CardSelectionViewModel. Subclasses must supply setViewModel.
 */
package de.jaltavo.app.cardselection.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.jaltavo.app.cardselection.ui.CardSelectionViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class CardSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopAppBarView topAppBar;

  @Bindable
  public CardSelectionViewModel mViewModel;

  public CardSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, MaterialCardView cardView, CoordinatorLayout coordinatorLayout,
      RelativeLayout contentLayout, Guideline tabLayoutGuideline, FragmentContainerView fcvContent,
      FragmentContainerView fcvDrawer, TabLayout tabLayout, TopAppBarView topAppBar) {
    // The binding component, the root view and the count of observed local fields go to
    // ViewDataBinding; the views are then stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
  }

  public abstract void setViewModel(@Nullable CardSelectionViewModel viewModel);

  @Nullable
  public CardSelectionViewModel getViewModel() {
    return mViewModel;
  }
}
