/*
 * Checks the /rpd gui menus by clicking slots as an op: in per-world mode the main menu's slot 12
 * offers the current world's pack and slot 14 opens the worlds menu, while in global mode both
 * slots print that per-world packs are off and slot 12 then offers the global pack. One server is
 * shared by the tests, so each click sequence first sets the mode and reloads.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest {

	@TempDir
	static File folder;

	static PluginServer server;

	@BeforeAll
	static void start() throws Exception {
		// the owner's worlds menu has no item for world_the_end
		File dataFolder = new File(folder, "plugins/ResourcePackDownloader");
		dataFolder.mkdirs();
		// Written before the server starts, so the plug-in finds the owner's worlds menu and keeps
		// it rather than writing its own three items.
		Files.write(new File(dataFolder, "GUISettings.yml").toPath(), ("Worlds-GUI:\n  Settings:\n    GUI-Size: 27\n    GUI-Name: '&8Select a world'\n  Items:\n"
				+ "    world:\n      Material: DIAMOND_BLOCK\n      GUI-Location: 10\n    world_nether:\n      Material: DIAMOND_BLOCK\n      GUI-Location: 11\n").getBytes(StandardCharsets.UTF_8));
		server = new PluginServer(folder, "Global-Resourcepack: false");
		server.edit("Worlds.yml", "Worlds.world.Enabled", true);
		server.edit("Worlds.yml", "Worlds.world.Resourcepack-URL", "world.pack");
		server.type("op Steve", "join Steve");
	}

	static String clickInMenu(boolean global, String... slots) throws Exception {
		// Setting the mode and reloading before every sequence keeps the tests independent of the
		// order JUnit runs them in.
		server.edit("Settings.yml", "Global-Resourcepack", global);
		server.type("rpd reload", "chat Steve /rpd gui");
		String[] clicks = new String[slots.length];
		for (int i = 0; i < slots.length; i++) {
			clicks[i] = "click Steve " + slots[i];
		}
		return server.type(clicks);
	}

	@Test
	void mainMenuOffersTheCurrentWorldsPackOrOpensTheWorldsMenu() throws Exception {
		assertEquals("[Steve] resource pack: world.pack\n", clickInMenu(false, "12"));
		assertEquals("[Steve] opened: §8Select a world\nslot 10: world\nslot 11: world_nether\n", clickInMenu(false, "14"));
		assertEquals("[Steve] §cPer-World ResourcePacks is not enabled, using global ResorcePack!\n[Steve] resource pack: some.url.here\n", clickInMenu(true, "12"));
		assertEquals("[Steve] §cPer-World ResourcePacks is not enabled.\n", clickInMenu(true, "14"));
	}

	@Test
	void worldsMenuOffersAnEnabledWorldsPackAndKeepsItsItems() throws Exception {
		assertTrue(clickInMenu(false, "14", "10").endsWith("slot 11: world_nether\n[Steve] resource pack: world.pack\n"));
		// world_nether is listed in Worlds.yml but not enabled, so its pack is refused.
		assertTrue(clickInMenu(false, "14", "11").endsWith("slot 10: world\nslot 11: world_nether\n[Steve] §cThis world is disabled for downloading its ResourcePack!\n"));
	}
}
