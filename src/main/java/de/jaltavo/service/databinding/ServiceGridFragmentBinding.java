/*
 * Abstract binding for the service grid screen layout. It exposes the recycler view and the top
 * app bar, and declares a view-model setter. inflate inflates service_grid_fragment through
 * ViewDataBinding and casts the result to this type.
 */
package de.jaltavo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.service.ui.ServiceGridViewModel;

import mx.payback.client.android.R;

public abstract class ServiceGridFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * The appbar argument is accepted but not kept in a field; only the recycler view and the
   * toolbar are stored.
   */
  public ServiceGridFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView servicesRecyclerview, TopAppBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesRecyclerView = servicesRecyclerview;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides what setting the view model does.
   */
  public abstract void setViewModel(@Nullable ServiceGridViewModel viewModel);

  @NonNull
  public static ServiceGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ServiceGridFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_grid_fragment, parent, attachToParent, null);
  }
}
