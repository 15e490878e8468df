/*
 * Binds the main screen's floating action button to a MainViewModel so that a click fires the view
 * model's fab click event. No observable is registered, so the only binding work is attaching the
 * click listener on the invalidateAll pass. Setting a view model just replaces the field that the
 * click handler reads when the click happens.
 */
package de.jaltavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jaltavo.app.generated.callback.OnClickListener;
import de.jaltavo.app.main.ui.MainViewModel;

import mx.payback.client.android.R;

public class MainActivityBindingImpl extends MainActivityBinding implements OnClickListener.Listener {

    /**
     * Gives slots 2 to 5 of the 6-slot bindings array; slot 0 is the root and slot 1 the fab.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.bottom_nav_host, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback213;

    /**
     * Bit 0x1 marks a new view model and 0x2 the invalidateAll pass; the starting -1 is
     * overwritten in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is registered for observation, so onFieldChange has nothing
        // to report and always returns false.
        super(bindingComponent, root, 0
            , (BottomAppBar) bindings[4]
            , (FragmentContainerView) bindings[3]
            , (BottomNavigationView) bindings[5]
            , (CoordinatorLayout) bindings[2]
            , (FloatingActionButton) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        this.fab.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback213 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit requests a rebind, but executeBindings does nothing with it. The click
            // handler reads mViewModel at click time instead of capturing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.fab.setOnClickListener(mCallback213);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback213, with id 1, is the only callback. With no
        // view model set, a click does nothing.
        MainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getFabClickEvent().setValue(null);
        }
    }
}
