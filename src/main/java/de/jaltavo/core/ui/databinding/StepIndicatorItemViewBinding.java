/*
 * Base binding for one step of a step indicator. It keeps the bindable entity, exposes it through
 * getEntity and a setEntity left to the subclass, and inflates the step indicator item layout.
 */
package de.jaltavo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorItemView;

import mx.payback.client.android.R;

public abstract class StepIndicatorItemViewBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    @Bindable
    public StepIndicatorItemView.Entity mEntity;

    public StepIndicatorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public StepIndicatorItemView.Entity getEntity() {
        return mEntity;
    }

    public abstract void setEntity(@Nullable StepIndicatorItemView.Entity entity);

  @NonNull
  public static StepIndicatorItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.step_indicator_item_view with no binding component, optionally attaching
    // it to root, and casts the binding the library returns to this type.
    return (StepIndicatorItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.step_indicator_item_view, root, attachToRoot, null);
  }
}
