/*
 * Builds the feed toolbar by inflating a layout into this frame and looking up a native toolbar, a
 * counter title, a title suffix and a bubble, then sizing them from dimension resources. Injection
 * runs first because the bubble setup reads the injected animation setting. Title text, color and
 * click listener always update title and suffix together, and setText leaves the title alone once
 * it holds counter text.
 */
package de.jaltavo.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import de.jaltavo.app.AppComponent;
import de.jaltavo.app.accountbalance.AccountBalanceConfig;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.ui.animation.AnimationUtil;
import de.jaltavo.core.ui.counter.CounterUtils;
import de.jaltavo.core.ui.counter.CounterView;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class MainToolbar extends FrameLayout {

    public int state;
    public final MainToolbarBubble bubble;
    public final TextView titleSuffixView;
    public final CounterView titleView;
    public final MaterialToolbar toolbar;

    @Inject
    public AnimationUtil animationUtil;
    @Inject
    public GetLoyaltyProgramInteractor loyaltyProgramInteractor;
    @Inject
    public RuntimeConfig<AccountBalanceConfig> accountBalanceConfig;

    public MainToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Must come before the bubble setup below, which reads the injected animationUtil.
        Injector.INSTANCE.get(AppComponent.class).injectMainToolbar(this);
        // The layout is attached to this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.toolbar_feed, this, true);
        toolbar = findViewById(R.id.toolbar_native);
        titleView = findViewById(R.id.toolbar_title);
        titleSuffixView = findViewById(R.id.toolbar_title_suffix);
        bubble = findViewById(R.id.toolbar_bubble);
        setText("");
        state = 0;
        applyTitleDimens(titleView, R.dimen.feedTitle, R.dimen.feedTitleWidth);
        titleSuffixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.feedTitleSuffix));
        // The bubble shows only when animations are enabled; otherwise it is hidden with its text
        // animations cancelled.
        bubble.setBubbleVisible(animationUtil.animationsEnabled);
    }

    /**
     * Resolves both dimension resources to whole pixel values and passes them to setDimensions in
     * the given order.
     */
    public final void applyTitleDimens(CounterView counterView, @DimenRes int sizeRes, @DimenRes int widthRes) {
        counterView.setDimensions(getContext().getResources().getDimensionPixelSize(sizeRes), getContext().getResources().getDimensionPixelSize(widthRes));
    }

    public MaterialToolbar getToolbar() {
        return toolbar;
    }

    /**
     * One listener serves title and suffix, so a click on either fires it; null removes both.
     */
    public void setOnTextClickListener(@Nullable View.OnClickListener onClickListener) {
        titleView.setOnClickListener(onClickListener);
        titleSuffixView.setOnClickListener(onClickListener);
    }

    public final void setText(String text) {
        // When CounterUtils.isCounterText accepts the current title, nothing changes; otherwise
        // the title is replaced and the suffix emptied.
        if (titleView.getText() == null || !CounterUtils.isCounterText(titleView.getText().toString().toCharArray())) {
            titleView.setText(text);
            titleSuffixView.setText("");
        }
    }

    public final void setTextColor(int color) {
        titleView.setTextColor(color);
        titleSuffixView.setTextColor(color);
    }

}
