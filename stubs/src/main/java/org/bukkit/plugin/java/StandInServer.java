// A stand-in for the Bukkit API: a server that enables the plugin in plugin.yml and runs console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;
import java.util.Scanner;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class StandInServer {

    public final World world = new World();
    public final Player player = new Player(world);
    private final Entity target = new Entity(world);
    private final JavaPlugin plugin;

    public StandInServer() throws Exception {
        YamlConfiguration description = YamlConfiguration.loadConfiguration(
                new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml")));
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.name = description.getString("name");
        plugin.dataFolder = new File("plugins", plugin.name);
        // Without a commands section this throws; Bukkit allows a plugin with none.
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            plugin.commands.put(name, new Command());
        }
        player.setHealth(10);
        Enchantment.stopAcceptingRegistrations();
        plugin.onEnable();
    }

    public String run(String line) throws Exception {
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            // An unknown label makes getCommand return null and the call throw
            // NullPointerException; Bukkit reports an unknown command.
            String label = words[0].substring(1);
            // The executor's result is dropped; Bukkit sends the command's usage text when it is
            // false.
            plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length));
            return "";
        }
        if (words[0].equals("hand")) {
            player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1])));
            return "";
        }
        if (!words[0].equals("hit")) {
            return "Unknown line: " + line + "\n";
        }
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, target, Double.parseDouble(words[1]));
        Bukkit.getPluginManager().callEvent(event);
        return String.format(Locale.ROOT, "Damage %.2f, health %.1f of %.1f, lightning strikes %d%n",
                event.getDamage(), player.getHealth(), player.getMaxHealth(), world.getStrikes());
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            String line = console.nextLine();
            try {
                System.out.print(server.run(line));
            } catch (RuntimeException exception) {
                System.out.println(exception);
            }
        }
    }
}
