package de.jaltavo.core.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorItemView;

/**
 * A binding for one step label. The entity is held in mEntity.
 */
public abstract class StepIndicatorItemViewBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    @Bindable
    public StepIndicatorItemView.Entity mEntity;

    public StepIndicatorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Call this rather than assigning mEntity. The field alone marks nothing dirty and schedules
     * no rebind.
     */
    public abstract void setEntity(@Nullable StepIndicatorItemView.Entity entity);
}
