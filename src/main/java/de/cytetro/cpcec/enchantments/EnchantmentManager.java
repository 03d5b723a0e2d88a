/*
 * Registers each enchantment with Bukkit's global enchantment registry and keeps it in a list; the
 * constructor does this for Perun, LifeSteal and ComboDamage. AttackHandler later fetches each one
 * by its exact class.
 */
package de.cytetro.cpcec.enchantments;

import de.cytetro.cpcec.CPCEC;
import de.cytetro.cpcec.enchantments.impl.ComboDamage;
import de.cytetro.cpcec.enchantments.impl.LifeSteal;
import de.cytetro.cpcec.enchantments.impl.Perun;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentManager {
    ArrayList<EnchantmentWrapper> enchantmentWrappers = new ArrayList<>();

    public EnchantmentManager() {
        registerEnchantment(new Perun());
        registerEnchantment(new LifeSteal());
        registerEnchantment(new ComboDamage());
    }

    public void addEnchantment(EnchantmentWrapper enchantmentWrapper) {
        CPCEC.getInstance().getLogger().info("Adding Enchantment " + enchantmentWrapper.getName() + "!");
        // Duplicates, as judged by equals, are skipped, so repeated calls leave one entry.
        if (!enchantmentWrappers.contains(enchantmentWrapper)) {
            enchantmentWrappers.add(enchantmentWrapper);
        }
    }

    public void registerEnchantment(EnchantmentWrapper enchantmentWrapper) {
        try {
            CPCEC.getInstance().getLogger().info("Loading Enchantment " + enchantmentWrapper.getName() + "!");
            // Bukkit only accepts new enchantments while this flag is set
            Field field = Enchantment.class.getDeclaredField("acceptingNew");
            // The flag is a private static field, so it is made accessible and set with null as
            // the target object.
            field.setAccessible(true);
            field.set(null, true);
            Enchantment.registerEnchantment(enchantmentWrapper);
            addEnchantment(enchantmentWrapper);
        } catch (Exception exception) {
            // On any failure the wrapper never reaches the list, so getEnchantment returns null
            // for its class and AttackHandler skips that effect.
            CPCEC.getInstance().getLogger().severe("Couldn't load Enchantment " + enchantmentWrapper.getName() + ", because of " + exception.getMessage() + "!");
            exception.printStackTrace();
        }
    }

    public EnchantmentWrapper getEnchantment(Class<?> enchantmentWrapperClass) {
        if (enchantmentWrapperClass == null) return null;
        // Matches the exact runtime class, not subclasses, and returns null when nothing matches.
        return enchantmentWrappers.stream().filter(enchantmentWrapper -> enchantmentWrapper.getClass() == enchantmentWrapperClass).findFirst().orElse(null);
    }
}
