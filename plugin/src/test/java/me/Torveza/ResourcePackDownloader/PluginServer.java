package me.Torveza.ResourcePackDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

import standin.Console;

/*
 * The stand-in server started in a fresh folder with the plug-in loaded through its plugin.yml;
 * lines go to its console as an owner types them, and what it prints comes back.
 */
class PluginServer {

	final File dataFolder;
	private final Console console;

	/* Starts the server after writing the owner's Settings.yml (YAML lines) into the plug-in's folder. */
	PluginServer(File folder, String... settings) throws Exception {
		dataFolder = new File(folder, "plugins/ResourcePackDownloader");
		dataFolder.mkdirs();
		// Written before the server starts, so the plug-in reads these values and adds defaults
		// for the keys left out.
		Files.write(new File(dataFolder, "Settings.yml").toPath(), String.join("\n", settings).getBytes(StandardCharsets.UTF_8));
		Server server = new Server(folder);
		console = new Console(server);
		// The compiled plug-in is loaded from target/classes under the working folder, so the
		// build must have run first.
		server.getPluginManager().loadPlugin(new File("target/classes"));
	}

	/**
	 * Sends the lines to the console in order and returns all they print, since players and the
	 * console print what they receive.
	 */
	String type(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream standardOut = System.out;
		// System.out is swapped for the run and put back even when a line throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			for (String line : lines) {
				console.accept(line);
			}
		} finally {
			System.setOut(standardOut);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Reads the file as it is on disk now, not as the plug-in holds it.
	 */
	YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(dataFolder, name));
	}

	/* Changes one value in one of the plug-in's files, as an owner does before /rpd reload. */
	void edit(String name, String path, Object value) throws IOException {
		YamlConfiguration config = file(name);
		config.set(path, value);
		// The plug-in sees the change only after a reload.
		config.save(new File(dataFolder, name));
	}
}
