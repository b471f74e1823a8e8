// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

/**
 * Loads a YAML file into a configuration, silently dropping read errors, which Bukkit logs.
 */
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		try (InputStream in = new FileInputStream(f)) {
			Map<String, Object> m = yaml.load(in);
			if (m != null) c.root = m;
		} catch (IOException e) {}
		return c;
	}
}
