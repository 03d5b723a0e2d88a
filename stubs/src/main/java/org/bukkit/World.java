// A stand-in for the Bukkit API: nothing is drawn, so a strike is counted and printed.
package org.bukkit;

public class World {

    private int strikes;

    public void strikeLightning(Location location) {
        strikes++;
        System.out.println("Lightning strike!");
    }

    public int getStrikes() {
        return strikes;
    }
}
