/*
 * Mutable action and page name lists checked before real-time forwarding.
 */
package de.jaltavo.app.tracking.realtime;

import java.util.ArrayList;
import java.util.List;

public class RealTimeWhitelist {

    public List<String> actionWhitelist = new ArrayList<>();
    public List<String> pageWhitelist = new ArrayList<>();
}
