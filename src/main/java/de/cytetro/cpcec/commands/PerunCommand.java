/*
 * Enchantment command that puts Perun on the held item.
 */
package de.cytetro.cpcec.commands;

import de.cytetro.cpcec.enchantments.impl.Perun;

public class PerunCommand extends EnchantmentCommand {

    public PerunCommand() {
        super(Perun.class);
    }
}
