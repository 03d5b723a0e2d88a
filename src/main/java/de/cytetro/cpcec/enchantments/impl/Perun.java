/*
 * Defines the Perun enchantment, keyed "perun" like its config section.
 */
package de.cytetro.cpcec.enchantments.impl;

import de.cytetro.cpcec.enchantments.EnchantmentWrapper;

public class Perun extends EnchantmentWrapper {

    public Perun() {
        super("perun", "Perun", 3);
    }
}
