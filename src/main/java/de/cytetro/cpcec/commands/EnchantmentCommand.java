/*
 * Checks that the sender is a player holding an item, reads the level from the first argument, and
 * fetches the enchantment that the manager holds for the class each subclass passes in. It then
 * writes that enchantment into the held item's meta. Every path returns true, so refusals only
 * send a message.
 */
package de.cytetro.cpcec.commands;

import de.cytetro.cpcec.CPCEC;
import de.cytetro.cpcec.enchantments.EnchantmentWrapper;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Puts an enchantment on the item in the player's main hand, at any level.
 */
public abstract class EnchantmentCommand implements CommandExecutor {

    /**
     * Lookup key for the enchantment manager, fixed by each subclass.
     */
    private final Class<? extends EnchantmentWrapper> enchantmentClass;

    protected EnchantmentCommand(Class<? extends EnchantmentWrapper> enchantmentClass) {
        this.enchantmentClass = enchantmentClass;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can do this!");
            return true;
        }
        ItemStack item = player.getInventory().getItemInMainHand();
        if (item.getType() == Material.AIR) {
            player.sendMessage("Hold an item in your main hand!");
            return true;
        }
        int level;
        try {
            // A missing argument or a non-number throws, and both lead to the usage message. Zero
            // and negative levels pass.
            level = Integer.parseInt(args[0]);
        } catch (RuntimeException exception) {
            player.sendMessage("Usage: /" + label + " <level>");
            return true;
        }
        EnchantmentWrapper enchantment = CPCEC.getInstance().getEnchantmentManager().getEnchantment(enchantmentClass);
        if (enchantment == null) {
            player.sendMessage("This enchantment isn't loaded!");
            return true;
        }
        ItemMeta meta = item.getItemMeta();
        // Bukkit hands out meta as a copy, so it is set back below; true lifts the max-level
        // limit.
        meta.addEnchant(enchantment, level, true);
        item.setItemMeta(meta);
        player.sendMessage("Added " + enchantment.getName() + " " + level + "!");
        return true;
    }
}
