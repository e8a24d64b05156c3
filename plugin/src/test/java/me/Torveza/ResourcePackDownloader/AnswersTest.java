/*
 * Checks each of the four answers with the default messages on: accepted and declined each print
 * their message to the player and then run their enabled command on the console with %PLAYER% and
 * %UUID% filled in, while loaded and failed, whose commands are off by default, print only their
 * message.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* Messages on; the accepted and declined commands on, the others off. */
class AnswersTest {

	/**
	 * The shape of a UUID's text; assertLinesMatch tries each expected line first as plain text,
	 * so the bracketed name passes, and then as a regular expression, so the player's id is
	 * checked against this pattern.
	 */
	static final String UUID = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";

	@TempDir
	File folder;

	@Test
	void answersSendTheirMessagesAndRunTheEnabledCommands() throws Exception {
		PluginServer server = new PluginServer(folder,
				"Accepted-Command:", "  Enabled: true", "  Command: tell %PLAYER% Your uuid is %UUID%",
				"Declined-Command:", "  Enabled: true", "  Command: kick %PLAYER% %UUID%");
		server.type("join Steve");
		assertLinesMatch(Arrays.asList("[Steve] §aYou have accepted the pack request!", "console ran: tell Steve Your uuid is " + UUID),
				Arrays.asList(server.type("answer Steve ACCEPTED").split("\n")));
		assertLinesMatch(Arrays.asList("[Steve] §cYou have declined the resource-pack request!", "console ran: kick Steve " + UUID),
				Arrays.asList(server.type("answer Steve DECLINED").split("\n")));
		assertEquals("[Steve] §aSuccessfully downloaded the resource-pack!\n", server.type("answer Steve SUCCESSFULLY_LOADED"));
		assertEquals("[Steve] §cThere was an error downloading the resourcepack, please inform the staff members!\n", server.type("answer Steve FAILED_DOWNLOAD"));
	}
}
