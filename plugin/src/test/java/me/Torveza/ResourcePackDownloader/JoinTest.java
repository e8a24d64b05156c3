/*
 * Checks that a joining player is offered the configured pack at once, and that with the bypass
 * permission turned on an op, who holds every permission on this server, is offered nothing.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JoinTest {

	@TempDir
	File folder;

	@Test
	void joiningPlayersGetThePackUnlessTheyMayBypassIt() throws Exception {
		PluginServer server = new PluginServer(folder, "Send-Resourcepack-On-Join: true", "Use-Join-Bypass-Permission: true", "Resourcepack-URL: join.pack");
		assertEquals("[Alex] resource pack: join.pack\n", server.type("join Alex"));
		assertEquals("", server.type("op Steve", "join Steve"));
	}
}
