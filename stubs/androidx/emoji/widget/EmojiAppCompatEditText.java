// Stand-in for androidx.emoji:emoji-appcompat's EmojiAppCompatEditText (not served here): a plain AppCompatEditText.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiAppCompatEditText extends AppCompatEditText {
    /**
     * Unlike the library's, no EmojiEditTextHelper is installed, so input gets no emoji
     * processing.
     */
    public EmojiAppCompatEditText(Context context) {
        super(context);
    }

    public EmojiAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
