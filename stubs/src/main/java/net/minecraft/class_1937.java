// Stand-in for Minecraft's World; blocks are solid till removed; it records drops.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	final List<class_1657> players = new ArrayList<>();
	final Set<class_2338> air = new HashSet<>();
	public final List<class_2338> drops = new ArrayList<>();

	public class_1937(boolean client) { field_9236 = client; }
	public List<class_1657> method_18456() { return players; }
	/**
	 * Always null here; Minecraft returns any block entity present.
	 */
	public Object method_8321(class_2338 pos) { return null; }
	public class_2680 method_8320(class_2338 pos) { return new class_2680(air.contains(pos)); }
	public boolean method_8650(class_2338 pos, boolean move) { return air.add(pos); }
}
