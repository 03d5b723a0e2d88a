// A stand-in for the Bukkit API: registrations close before plugins are enabled.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.NamespacedKey;

public abstract class Enchantment {

    private static final Map<NamespacedKey, Enchantment> byKey = new HashMap<>();
    private static boolean acceptingNew = true;

    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    public static void registerEnchantment(Enchantment enchantment) {
        // Bukkit rejects taken keys or names with IllegalArgumentException; this stub checks only
        // keys, with IllegalStateException.
        if (!acceptingNew || byKey.containsKey(enchantment.key)) {
            throw new IllegalStateException("Cannot register " + enchantment.key);
        }
        byKey.put(enchantment.key, enchantment);
    }

    public static void stopAcceptingRegistrations() {
        acceptingNew = false;
    }
}
