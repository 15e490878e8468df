/*
 * Abstract binding for a third keyframe layout that keeps only the image view reference for its
 * subclass to bind.
 */
package de.jaltavo.app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class GoPartnerAnimationKeyframe3Binding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    public GoPartnerAnimationKeyframe3Binding(Object bindingComponent,android.view.View root,int localFieldCount
    , android.widget.ImageView image
    , android.widget.ImageView paybackLogo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
