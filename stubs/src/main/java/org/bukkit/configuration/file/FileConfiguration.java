/* Stand-in (stubs/) for Bukkit's FileConfiguration: YAML values by dotted path, with defaults behind them. */

package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Object values, defaults;

	public FileConfiguration(Object values, Object defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/**
	 * A set value that is not a number gives 0 here, where Bukkit falls back to the default's
	 * number.
	 */
	public int getInt(String path) {
		return get(path) instanceof Number n ? n.intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean b && b;
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}
}
