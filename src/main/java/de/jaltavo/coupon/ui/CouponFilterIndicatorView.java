/*
 * RelativeLayout that shows the applied filter names as one line of text. Taps on the reset button
 * and on the whole view are passed to optional callbacks. The view starts hidden, and show() hides
 * it again for a null or empty list. Otherwise the names are sorted case-insensitively, fitted
 * into a pixel budget computed once at construction, and inserted into a formatted label. One name
 * is cut character by character; several names are cut at whole names.
 */
package de.jaltavo.coupon.ui;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jaltavo.core.ui.ext.IntExtKt;

import java.util.Arrays;
import java.util.List;

import mx.payback.client.android.R;

public class CouponFilterIndicatorView extends RelativeLayout {
    private TextView mCouponFilterIndicatorText;
    private Runnable mOnResetAction;
    private Runnable mOnClickAction;
    /**
     * Pixel budget for the names: screen width, minus 32 and 10 converted by toPixelOffset and
     * each counted twice, minus the label measured with an empty name. For a 1080-pixel screen
     * where the offsets give 96 and 30 and the empty label measures 200, that is 1080 minus 192
     * minus 60 minus 200, or 628.
     */
    private int mMaxWidthOfListOfNames;

    public CouponFilterIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public CouponFilterIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CouponFilterIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_coupon_filter_indicator, this);

        mCouponFilterIndicatorText = findViewById(R.id.coupon_filter_indicator_text);
        final View couponResetButton = findViewById(R.id.coupons_reset_filter_button);

        // the filter text must fit into a single line, so the list of names is shortened
        // to this width: first whole names are dropped, then a single name is cut.

        mMaxWidthOfListOfNames =
                (int) (getResources().getDisplayMetrics().widthPixels
                        - IntExtKt.toPixelOffset(32) * 2
                        - IntExtKt.toPixelOffset(10) * 2
                        - mCouponFilterIndicatorText.getPaint().measureText(String.format(getResources().getString(R.string.coupons_filter_applied_btn), "")));
        // Both listeners check for null, so taps before a setter is called do nothing.
        couponResetButton.setOnClickListener(v -> {
            if(mOnResetAction != null) {
                mOnResetAction.run();
            }
        });
        setOnClickListener(v -> {
            if(mOnClickAction != null) {
                mOnClickAction.run();
            }
        });

        clear(false);
    }



    /**
     * The name is returned unchanged if it measures under the budget. Otherwise four characters
     * are dropped at once, then one at a time until the text is no wider than the budget. The
     * "..." is appended after the last measurement.
     */
    private String shortenSingleName(String name) {
        TextPaint textPaint = mCouponFilterIndicatorText.getPaint();
        if (textPaint.measureText(name) < mMaxWidthOfListOfNames) {
            return name;
        }

        String shortenedName = name.substring(0, name.length() - 4);
        while (textPaint.measureText(shortenedName) > mMaxWidthOfListOfNames) {
            shortenedName = shortenedName.substring(0, shortenedName.length() - 1);
        }
        return shortenedName + "..."; // append three dots at end
    }

    /**
     * Names are added with ", " until one makes the text too wide; that name and all later ones
     * are replaced by ", ...". With a 100-pixel budget, "A, B" at 80 is kept, while "A, B, C" at
     * 120 yields "A, B, ...". If the first name alone is too wide, the result is just "...".
     */
    private String concatListOfNames(String[] names) {
        StringBuilder allNamesSoFar = new StringBuilder();
        String finalString = "...";
        for (String name : names) {
            String previousString = allNamesSoFar.toString();
            if(allNamesSoFar.length() != 0) { // if the previousString is empty, we only have the current name as string. and skip the comma + space
                allNamesSoFar.append(", ");
            }
            allNamesSoFar.append(name);
            finalString = allNamesSoFar.toString();
            float widthOfString = mCouponFilterIndicatorText.getPaint().measureText(finalString);

            if(widthOfString > mMaxWidthOfListOfNames) {
                if(previousString.length() != 0) {
                    finalString = previousString + ", ...";
                } else {
                    finalString = "...";
                }
                break;
            }
            // else continue since the new string fits. means we just add the next name from the list.
        }
        return finalString;
    }


    public void show(List<String> shopList) {
        if (shopList == null || shopList.isEmpty()) {
            clear(true);
        } else {

            // Sorting a copy leaves the caller's list untouched; for example, "zeta", "Alpha",
            // "beta" become Alpha, beta, zeta.
            String[] names = shopList.toArray(new String[shopList.size()]);
            Arrays.sort(names, String::compareToIgnoreCase);

            String finalString;
            if (names.length == 1) {
                finalString = shortenSingleName(names[0]);
            } else {
                finalString = concatListOfNames(names);
            }

            mCouponFilterIndicatorText.setText(String.format(getResources().getString(R.string.coupons_filter_applied_btn), finalString));
            setVisibility(VISIBLE);
        }
    }


    public void setOnResetAction(Runnable runnable) {
        mOnResetAction = runnable;
    }

    public void setOnClickAction(Runnable runnable) {
        mOnClickAction = runnable;
    }

    private void clear(boolean animate) {
        // animate is ignored, the view is always hidden
        setVisibility(GONE);
    }
}
