// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	final Map<class_5321<T>, T> entries = new HashMap<>();

	/**
	 * Overwrites duplicates; Minecraft's registry throws instead.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		registry.entries.put(key, entry);
		return entry;
	}

	public T method_29107(class_5321<T> key) { return entries.get(key); }
}
