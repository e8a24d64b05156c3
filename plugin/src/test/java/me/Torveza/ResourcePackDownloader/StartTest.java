/*
 * Checks the first start: the plug-in writes Settings.yml, Messages.yml, GUISettings.yml and
 * Worlds.yml, filling keys the owner left out with defaults but keeping every value the owner set.
 * The checks read the files back from disk with no defaults attached, so they see only what was
 * saved.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

	@TempDir
	File folder;

	@Test
	void writesTheFourFilesWithDefaultsAndKeepsTheOwnersValues() throws Exception {
		File dataFolder = new File(folder, "plugins/ResourcePackDownloader");
		dataFolder.mkdirs();
		// Worlds.yml exists before the start with just the owner's world, to show that the
		// defaults are merged in around it.
		Files.write(new File(dataFolder, "Worlds.yml").toPath(), "Worlds:\n  world:\n    Enabled: true\n    Resourcepack-URL: owner.world\n".getBytes(StandardCharsets.UTF_8));
		PluginServer server = new PluginServer(folder, "Global-Resourcepack: false", "Resourcepack-URL: owner.pack");

		YamlConfiguration settings = server.file("Settings.yml");
		assertEquals("owner.pack", settings.getString("Resourcepack-URL"));
		assertFalse(settings.getBoolean("Global-Resourcepack"));
		assertEquals("rp", settings.getString("Resourcepack-Command"));
		assertEquals("tell %PLAYER% Your uuid is %UUID%", settings.getString("Failed-Download-Command.Command"));
		assertTrue(settings.getBoolean("Messages.Enable-Failed-Downloaded-Message"));
		assertEquals("&aYou have accepted the pack request!", server.file("Messages.yml").getString("Accept-Message"));

		YamlConfiguration gui = server.file("GUISettings.yml");
		assertEquals("&a&lUse Current World ResourcePack", gui.getString("GUI.MainItems.Use-Current-World.Name"));
		// Set equality ignores order, so only which worlds are listed is checked.
		assertEquals(new LinkedHashSet<>(Arrays.asList("world", "world_nether", "world_the_end")), gui.getConfigurationSection("Worlds-GUI.Items").getKeys(false));
		assertEquals(12, gui.getInt("Worlds-GUI.Items.world_the_end.GUI-Location"));

		YamlConfiguration worlds = server.file("Worlds.yml");
		assertEquals("owner.world", worlds.getString("Worlds.world.Resourcepack-URL"));
		assertTrue(worlds.getBoolean("Worlds.world.Enabled"));
		// The nether and end entries are added next to the owner's world without changing it.
		assertEquals(new LinkedHashSet<>(Arrays.asList("world", "world_nether", "world_the_end")), worlds.getConfigurationSection("Worlds").getKeys(false));
		assertFalse(worlds.getBoolean("Worlds.world_nether.Enabled"));
		assertEquals("some.url.here", worlds.getString("Worlds.world_the_end.Resourcepack-URL"));
	}
}
