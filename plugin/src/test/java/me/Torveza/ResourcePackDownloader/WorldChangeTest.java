/*
 * Checks that moving between worlds in per-world mode offers the new world's pack only when that
 * world is enabled, and offers nothing in global mode.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldChangeTest {

	@TempDir
	File folder;

	@Test
	void changingWorldOffersAnEnabledWorldsPackInPerWorldMode() throws Exception {
		PluginServer server = new PluginServer(folder, "Global-Resourcepack: false");
		server.edit("Worlds.yml", "Worlds.world_nether.Enabled", true);
		server.edit("Worlds.yml", "Worlds.world_nether.Resourcepack-URL", "nether.pack");
		server.type("rpd reload", "join Steve");
		assertEquals("[Steve] resource pack: nether.pack\n", server.type("tp Steve world_nether"));
		// world_the_end is not enabled, so the move is silent, unlike the pack command, which says
		// the world is disabled.
		assertEquals("", server.type("tp Steve world_the_end"));

		server.edit("Settings.yml", "Global-Resourcepack", true);
		assertEquals("§aAll config files have been reloaded!\n", server.type("rpd reload", "tp Steve world_nether"));
	}
}
