/*
 * Applies the custom enchantments when a player hits an entity while holding an enchanted item in
 * the main hand. For each enchantment on that item, its level selects a config value under
 * enchantment.<name>.<level>, with a hardcoded fallback for levels the config lacks. Perun strikes
 * lightning, Life Steal heals, and Combo Damage raises damage on quick follow-up hits tracked by
 * PlayerUtil; all three can fire on a single hit.
 */
package de.cytetro.cpcec.events;

import de.cytetro.cpcec.CPCEC;
import de.cytetro.cpcec.enchantments.EnchantmentWrapper;
import de.cytetro.cpcec.enchantments.impl.ComboDamage;
import de.cytetro.cpcec.enchantments.impl.LifeSteal;
import de.cytetro.cpcec.enchantments.impl.Perun;
import de.cytetro.cpcec.utils.PlayerUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class AttackHandler implements Listener {

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Player player) {
            // Empty hands and items without meta are skipped before getItemMeta is read.
            if (player.getInventory().getItemInMainHand().getType() == Material.AIR) return;

            if (!player.getInventory().getItemInMainHand().hasItemMeta()) return;

            ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();

            // A lookup is null if that enchantment failed to register, hence the null checks
            // below.
            EnchantmentWrapper perunEnchantment = CPCEC.getInstance().getEnchantmentManager().getEnchantment(Perun.class);
            EnchantmentWrapper lifeStealEnchantment = CPCEC.getInstance().getEnchantmentManager().getEnchantment(LifeSteal.class);
            EnchantmentWrapper comboDamageEnchantment = CPCEC.getInstance().getEnchantmentManager().getEnchantment(ComboDamage.class);

            if(perunEnchantment != null && meta.hasEnchant(perunEnchantment)){
                int currentLevel = meta.getEnchantLevel(perunEnchantment);
                // Falls back to 3 strikes; with the defaults, level 2 gives 2 strikes.
                var strikes = 3;
                if(CPCEC.getInstance().getConfig().contains("enchantment.perun." + currentLevel))
                    strikes = CPCEC.getInstance().getConfig().getInt("enchantment.perun." + currentLevel);
                for (int i = 0; i < strikes; i++) {
                    e.getEntity().getWorld().strikeLightning(e.getEntity().getLocation());
                }
            }

            if(lifeStealEnchantment != null && meta.hasEnchant(lifeStealEnchantment)){
                int currentLevel = meta.getEnchantLevel(lifeStealEnchantment);
                var percentage = 1D;
                if(CPCEC.getInstance().getConfig().contains("enchantment.lifesteal." + currentLevel))
                    percentage = CPCEC.getInstance().getConfig().getInt("enchantment.lifesteal." + currentLevel);
                // The config holds whole percents: level 2's default 50 becomes 0.5, so 8 final
                // damage heals 4, capped at max health below.
                percentage = percentage / 100;
                var addHealth = (e.getFinalDamage() * percentage);
                double currentHealth = player.getHealth();
                double estimatedHealth = currentHealth + addHealth;
                player.setHealth(Math.min(estimatedHealth, player.getMaxHealth()));
            }

            if(comboDamageEnchantment != null && meta.hasEnchant(comboDamageEnchantment)){

                // The first hit only records a timestamp; later hits within 500 ms of it get the
                // bonus without refreshing that time, so a chain ends 500 ms after its opening
                // hit.
                if(PlayerUtil.isCombo(player.getUniqueId().toString())){
                    int currentLevel = meta.getEnchantLevel(comboDamageEnchantment);
                    var percentage = 1D;
                    if(CPCEC.getInstance().getConfig().contains("enchantment.combodamage." + currentLevel))
                        percentage = CPCEC.getInstance().getConfig().getInt("enchantment.combodamage." + currentLevel);
                    percentage = percentage / 100;
                    // Scales the raw damage by the percent: level 3's default 10 turns 6 into 6.6.
                    var addDamage = e.getDamage() * (1 + percentage);
                    e.setDamage(Math.max(addDamage, 0.0));
                } else {
                    PlayerUtil.addHit(player.getUniqueId().toString());
                }

            }

        }
    }

}
