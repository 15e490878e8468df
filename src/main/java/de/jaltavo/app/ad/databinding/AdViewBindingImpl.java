/*
 * Binds an AdView.Entity to the ad_view views: the headline goes to the title view and the footer
 * to the subtitle view. Each view also gets a flag that is true only when its text is non-null.
 * setEntity and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock before it touches any view.
 */
package de.jaltavo.app.ad.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.ad.ui.AdView;

import mx.payback.client.android.R;

public class AdViewBindingImpl extends AdViewBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // bit 0: entity changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.card, 3);
        VIEW_IDS.put(R.id.ad_container, 4);
        VIEW_IDS.put(R.id.slider, 5);
    }

    public AdViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private AdViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the subtitle view and slot 2 the title view.
        super(component, root, 0
        , (FrameLayout) bindings[4]
        , (MaterialCardView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[5]
        );
        // These tags only served to locate the views during mapBindings, so they are cleared. The
        // root then stores this binding under R.id.dataBinding.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Guarantees a first pass. If no entity has been set, headline and footer stay null, so
        // both text views get null text and a false flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 1 alone already selects the
                // binding branch in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable AdView.Entity Entity) {
        this.entity = Entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 80 is the id that setVariable maps to entity, so property listeners hear about the
        // change before requestRebind is called.
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-Entity value throws ClassCastException, while null
        // clears the entity.
        if (80 == variableId) {
            setEntity((AdView.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock. A setEntity call that
        // arrives during the pass sets fresh bits and requests another pass, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entityHeadline = null;
        java.lang.String entityFooter = null;
        de.jaltavo.app.ad.ui.AdView.Entity entity = this.entity;
        boolean entityHeadlineNonNull = false;
        boolean entityFooterNonNull = false;

        // The mask 0x3 covers both the entity bit and the full-rebind bit. With neither bit set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    entityFooter = entity.getFooter();
                    entityHeadline = entity.getHeadline();
                }

                if (entityHeadline != null) {
                    entityHeadlineNonNull = true;
                }

                if (entityFooter != null) {
                    entityFooterNonNull = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, entityFooter);
            // The flag tracks nullness only, so an empty footer string still passes true.
            MediaSessionCompat.setVisible(this.subtitleView, entityFooterNonNull);
            TextViewBindingAdapter.setText(this.titleView, entityHeadline);
            MediaSessionCompat.setVisible(this.titleView, entityHeadlineNonNull);
        }
    }
}
