/*
 * Tracks each player's last recorded hit time in a static map keyed by UUID string, which the
 * combo check compares against a 500 ms window.
 */
package de.cytetro.cpcec.utils;

import java.util.HashMap;

public class PlayerUtil {

    private static final HashMap<String, Long> lastHit = new HashMap<>();

    public static boolean isCombo(String uuid){
        return lastHit.containsKey(uuid) && System.currentTimeMillis() - lastHit.get(uuid) < 500L;
    }
    public static void addHit(String uuid){
        lastHit.remove(uuid);
        lastHit.put(uuid, System.currentTimeMillis());
    }

}
