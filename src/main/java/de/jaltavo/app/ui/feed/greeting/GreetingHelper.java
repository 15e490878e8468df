/*
 * Builds the time-of-day greeting tiles once, in the constructor, and picks the one that matches
 * the current clock. The constructor first creates three built-in states: 05:00–11:00, 11:00–18:00
 * and 18:00–05:00, each with the user's name filled in. Remote config then keeps, overrides or
 * drops each of them. getCurrentState compares the states left in STATES against the clock from
 * TimeUtils and returns the first one whose window contains the current time.
 */
package de.jaltavo.app.ui.feed.greeting;

import android.graphics.Color;

import androidx.annotation.Nullable;

import de.jaltavo.app.di.scopes.AppScope;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import mx.payback.client.android.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

@AppScope
public class GreetingHelper {
    /**
     * Parses remote start and end times such as 06:30:00. A value in any other shape makes parse
     * throw a DateTimeParseException, which the constructor does not catch.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");
    public static final int DARK_BLUE_COLOR = Color.parseColor("#0046AA");
    public static final int LIGHT_BLUE_COLOR = Color.parseColor("#7FA2D4");
    /**
     * Keyed by feed_greeting_tile_stateN. After construction it holds only the states that remote
     * config kept. If windows overlap, getCurrentState returns the first match in the HashMap's
     * unspecified iteration order.
     */
    public final Map<String, GreetingState> STATES;
    public final ResourceHelper mResourceHelper;
    public final SharedPrefManager mSharedPrefManager;
    public boolean mStatesInitialized = false;
    public final RemoteConfigManager remoteConfigManager;

    @Inject
    public GreetingHelper(UserManager userManager, ResourceHelper resourceHelper, SharedPrefManager sharedPrefManager, RemoteConfigManager remoteConfigManager) {
        this.mResourceHelper = resourceHelper;
        this.mSharedPrefManager = sharedPrefManager;
        this.remoteConfigManager = remoteConfigManager;
        this.STATES = new HashMap<>();
        // A missing name becomes empty, so the string formatting and the {%1} replacement below
        // never receive null.
        String name = userManager.getOrCreateUser().getName();
        if (name == null) {
            name = "";
        }
        // with() keeps today's date and zone and sets the time to 05:00:00. Only toLocalTime() is
        // used later, so the date part does not matter.
        ZonedDateTime morning = ZonedDateTime.now(TimeUtils.INSTANCE.getClock()).with(LocalTime.of(5, 0, 0));
        ZonedDateTime noon = ZonedDateTime.now(TimeUtils.INSTANCE.getClock()).with(LocalTime.of(11, 0, 0));
        ZonedDateTime evening = ZonedDateTime.now(TimeUtils.INSTANCE.getClock()).with(LocalTime.of(18, 0, 0));
        this.STATES.put("feed_greeting_tile_state1", new GreetingState("feed_greeting_tile_state1", "lottie/feed_animationtomorning.json", resourceHelper.getString(R.string.feed_greeting_tile_default_state1, name), morning.toLocalTime(), noon.toLocalTime(), DARK_BLUE_COLOR));
        this.STATES.put("feed_greeting_tile_state2", new GreetingState("feed_greeting_tile_state2", "lottie/feed_animationtonoon.json", resourceHelper.getString(R.string.feed_greeting_tile_default_state2, name), noon.toLocalTime(), evening.toLocalTime(), DARK_BLUE_COLOR));
        // The evening window wraps past midnight: its start, 18:00, is after its end, 05:00.
        // getCurrentState handles this with a separate wrap branch.
        this.STATES.put("feed_greeting_tile_state3", new GreetingState("feed_greeting_tile_state3", "lottie/feed_animationtoevening.json", resourceHelper.getString(R.string.feed_greeting_tile_default_state3, name), evening.toLocalTime(), morning.toLocalTime(), LIGHT_BLUE_COLOR));

        // Remote config per state: "default" keeps it, "custom" overrides its values, anything else drops it.
        HashMap<String, GreetingState> configuredStates = new HashMap<>();
        for (String key : this.STATES.keySet()) {
            // Uses the key's last character as the index, so feed_greeting_tile_state3 gives 3.
            // This only works for single-digit indices.
            String index = key.substring(key.length() - 1);
            // The remote config key is the value of the string resource named
            // feed_greeting_tile_stateN, not that name itself.
            String mode = this.remoteConfigManager.getString(this.mResourceHelper.getStringByIdName("feed_greeting_tile_state" + index));
            GreetingState state = this.STATES.get(key);
            if (isDefault(mode)) {
                configuredStates.put(key, state);
                continue;
            }
            // Any mode other than default or custom, including null, adds nothing to
            // configuredStates, so that state is dropped.
            if ("custom".equals(mode)) {
                String animation = this.remoteConfigManager.getString(this.mResourceHelper.getStringByIdName("feed_greeting_tile_animation_state" + index));
                String text = this.remoteConfigManager.getString(this.mResourceHelper.getStringByIdName("feed_greeting_tile_text_state" + index));
                String startTime = this.remoteConfigManager.getString(this.mResourceHelper.getStringByIdName("feed_greeting_tile_starttime_state" + index));
                String endTime = this.remoteConfigManager.getString(this.mResourceHelper.getStringByIdName("feed_greeting_tile_endtime_state" + index));
                String textColor = this.remoteConfigManager.getString(this.mResourceHelper.getStringByIdName("feed_greeting_tile_textcolor_state" + index));
                // Each field is overridden on its own; a field set to default keeps its built-in
                // value. The GreetingState from STATES is changed in place, not copied.
                if (!isDefault(animation)) {
                    state.animationPath = animation;
                }
                if (!isDefault(text)) {
                    // Every {%1} in the remote text becomes the user's name. With an empty name,
                    // "Hello {%1}!" becomes "Hello !".
                    state.text = text.replace("{%1}", name);
                }
                if (!isDefault(startTime)) {
                    state.startTime = LocalTime.from(TIME_FORMATTER.parse(startTime));
                }
                if (!isDefault(endTime)) {
                    state.endTime = LocalTime.from(TIME_FORMATTER.parse(endTime));
                }
                if (!isDefault(textColor)) {
                    // An unparsable color is only logged, and the built-in color stays.
                    try {
                        state.textColor = Color.parseColor(textColor);
                    } catch (IllegalArgumentException e) {
                        Timber.e(e);
                    }
                }
                configuredStates.put(key, state);
            }
        }
        // Results are collected in a separate map because removing entries while iterating keySet
        // would throw ConcurrentModificationException. clear plus putAll then updates the final
        // field in place.
        this.STATES.clear();
        this.STATES.putAll(configuredStates);
    }

    /**
     * Constant-first equals returns false for null instead of throwing.
     */
    public final boolean isDefault(String str) {
        return "default".equals(str);
    }

    /**
     * Returns null when no kept state covers the current time, for example when remote config
     * dropped every state.
     */
    @Nullable
    public GreetingState getCurrentState() {
        LocalDateTime now = LocalDateTime.now(TimeUtils.INSTANCE.getClock());
        LocalDate today = LocalDate.now(TimeUtils.INSTANCE.getClock());
        for (GreetingState greetingState : this.STATES.values()) {
            // Both bounds are placed on today's date, so a wrapping window has its end before its
            // start.
            LocalDateTime start = LocalDateTime.of(today, greetingState.startTime);
            LocalDateTime end = LocalDateTime.of(today, greetingState.endTime);
            // Wrapping window, where start is after end: matches when now is strictly before end
            // or at or after start. For 18:00–05:00, both 02:00 and 20:00 match, but 05:00 does
            // not. Normal window: start is inclusive and end is exclusive, so 11:00–18:00 matches
            // at 11:00 but not at 18:00. A window whose start equals its end never matches.
            if ((start.isAfter(end) && ((!now.isEqual(end) && !now.isAfter(end)) || !now.isBefore(start))) || ((now.isEqual(start) || now.isAfter(start)) && now.isBefore(end))) {
                return greetingState;
            }
        }
        return null;
    }
}
