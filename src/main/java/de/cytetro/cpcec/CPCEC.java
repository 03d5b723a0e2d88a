/*
 * Boots the plugin: it publishes itself as a static singleton, writes per-level defaults for the
 * three enchantments into the config, builds the EnchantmentManager that registers them with
 * Bukkit, then hooks up the damage listener and three command executors. Other classes reach the
 * manager and the config only through getInstance(), so the order inside onEnable matters.
 */
package de.cytetro.cpcec;

import de.cytetro.cpcec.commands.ComboDamageCommand;
import de.cytetro.cpcec.commands.LifestealCommand;
import de.cytetro.cpcec.commands.PerunCommand;
import de.cytetro.cpcec.enchantments.EnchantmentManager;
import de.cytetro.cpcec.events.AttackHandler;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class CPCEC extends JavaPlugin {

    private static CPCEC instance;

    private EnchantmentManager enchantmentManager;

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;
        this.getLogger().info("Starting!");

        // Defaults are keyed enchantment.<name>.<level>; copyDefaults plus saveConfig writes only
        // the missing keys, keeping values already set in the file.
        FileConfiguration config = getConfig();
        config.addDefault("enchantment.combodamage.1",1D);
        config.addDefault("enchantment.combodamage.2",5D);
        config.addDefault("enchantment.combodamage.3",10D);

        config.addDefault("enchantment.perun.1",1);
        config.addDefault("enchantment.perun.2",2);
        config.addDefault("enchantment.perun.3",3);

        config.addDefault("enchantment.lifesteal.1",10);
        config.addDefault("enchantment.lifesteal.2",50);
        config.addDefault("enchantment.lifesteal.3",150);

        config.options().copyDefaults(true);
        saveConfig();
        this.getLogger().info("Created Config!");
        // Must come after the instance assignment, because the manager's constructor logs through
        // CPCEC.getInstance().
        this.enchantmentManager = new EnchantmentManager();

        getLogger().info("Adding AttackHandler!");
        Bukkit.getPluginManager().registerEvents(new AttackHandler(),instance);


        getCommand("combodamage").setExecutor(new ComboDamageCommand());
        getCommand("lifesteal").setExecutor(new LifestealCommand());
        getCommand("perun").setExecutor(new PerunCommand());
    }

    @Override
    public void onDisable() {
    }

    public EnchantmentManager getEnchantmentManager() {
        return enchantmentManager;
    }

    /**
     * Returns null until onEnable has run.
     */
    public static CPCEC getInstance() {
        return instance;
    }
}
