package de.jaltavo.app.ui.widget;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import mx.payback.client.android.R;

/**
 * An ImageView for the progress of secured and unsecured logins
 */
public class ProgressImage extends AppCompatImageView {

    /**
     * The progress represented by the respective drawables
     */
    public enum Progress {
        /**
         * Secured logins have three steps on pages 0 to 2 and complete on page 3. Unsecured logins
         * have four steps and complete on page 4.
         */
        SECURED_ONE(0, true, R.drawable.progressbar_1_3),
        SECURED_TWO(1, true, R.drawable.progressbar_2_3),
        SECURED_THREE(2, true, R.drawable.progressbar_3_3),
        /**
         * A drawable of 0 means no drawable resource, so callers get no image id for a completed
         * flow.
         */
        SECURED_COMPLETE(3, true, 0),

        UNSECURED_ONE(0, false, R.drawable.progressbar_1_4),
        UNSECURED_TWO(1, false, R.drawable.progressbar_2_4),
        UNSECURED_THREE(2, false, R.drawable.progressbar_3_4),
        UNSECURED_FOUR(3, false, R.drawable.progressbar_4_4),
        UNSECURED_COMPLETE(4, false, 0);

        private final int mPage;
        private final boolean mSecuredLogin;
        @DrawableRes
        private final int mProgressDrawable;

        Progress(int page, boolean securedLogin, @DrawableRes int progressDrawable) {
            mPage = page;
            mSecuredLogin = securedLogin;
            mProgressDrawable = progressDrawable;
        }

        /**
         * Each (page, secured) pair is unique, so the first match is the only one. An unmatched
         * pair returns null rather than throwing, e.g. page 4 with secured true.
         */
        public static Progress fromValue(int page, boolean secured) {
            for (Progress p : values()) {
                if (p.mPage == page && p.mSecuredLogin == secured) {
                    return p;
                }
            }
            return null;
        }

        @DrawableRes
        public int getProgressDrawable() {
            return mProgressDrawable;
        }
    }

    protected ProgressImage() {
        super(null, null);
    }

    /**
     * Sets the enabled state of the button, acts as a shorthand to set the button states at the same time.
     *
     * @param enabled The new button enabled state
     * @see {@link ProgressImage#setEnabled(boolean)}
     * @see {@link ProgressImage#setClickable(boolean)}
     */
    public void setButtonEnabled(boolean enabled) {
        // Both flags change together, so the view never looks enabled while ignoring clicks, or
        // the reverse.
        setEnabled(enabled);
        setClickable(enabled);
    }
}
