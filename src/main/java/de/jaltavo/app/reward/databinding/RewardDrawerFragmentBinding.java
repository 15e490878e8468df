/*
 * Declares the reward drawer views reachable through the binding: slider pager, action button,
 * title, recycler list, and headline and subline texts. It also holds a bindable
 * RewardDrawerViewModel field with an abstract setViewModel.
 */
package de.jaltavo.app.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModel;
import mx.payback.client.android.R;

public abstract class RewardDrawerFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView sublineText;

  /**
   * Each stored view is final, so the fields refer to the same views for the binding's lifetime.
   */
  public RewardDrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, Button actionButton, TextView title,
      MaterialCardView multiPageDot, RecyclerView recyclerView,
      Guideline topGuideline, TextView headlineText, TextView sublineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.actionButton = actionButton;
    this.title = title;
    this.recyclerView = recyclerView;
    this.headlineText = headlineText;
    this.sublineText = sublineText;
  }

  public abstract void setViewModel(
      @Nullable RewardDrawerViewModel viewModel);

  @Bindable
  public RewardDrawerViewModel viewModel;

  /**
   * Inflates reward_drawer_fragment through DataBindingUtil, which resolves the binding through
   * the registered mappers. For this layout, the app mapper checks the root tag
   * "layout/reward_drawer_fragment_0" and builds RewardDrawerFragmentBindingImpl. attachToParent
   * decides whether the root is added to parent.
   */
  @NonNull
  public static RewardDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.reward_drawer_fragment, parent, attachToParent);
  }
}
