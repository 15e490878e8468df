/*
 * Binds a feed map tile card to a TileFeedMapItemView.Entity. Setting the entity marks dirty bit
 * 0x1 and invalidateAll marks 0x2; executeBindings takes both bits at once. For either bit it
 * resets the tile to fixed values: the action button is disabled with null text, and the caption,
 * title and value texts are set to null. In the same step the animation is passed false, while the
 * content, placeholder, title and value are passed true. Only bit 0x2 attaches the click listener
 * to the action button, and its callback does nothing beyond a null check on the entity.
 */
package de.jaltavo.core.ui.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.tile.TileFeedMapItemView;
import de.jaltavo.core.ui.generated.callback.OnClickListener;

import java.util.Objects;

import mx.payback.client.android.R;

public class TileFeedMapItemViewBindingImpl extends TileFeedMapItemViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier is located by R.id.barrier and lands in slot 8. The other slots hold the
        // card at 0, caption at 1, animation at 2, placeholder at 3, content at 4, value at 5,
        // title at 6 and action button at 7.
        sViewsWithIds.put(R.id.barrier, 8);
    }
    @Nullable
    public final View.OnClickListener clickListener;

    public TileFeedMapItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TileFeedMapItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (Button) bindings[7]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LottieAnimationView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.captionView.setTag(null);
        this.contentLayout.setTag(null);
        this.animationView.setTag(null);
        this.placeholderLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Registering this binding on the root under R.id.dataBinding lets it be retrieved from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (80 == variableId) {
            this.mEntity = (TileFeedMapItemView.Entity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TileFeedMapItemView.Entity entity = mEntity;
        if (entity != null) {
            Objects.requireNonNull(entity);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long entityDirtyFlags = dirtyFlags & 0x3L;
        // Inside the following branch contentVisibility is always true, because the branch runs
        // only when entityDirtyFlags is nonzero. For example, flags 0x2 give entityDirtyFlags 0x2
        // and contentVisibility true.
        boolean contentVisibility = entityDirtyFlags != 0;

        if (entityDirtyFlags != 0) {
                this.actionButton.setEnabled(false);
                TextViewBindingAdapter.setText(this.actionButton, null);
                TextViewBindingAdapter.setText(this.captionView, null);
                MediaSessionCompat.setVisible(this.contentLayout, contentVisibility);
                MediaSessionCompat.setVisible(this.animationView, false);
                MediaSessionCompat.setVisible(this.placeholderLayout, contentVisibility);
                TextViewBindingAdapter.setText(this.titleView, null);
                MediaSessionCompat.setVisible(this.titleView, contentVisibility);
                TextViewBindingAdapter.setText(this.valueView, null);
                MediaSessionCompat.setVisible(this.valueView, contentVisibility);
        }
        // The listener is attached only on a full invalidation, so a later entity change (flags
        // 0x1) leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields there is nothing to listen to, so every field change is
        // reported as unhandled.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
