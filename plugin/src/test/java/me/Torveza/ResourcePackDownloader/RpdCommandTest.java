/*
 * Checks /rpd and its sub-commands help, gui and reload as typed by players: a player without the
 * permission gets no reply at all, while an op gets the info, the error for an unknown sub-command
 * and the main menu, and a reload picks up edited files, a renamed pack command and a switch to
 * global mode.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RpdCommandTest {

	@TempDir
	File folder;

	@Test
	void rpdAnswersThoseWithThePermission() throws Exception {
		PluginServer server = new PluginServer(folder, "Global-Resourcepack: false");
		server.type("join Alex", "op Steve", "join Steve");
		// Alex is not an op, so on this server he holds no permission.
		assertEquals("", server.type("chat Alex /rpd", "chat Alex /rpd help", "chat Alex /rpd gui"));
		assertTrue(server.type("chat Steve /rpd").contains("[Steve] §7Created by PackMaker_, running version 6.0\n"));
		assertEquals("[Steve] §cInvaild sub-command! Please use /rpd help for a list of commands!\n", server.type("chat Steve /rpd pack"));
		assertEquals("[Steve] §aOpening GUI\n[Steve] opened: §8Select a pack\nslot 12: §a§lUse Current World ResourcePack\nslot 14: §c§lSelect World ResourcePack\n",
				server.type("chat Steve /rpd gui"));

		server.edit("Settings.yml", "Resourcepack-Command", "pack");
		server.edit("Worlds.yml", "Worlds.world.Enabled", true);
		server.edit("Worlds.yml", "Worlds.world.Resourcepack-URL", "world.pack");
		// Reloading from chat renames the pack command, so help lists /pack and /pack offers the
		// pack of the enabled world Steve is in.
		String reloaded = server.type("chat Steve /rpd reload", "chat Steve /rpd help", "chat Steve /pack");
		assertTrue(reloaded.startsWith("[Steve] §aAll config files have been reloaded!\n"));
		assertTrue(reloaded.contains("[Steve] §e/pack §7- Resource download command.\n"));
		assertTrue(reloaded.endsWith("[Steve] resource pack: world.pack\n"));

		server.edit("Settings.yml", "Global-Resourcepack", true);
		server.edit("Settings.yml", "Resourcepack-URL", "new.pack");
		assertTrue(server.type("rpd reload", "chat Steve /pack").endsWith("[Steve] resource pack: new.pack\n"));
	}
}
