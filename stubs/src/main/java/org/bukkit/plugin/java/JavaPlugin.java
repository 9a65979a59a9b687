// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final FileConfiguration description = load("plugin.yml");
	private final FileConfiguration config = load("config.yml");
	private final Map<String, Command> commands = new HashMap<>();

	public JavaPlugin() {
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, settings) -> {
			Command command = new Command();
			commands.put(name, command);
			// A command without aliases throws here; Bukkit allows none.
			settings.get("aliases").forEach(alias -> commands.put(alias, command));
		});
	}

	public static FileConfiguration load(String resource) {
		return new Yaml().loadAs(ClassLoader.getSystemResourceAsStream(resource), FileConfiguration.class);
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Bukkit returns PluginDescriptionFile; here the raw YAML map.
	 */
	public FileConfiguration getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
