// Stand-in for Minecraft's TntEntity; the blast itself is the game's.
package net.minecraft;

public class class_1541 extends class_1297 {
	public class_1541(class_1937 world, class_243 pos) { super(world, pos); }
	/**
	 * Empty, unlike Minecraft, where TNT explodes.
	 */
	public void method_6971() {}
}
