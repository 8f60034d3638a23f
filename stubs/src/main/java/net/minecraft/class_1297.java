// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	final class_1937 world;
	final class_243 pos;

	/**
	 * Real constructor takes an entity type instead.
	 */
	public class_1297(class_1937 world, class_243 pos) { this.world = world; this.pos = pos; }
	public class_1937 method_37908() { return world; }
	public class_243 method_19538() { return pos; }

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
	}
}
