/*
 * Defines the life steal enchantment, keyed "lifesteal" like its config section.
 */
package de.cytetro.cpcec.enchantments.impl;

import de.cytetro.cpcec.enchantments.EnchantmentWrapper;

public class LifeSteal extends EnchantmentWrapper {

    public LifeSteal() {
        super("lifesteal", "Life Steal", 3);
    }
}
