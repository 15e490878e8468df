// Stand-in for androidx.emoji:emoji EmojiCompat (not served here): text is shown with the system's own emoji.
package androidx.emoji.text;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    /**
     * The config is ignored and no emoji metadata is loaded, unlike the library, whose init starts
     * loading it through the config.
     */
    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat();
                }
            }
        }
        return instance;
    }

    public static EmojiCompat get() {
        EmojiCompat emojiCompat = instance;
        if (emojiCompat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return emojiCompat;
    }

    public abstract static class Config {
        protected Config() {
        }
    }
}
