/*
 * Defines the combo damage enchantment, keyed "combodamage" like its config section.
 */
package de.cytetro.cpcec.enchantments.impl;

import de.cytetro.cpcec.enchantments.EnchantmentWrapper;

public class ComboDamage extends EnchantmentWrapper {

    public ComboDamage() {
        super("combodamage", "Combo Damage", 3);
    }
}
