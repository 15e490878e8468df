/*
 * Binds one partner tile in the Go Unlimited feed: it loads the entity's image URL into the image
 * view and sends card clicks to the entity's click handler. The constructor maps the three views,
 * tags the root with this binding and calls invalidateAll(). setEntity() or setVariable() stores
 * the entity and marks it dirty. The framework's executeBindings() then applies whatever the flags
 * in mDirtyFlags ask for. handleClick() is reached through mClickCallback and reads the entity
 * current at click time.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.generated.callback.OnClickListener;
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerTile;
import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mx.payback.client.android.R;

public class GoUnlimitedPartnerItemBindingImpl extends GoUnlimitedPartnerItemBinding implements OnClickListener.Listener {

    /**
     * The tile layout is looked up by id into slot 2 of the bindings array, which the private
     * constructor casts to ConstraintLayout. Slots 0 and 1 are cast to the card and the image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with index 1, so every card click arrives at handleClick
     * with index 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    // Bit 0: entity changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.goUnlimitedPartnerTile, 2);
        sViewsWithIds = views;
    }

    public GoUnlimitedPartnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Three slots must match the three casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private GoUnlimitedPartnerItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1],
                (ConstraintLayout) bindings[2]);
        this.card.setTag(null);
        this.image.setTag(null);
        View rootView = root;
        // The root view points back to this binding, so the binding can be looked up from the
        // inflated view.
        rootView.setTag(R.id.dataBinding, this);
        // Built before invalidateAll() so that the first binding pass attaches a non-null
        // listener.
        mClickCallback = new OnClickListener(this, 1);
        // Sets bit 1, so the first executeBindings() both attaches the click listener and binds the URL.
        invalidateAll();
    }

    /**
     * Returns true from construction until executeBindings() clears the flags, and again after
     * each setEntity or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 80 is the same id that setEntity passes to notifyPropertyChanged. Other ids return
        // false, meaning the variable was not handled here.
        if (80 == variableId) {
            setEntity((GoUnlimitedPartnerViewHolder.Entity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable GoUnlimitedPartnerViewHolder.Entity Entity) {
        // Only the dirty bit is written under the lock. executeBindings() reads this.mEntity outside it.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    /**
     * Ignores index and view. A null entity or a null onClick makes the click do nothing, and the
     * Unit result is discarded.
     */
    @Override
    public final void handleClick(int index, android.view.View view) {
        GoUnlimitedPartnerViewHolder.Entity entity = this.mEntity;
            boolean androidXDatabindingViewDatabindingSafeUnboxEntityNonNull = (entity != null);
            if (androidXDatabindingViewDatabindingSafeUnboxEntityNonNull) {
                Function1<GoUnlimitedPartnerTile, Unit> onClick = entity.getOnClick();
                boolean androidXDatabindingViewDatabindingSafeUnboxEntityOnClickNonNull = (onClick != null);
                if (androidXDatabindingViewDatabindingSafeUnboxEntityOnClickNonNull) {
                    Unit androidXDatabindingViewDatabindingSafeUnboxEntityOnClickTile = onClick.invoke(entity.getGoUnlimitedPartnerTile());
                }
            }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setEntity that arrives while binding
        // runs therefore sets bit 0 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityUrl = null;
        GoUnlimitedPartnerViewHolder.Entity entity = this.mEntity;
        // The 0x3 mask covers both bits. The 0x2 left by invalidateAll() therefore binds the URL even if
        // setEntity was never called.
        boolean entityChanged = (dirtyFlags & 0x3L) != 0;
            
            // Trace: right after construction the flags are 0x2, so the listener is attached and
            // the URL is loaded. After a later setEntity the flags are 0x1, so only the image is
            // reloaded.
            if (entityChanged && entity != null) {
            entityUrl = entity.getUrl();
            }
                // The listener is attached only on a full rebind. It reads this.mEntity at click
                // time, so a new entity needs no reattachment.
                if ((dirtyFlags & 0x2L) != 0) {
            this.card.setOnClickListener(mClickCallback);
            }
            if (entityChanged) {
            // With a null entity, entityUrl stays null and null is passed as the image URL.
            MediaSessionCompat.loadImage(this.image, entityUrl, false, null, null, null, null, null, null, null);
        }
    }
}
