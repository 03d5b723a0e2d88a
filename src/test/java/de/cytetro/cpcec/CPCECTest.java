/*
 * Boots one StandInServer for all tests after writing a config that sets perun level 2 to 4. It
 * then drives the server with console lines and checks strikes, health, damage text, enchant
 * levels and the saved config. The shared player and world carry state from one test to the next.
 */
package de.cytetro.cpcec;

import static org.junit.jupiter.api.Assertions.*;

import de.cytetro.cpcec.enchantments.EnchantmentManager;
import de.cytetro.cpcec.enchantments.impl.ComboDamage;
import de.cytetro.cpcec.enchantments.impl.LifeSteal;
import de.cytetro.cpcec.enchantments.impl.Perun;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CPCECTest {

    static final Path CONFIG = Path.of("plugins/CPCEC/config.yml");
    static StandInServer server;

    @BeforeAll
    static void enable() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Written before enabling, so the plugin must read and keep this edited entry.
        Files.writeString(CONFIG, "enchantment:\n  perun:\n    2: 4\n");
        server = new StandInServer();
    }

    static String run(String... lines) throws Exception {
        String output = "";
        // Only the last line's output is returned; earlier lines run for their effects.
        for (String line : lines) output = server.run(line);
        return output;
    }

    static int level(Class<?> type) {
        return server.player.getInventory().getItemInMainHand().getItemMeta()
                .getEnchantLevel(CPCEC.getInstance().getEnchantmentManager().getEnchantment(type));
    }

    @Test
    void enablingKeepsEditedValueAndAddsDefaults() throws Exception {
        String config = Files.readString(CONFIG);
        // Saved level keys come back quoted, and 3: 150 is a default the plugin added.
        assertTrue(config.contains("'2': 4") && config.contains("'3': 150"));
    }

    @Test
    void perunStrikesConfiguredTimesOrThree() throws Exception {
        int before = server.world.getStrikes();
        run("hand DIAMOND_SWORD", "/perun 2", "hit 5");
        assertEquals(before + 4, server.world.getStrikes());
        run("/perun 7", "hit 5");
        // Level 7 has no entry, so this hit adds 3, making 4 + 3 = 7 over the start.
        assertEquals(before + 7, server.world.getStrikes());
    }

    @Test
    void lifeStealHealsPercentOfDamageUpToMax() throws Exception {
        server.player.setHealth(10);
        run("hand DIAMOND_SWORD", "/lifesteal 2", "hit 8");
        // Level 2 heals 4 of the 8 damage, so health goes from 10 to 14.
        assertEquals(14, server.player.getHealth());
        run("hit 100");
        // The heal from 100 damage is cut off at the maximum of 20.
        assertEquals(20, server.player.getHealth());
    }

    @Test
    void comboAddsBonusOnlyWithin500Ms() throws Exception {
        assertTrue(run("hand DIAMOND_SWORD", "/combodamage 3", "hit 6").startsWith("Damage 6.00"));
        // Within 500 ms of the last hit, 6 gains a tenth, giving 6.60.
        assertTrue(run("hit 6").startsWith("Damage 6.60"));
        // At least 500 ms passes, so the next hit falls outside the window.
        Thread.sleep(500);
        assertTrue(run("hit 6").startsWith("Damage 6.00"));
    }

    @Test
    void commandsEnchantHeldItemWithEachRegisteredEnchantmentAndRefuseBadInput() throws Exception {
        run("hand AIR", "/perun 2");
        assertFalse(server.player.getInventory().getItemInMainHand().hasItemMeta());
        run("hand DIAMOND_SWORD", "/perun", "/perun x");
        assertFalse(server.player.getInventory().getItemInMainHand().hasItemMeta());
        run("/perun 1", "/lifesteal 2", "/combodamage 3");
        assertArrayEquals(new int[] {1, 2, 3}, new int[] {level(Perun.class), level(LifeSteal.class), level(ComboDamage.class)});
    }

    @Test
    void failedRegistrationLeavesEnchantmentOut() {
        assertNull(new EnchantmentManager().getEnchantment(Perun.class));
    }
}
