// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
	/**
	 * Records pos; spawns no items.
	 */
	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, Object blockEntity, class_1297 entity, class_1799 tool) {
		world.drops.add(pos);
	}
}
