// Stand-in for Minecraft's PlayerEntity; it joins its world and keeps what it was sent.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1297 {
	final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
	public final List<Object> messages = new ArrayList<>();
	public class_1304 brokenSlot;

	public class_1657(class_1937 world, class_243 pos) {
		super(world, pos);
		// Unlike Minecraft, constructing a player adds it to the world's player list.
		world.players.add(this);
	}

	public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
	public class_1799 method_6079() { return hands[class_1268.field_5810.ordinal()]; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(List.of(message, overlay)); }
	public void method_20235(class_1792 item, class_1304 slot) { brokenSlot = slot; }
}
