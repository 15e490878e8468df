package de.jaltavo.core.ui.widget;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Sets texts that carry HTML markup and links on text views; links open through the UrlDispatcher
 * ({@link PaybackClickableSpan}).
 */
public final class SpannableUtils {

    private SpannableUtils() {
    }

    /**
     * Shows the HTML text in the given {@link Typeface} style (e.g. {@link Typeface#BOLD}).
     */
    public static void setFormattedText(TextView textView, String text, int typefaceStyle) {
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        textView.setTypeface(textView.getTypeface(), typefaceStyle);
    }

    /**
     * Shows the HTML text with its links clickable; {@code linkifyMask} (a {@link Linkify} mask)
     * names the plain-text links that are found as well.
     */
    public static void setSpannableText(TextView textView, String text, int linkifyMask) {
        applySpans(textView, text, linkifyMask);
    }

    /**
     * Turns the anchors of the HTML text, and the plain links {@code linkifyMask} names, into
     * {@link PaybackClickableSpan}s and shows the result.
     */
    public static void applySpans(TextView textView, String text, int linkifyMask) {
        Spannable spannable = new SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        URLSpan[] anchors = spannable.getSpans(0, spannable.length(), URLSpan.class);
        int[] starts = new int[anchors.length];
        int[] ends = new int[anchors.length];
        for (int i = 0; i < anchors.length; i++) {
            starts[i] = spannable.getSpanStart(anchors[i]);
            ends[i] = spannable.getSpanEnd(anchors[i]);
        }
        Linkify.addLinks(spannable, linkifyMask);
        // Linkify drops the links it did not find itself, so the HTML anchors are put back.
        for (int i = 0; i < anchors.length; i++) {
            spannable.setSpan(anchors[i], starts[i], ends[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new PaybackClickableSpan(span.getURL(), null), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
