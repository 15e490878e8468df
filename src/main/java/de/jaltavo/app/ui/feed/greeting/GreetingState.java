package de.jaltavo.app.ui.feed.greeting;

import org.threeten.bp.LocalTime;

/**
 * One time of day of the greeting tile: its storage key, Lottie animation, text, the time span in which
 * it shows and its text colour. {@link GreetingHelper} changes the fields in place from remote config.
 */
public final class GreetingState {
    public final String key;
    public String animationPath;
    public String text;
    public LocalTime startTime;
    public LocalTime endTime;
    public int textColor;

    public GreetingState(String key, String animationPath, String text, LocalTime startTime, LocalTime endTime, int textColor) {
        this.key = key;
        this.animationPath = animationPath;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textColor = textColor;
    }
}
