// Stand-in for androidx.emoji:emoji-bundled's config (not served here): no emoji font is bundled.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
    }
}
