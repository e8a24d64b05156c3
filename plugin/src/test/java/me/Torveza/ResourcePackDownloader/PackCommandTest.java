/*
 * Checks the typed pack command: in per-world mode it offers the current world's pack or refuses a
 * disabled world, in global mode it offers the global pack, and after a reload it follows the
 * renamed command and the case-sensitivity setting.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackCommandTest {

	static final String RELOADED = "§aAll config files have been reloaded!\n";

	@TempDir
	File folder;

	@Test
	void typedCommandOffersTheWorldsOrTheGlobalPack() throws Exception {
		PluginServer server = new PluginServer(folder, "Global-Resourcepack: false");
		assertEquals("", server.type("join Steve"));

		server.edit("Worlds.yml", "Worlds.world_nether.Enabled", true);
		server.edit("Worlds.yml", "Worlds.world_nether.Resourcepack-URL", "nether.pack");
		// Moving to the enabled nether offers its pack by itself and /rp offers it again; moving
		// to the disabled end offers nothing, and only /rp says why.
		assertEquals(RELOADED + "[Steve] resource pack: nether.pack\n[Steve] resource pack: nether.pack\n[Steve] §cThis world is disabled for downloading its ResourcePack!\n",
				server.type("rpd reload", "tp Steve world_nether", "chat Steve /rp", "tp Steve world_the_end", "chat Steve /rp"));

		server.edit("Settings.yml", "Global-Resourcepack", true);
		server.edit("Settings.yml", "Resourcepack-URL", "global.pack");
		assertEquals(RELOADED + "[Steve] resource pack: global.pack\n[Steve] resource pack: global.pack\n",
				server.type("rpd reload", "chat Steve /rp", "chat Steve /RP"));

		server.edit("Settings.yml", "Command-Case-Sensitive", true);
		server.edit("Settings.yml", "Resourcepack-Command", "pack");
		// With case sensitivity on only /pack matches, and the old /rp is gone after the rename,
		// so the server answers both with Unknown command.
		assertEquals(RELOADED + "[Steve] resource pack: global.pack\n[Steve] Unknown command.\n[Steve] Unknown command.\n",
				server.type("rpd reload", "chat Steve /pack", "chat Steve /PACK", "chat Steve /rp"));
	}
}
