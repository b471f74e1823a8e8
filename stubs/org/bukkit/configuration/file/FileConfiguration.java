// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	static Yaml yaml = new Yaml();
	Map<String, Object> root = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean b) { copyDefaults = b; }
	/**
	 * Drops the default unless copyDefaults is set, where Bukkit keeps defaults apart and getters
	 * fall back to them.
	 */
	public void addDefault(String path, Object value) { if (copyDefaults && get(path) == null) set(path, value); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	/**
	 * A missing path throws here, where Bukkit gives 0.
	 */
	public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	Object get(String path) {
		Object o = root;
		for (String k : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
		return o;
	}

	public void set(String path, Object value) {
		Map<String, Object> m = root;
		String[] k = path.split("\\.");
		for (int i = 0; i < k.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<>());
		m.put(k[k.length - 1], value);
	}

	public void save(File f) throws IOException {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), yaml.dump(root).getBytes("UTF-8"));
	}
}
