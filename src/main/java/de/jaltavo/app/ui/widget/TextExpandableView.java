/*
 * Shows a fixed text above a second text whose height is animated open and shut by a button, whose
 * label switches between two XML strings. The constructor fills texts and labels from styled
 * attributes and routes clicks to toggle. The expanded flag starts true; toggle opens when it is
 * true and closes when false, then flips it, so the flag means the next toggle expands. The
 * running open animator is kept so a close can cancel it.
 */
package de.jaltavo.app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import de.jaltavo.core.ui.widget.SpannableUtils;

import mx.payback.client.android.R;

/**
 * A view showing a text with an expandable section
 */
public class TextExpandableView extends LinearLayout {

    /**
     * Button labels from XML; collapsedText is the starting label and is set after each close,
     * expandedText after each open.
     */
    public String collapsedText;
    public String expandedText;

    public TextView visibleTextView;
    public TextView expandableTextView;
    public TextView buttonTextView;
    public LinearLayout buttonLayout;
    public ImageView buttonArrow;

    /**
     * Compared with VISIBLE in the constructor, so the expanded flag always starts true.
     */
    public static final int initialState = View.VISIBLE;
    public boolean expanded;
    /**
     * Set by each open and cleared by a close after cancelling it.
     */
    private ValueAnimator expandAnimator;

    public TextExpandableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LinearLayout.inflate(getContext(), R.layout.view_textview_expandable, this);

        visibleTextView = findViewById(R.id.visibleTextView);
        expandableTextView = findViewById(R.id.expandableTextView);
        buttonTextView = findViewById(R.id.buttonTextView);
        buttonLayout = findViewById(R.id.buttonLayout);
        buttonArrow = findViewById(R.id.buttonArrow);

        // A missing attribute yields null and leaves its text unset; the array is recycled in
        // finally even if a setter throws.
        TypedArray array = getContext().obtainStyledAttributes(attrs, mx.payback.client.android.R.styleable.TextExpandableView);
        try {
            collapsedText = array.getString(mx.payback.client.android.R.styleable.TextExpandableView_textButtonCollapsed);
            expandedText = array.getString(mx.payback.client.android.R.styleable.TextExpandableView_textButtonExpanded);
            String visibleText = array.getString(mx.payback.client.android.R.styleable.TextExpandableView_textVisible);
            if (visibleText != null) {
                setTextVisible(visibleText);
            }
            String expandableText = array.getString(mx.payback.client.android.R.styleable.TextExpandableView_textExpandable);
            if (expandableText != null) {
                setTextExpandable(expandableText);
            }

            if (collapsedText != null) {
                setTextButtonCollapsed(collapsedText);
            }

            expanded = TextExpandableView.initialState == View.VISIBLE;
        } finally {
            array.recycle();
        }

        // Both the layout and the button text toggle, so a click on either switches state.
        buttonLayout.setOnClickListener(view -> toggle());

        buttonTextView.setOnClickListener(view -> toggle());
    }

    public final void toggle() {
        final TextView mediumTextViewExpandable = expandableTextView;

        if (expanded) {
            buttonArrow.setRotation(270);
            setTextButtonExpanded(expandedText);
            mediumTextViewExpandable.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = (LayoutParams) mediumTextViewExpandable.getLayoutParams();

            // Measures the text no wider than this view minus its side margins with unlimited
            // height to get its full height; a 1080 px view with 32 px margins gives an AT_MOST
            // width of 1016.
            int widthSpec = MeasureSpec.makeMeasureSpec(TextExpandableView.this.getWidth() - layoutParams.leftMargin
                            - layoutParams.rightMargin,
                    MeasureSpec.AT_MOST);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

            mediumTextViewExpandable.measure(widthSpec, heightSpec);

            // Each frame writes the value, rising from 0 to the measured height over 750 ms, into
            // the layout height and requests layout.
            ValueAnimator mAnimator = ValueAnimator.ofInt(0, mediumTextViewExpandable.getMeasuredHeight());
            mAnimator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = mediumTextViewExpandable.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                mediumTextViewExpandable.requestLayout();
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fixed height becomes WRAP_CONTENT and the height limits are reset, so
                    // the text can resize later.
                    mediumTextViewExpandable.setMaxHeight(Integer.MAX_VALUE);
                    mediumTextViewExpandable.setMinHeight(0);
                    ViewGroup.LayoutParams layoutParams = mediumTextViewExpandable.getLayoutParams();
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                    mediumTextViewExpandable.setLayoutParams(layoutParams);
                }
            });
            mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimator.setDuration(750).start();
            expandAnimator = mAnimator;

        } else {
            buttonArrow.setRotation(90);

            // Listeners go first because cancel ends the animator, which would run the end
            // listener and reset the height to WRAP_CONTENT mid-close.
            if (expandAnimator != null) {
                expandAnimator.removeAllListeners();
                expandAnimator.cancel();
                expandAnimator = null;
            }

            setTextButtonExpanded(collapsedText);

            // Taken from the latest measure, so a close during an open starts from the height
            // reached so far.
            final int initialHeight = mediumTextViewExpandable.getMeasuredHeight();

            Animation mAnimation = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    ViewGroup.LayoutParams params = mediumTextViewExpandable.getLayoutParams();
                    // Linear in the interpolated time: from 400, time 0.25 gives 300 and time 1
                    // gives 0, leaving the view visible at zero height.
                    params.height = (int) (initialHeight - initialHeight * interpolatedTime);
                    mediumTextViewExpandable.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Stops an earlier close still running before this one starts.
            mediumTextViewExpandable.clearAnimation();

            mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimation.setDuration(700);
            mediumTextViewExpandable.startAnimation(mAnimation);
        }
        // Flipped after either branch, so the next call takes the other.
        expanded = !expanded;
    }

    public void setTextVisible(@StringRes int resourceId) {
        setTextVisible(getContext().getString(resourceId));
    }

    public void setTextVisible(CharSequence text) {
        SpannableUtils.setSpannableText(visibleTextView, text.toString(), 3);
    }

    public void setTextExpandable(@StringRes int resourceId) {
        setTextExpandable(getContext().getString(resourceId));
    }

    public void setTextExpandable(CharSequence text) {
        SpannableUtils.setSpannableText(expandableTextView, text.toString(), 3);
    }

    /**
     * String arguments pick this overload, as in the constructor; it behaves like the CharSequence
     * one.
     */
    public void setTextExpandable(String text) {
        SpannableUtils.setSpannableText(expandableTextView, text, 3);
    }

    public void setTextButtonCollapsed(@StringRes int resourceId) {
        buttonTextView.setText(resourceId);
    }

    public void setTextButtonCollapsed(CharSequence text) {
        buttonTextView.setText(text);
    }

    public void setTextButtonExpanded(@StringRes int resourceId) {
        buttonTextView.setText(resourceId);
    }

    public void setTextButtonExpanded(CharSequence text) {
        buttonTextView.setText(text);
    }

}
