/*
 * Inflates the toolbar bubble layout, keeps its text view, and switches the bubble between visible
 * and gone.
 */
package de.jaltavo.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mx.payback.client.android.R;

public class MainToolbarBubble extends RelativeLayout {

    public TextView textView;

    public MainToolbarBubble(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.toolbar_feed_bubble, this, true);
        textView = (TextView) findViewById(R.id.toolbar_bubble_text);
    }

    /**
     * Hiding first clears and cancels any animation on the text, so none keeps running on a gone
     * view; showing only sets VISIBLE.
     */
    public final void setBubbleVisible(boolean visible) {
        if (visible) {
            setVisibility(View.VISIBLE);
            return;
        }
        textView.clearAnimation();
        textView.animate().cancel();
        setVisibility(View.GONE);
    }

}
