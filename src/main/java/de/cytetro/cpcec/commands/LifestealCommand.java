/*
 * Enchantment command that puts LifeSteal on the held item.
 */
package de.cytetro.cpcec.commands;

import de.cytetro.cpcec.enchantments.impl.LifeSteal;

public class LifestealCommand extends EnchantmentCommand {

    public LifestealCommand() {
        super(LifeSteal.class);
    }
}
