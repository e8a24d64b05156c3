/* Stand-in for a configuration read from a YAML file. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private YamlConfiguration(Map<String, Object> values) {
		super(values);
	}

	/* The file's configuration; a missing or empty file gives an empty one. */
	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> values = null;
		if (file.exists()) {
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				values = new Yaml().load(reader);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot load " + file, e);
			}
		}
		return new YamlConfiguration(values != null ? values : new LinkedHashMap<String, Object>());
	}
}
