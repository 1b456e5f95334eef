/* Stand-in (stubs/) for Bukkit's JavaPlugin: the plugin's main class extends it. */

package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	/** Set by the server from plugin.yml before onLoad. */
	public File dataFolder;
	public final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	private InputStream bundledConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	/** The data folder's config.yml, with the bundled one behind it for missing keys. */
	public FileConfiguration getConfig() {
		// The first load is kept; unlike Bukkit there is no reloadConfig or saveConfig.
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			try (InputStream bundled = bundledConfig(); InputStream saved = file.exists() ? new FileInputStream(file) : null) {
				config = new FileConfiguration(saved != null ? new Yaml().load(saved) : null, new Yaml().load(bundled));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream bundled = bundledConfig()) {
				dataFolder.mkdirs();
				Files.copy(bundled, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
