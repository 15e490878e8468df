/*
 * Abstract binding for an animation keyframe layout that exposes its image view and a bindable
 * integer index. The subclass supplies the setter for the index.
 */
package de.jaltavo.app.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GoPartnerAnimationKeyframe1Binding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @Bindable
    public int mIndex;
    public GoPartnerAnimationKeyframe1Binding(Object bindingComponent,android.view.View root,int localFieldCount
    , android.widget.ImageView image
    , android.widget.ImageView paybackLogo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setIndex(int index);

}
