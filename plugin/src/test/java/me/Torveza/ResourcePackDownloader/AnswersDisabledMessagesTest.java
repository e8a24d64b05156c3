/*
 * Checks that, with the four answer messages off, a client's answers to the pack offer, typed on
 * the console as "answer NAME STATUS", print nothing of their own, while the loaded and failed
 * answers still hand their command to the console with %PLAYER% replaced by the name.
 */
package me.Torveza.ResourcePackDownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* Messages off; the loaded and failed commands on, the others off. */
class AnswersDisabledMessagesTest {

	@TempDir
	File folder;

	@Test
	void answersSendNoDisabledMessagesAndStillRunTheEnabledCommands() throws Exception {
		PluginServer server = new PluginServer(folder, "Messages:",
				"  Enable-Accepted-Message: false", "  Enable-Declined-Message: false",
				"  Enable-Successfuly-Downloaded-Message: false", "  Enable-Failed-Downloaded-Message: false",
				"Successfuly-Downloaded-Command:", "  Enabled: true", "  Command: say %PLAYER% loaded the pack",
				"Failed-Download-Command:", "  Enabled: true", "  Command: kick %PLAYER% failed the pack");
		server.type("join Steve");
		// The accepted and declined commands are not set here and are off by default, so these two
		// answers print nothing at all.
		assertEquals("", server.type("answer Steve ACCEPTED", "answer Steve DECLINED"));
		assertEquals("console ran: say Steve loaded the pack\n", server.type("answer Steve SUCCESSFULLY_LOADED"));
		assertEquals("console ran: kick Steve failed the pack\n", server.type("answer Steve FAILED_DOWNLOAD"));
	}
}
