// Stand-in for Bukkit's FileConfiguration and PluginDescriptionFile.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public int getInt(String path) {
		// Missing path throws, unlike Bukkit.
		return (Integer) get(path);
	}

	public String getVersion() {
		return get("version").toString();
	}
}
