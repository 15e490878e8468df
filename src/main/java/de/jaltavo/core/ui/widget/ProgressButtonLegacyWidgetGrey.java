package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import mx.payback.client.android.R;

/**
 * Progress button variant inflating the grey layout; only the two-argument constructor exists.
 */
public class ProgressButtonLegacyWidgetGrey extends AbstractProgressButtonLegacyWidget
{

    public ProgressButtonLegacyWidgetGrey(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int getProgressButtonLayout()
    {
        return R.layout.progressbutton_grey_widget;
    }
}
