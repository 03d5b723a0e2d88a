/*
 * Enchantment that reports the display name and maximum level given at construction. The plugin
 * instance is needed when one is built, because the key is made from it.
 */
package de.cytetro.cpcec.enchantments;

import de.cytetro.cpcec.CPCEC;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;

/**
 * Keyed in this plugin's namespace.
 */
public class EnchantmentWrapper extends Enchantment {

    private final String name;
    private final int maxLevel;

    public EnchantmentWrapper(String key, String name, int maxLevel) {
        super(new NamespacedKey(CPCEC.getInstance(), key));
        this.name = name;
        this.maxLevel = maxLevel;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMaxLevel() {
        return maxLevel;
    }
}
