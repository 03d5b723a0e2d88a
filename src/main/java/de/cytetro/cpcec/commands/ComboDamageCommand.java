/*
 * Enchantment command that puts ComboDamage on the held item.
 */
package de.cytetro.cpcec.commands;

import de.cytetro.cpcec.enchantments.impl.ComboDamage;

public class ComboDamageCommand extends EnchantmentCommand {

    public ComboDamageCommand() {
        super(ComboDamage.class);
    }
}
