/* Stand-in for a plug-in's plugin.yml: its name, version, main class, author and commands. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final String name;
	private final String version;
	private final String main;
	private final List<String> authors;
	private final Set<String> commands;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in) {
		Map<String, Object> yaml = new Yaml().load(in);
		name = yaml.get("name").toString();
		version = yaml.get("version").toString();
		main = yaml.get("main").toString();
		// Only the single author key is read here, whereas Bukkit also adds each name listed under
		// authors.
		authors = yaml.containsKey("author") ? Collections.singletonList(yaml.get("author").toString()) : Collections.<String>emptyList();
		commands = ((Map<String, Object>) yaml.getOrDefault("commands", Collections.emptyMap())).keySet();
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public List<String> getAuthors() {
		return authors;
	}

	public Set<String> getCommands() {
		return commands;
	}
}
