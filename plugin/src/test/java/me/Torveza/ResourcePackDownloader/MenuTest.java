package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest {

	@TempDir
	static File folder;

	static PluginServer server;

	@BeforeAll
	static void start() throws Exception {
		server = new PluginServer(folder, "Global-Resourcepack: false");
		server.edit("Worlds.yml", "Worlds.world.Resourcepack-URL", "world.pack");
		server.edit("Worlds.yml", "Worlds.world_nether.Enabled", true);
		server.edit("Worlds.yml", "Worlds.world_nether.Resourcepack-URL", "nether.pack");
		server.type("op Steve", "join Steve");
	}

	static String clickInMenu(boolean global, String... slots) throws Exception {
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
		assertTrue(clickInMenu(false, "14").startsWith("[Steve] opened: §8Select a world\nslot 10: world\nslot 11: world_nether\n"));
		assertEquals("[Steve] §cPer-World ResourcePacks is not enabled, using global ResorcePack!\n[Steve] resource pack: some.url.here\n", clickInMenu(true, "12"));
		assertEquals("[Steve] §cPer-World ResourcePacks is not enabled.\n", clickInMenu(true, "14"));
	}

	@Test
	void worldsMenuOffersAnEnabledWorldsPack() throws Exception {
		assertTrue(clickInMenu(false, "14", "11").endsWith("slot 12: world_the_end\n[Steve] resource pack: nether.pack\n"));
		assertTrue(clickInMenu(false, "14", "10").endsWith("slot 12: world_the_end\n[Steve] §cThis world is disabled for downloading its ResourcePack!\n"));
	}
}
