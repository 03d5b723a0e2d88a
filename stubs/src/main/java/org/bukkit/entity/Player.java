// A stand-in for the Bukkit API: a player whose messages go to standard output.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private final UUID uniqueId = UUID.randomUUID();
    private double health = 20;

    public Player(World world) {
        super(world);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public double getHealth() {
        return health;
    }

    /**
     * No range check here; Bukkit throws IllegalArgumentException below 0 or above max health.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public double getMaxHealth() {
        return 20;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
