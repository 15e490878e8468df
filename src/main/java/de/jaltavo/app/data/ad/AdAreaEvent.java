/*
 * Ad-area event holding an int event type and a map of extra string data, filled once in the
 * constructor from paired varargs and then only read.
 */
package de.jaltavo.app.data.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AdAreaEvent {

	@Retention(RetentionPolicy.SOURCE)
	public @interface EventType {}

	@EventType
	private final int											mEventType;
	private final Map<String, String>	mAdditionalData	= new HashMap<>();


	/** Keys and their values are given as alternating arguments: key, value, key, value, ...
	 */
	public AdAreaEvent(final @EventType int eventType, final String... additionalData) {
		this.mEventType = eventType;
		// Steps two at a time over the pairs, so ("a","1","b","2") stores a=1 and b=2; a repeated
		// key keeps its last value.
		for (int i = 0; i < additionalData.length; i+=2) {
			this.mAdditionalData.put(additionalData[i], additionalData[i+1]);
		}
	}

	public String getAdditionalData(final String key) {
		// Returns null for a key that was never passed in.
		return this.mAdditionalData.get(key);
	}

	public @EventType int getEventType() {
		return this.mEventType;
	}
}
