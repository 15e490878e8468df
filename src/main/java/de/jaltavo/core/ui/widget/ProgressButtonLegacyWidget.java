/*
 * Concrete progress button that inflates the standard progressbutton_widget layout. All of its
 * behaviour comes from the abstract base class.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingMethods;

import mx.payback.client.android.R;

@BindingMethods({})
public class ProgressButtonLegacyWidget extends AbstractProgressButtonLegacyWidget
{

    public ProgressButtonLegacyWidget(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Passes the default style attribute through for styled inflation.
    public ProgressButtonLegacyWidget(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getProgressButtonLayout()
    {
        return R.layout.progressbutton_widget;
    }
}
