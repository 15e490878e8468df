/*
 * Progress button variant that inflates the white button layout. It offers only the two-argument
 * constructor, so it can be inflated from XML but cannot take a default style attribute.
 */
package de.jaltavo.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import mx.payback.client.android.R;

public class ProgressButtonLegacyWidgetWhite extends AbstractProgressButtonLegacyWidget
{

    public ProgressButtonLegacyWidgetWhite(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int getProgressButtonLayout()
    {
        return R.layout.progressbutton_white_widget;
    }
}
