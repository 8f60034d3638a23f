// Stand-in for Minecraft's World; it records where blocks dropped their items.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	final List<class_1657> players = new ArrayList<>();
	public final List<class_2338> drops = new ArrayList<>();

	public class_1937(boolean client) { field_9236 = client; }
	public List<class_1657> method_18456() { return players; }
	public Object method_8321(class_2338 pos) { return null; }
}
