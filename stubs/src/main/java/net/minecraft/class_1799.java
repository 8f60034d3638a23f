// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	final class_1792 item;
	int count = 1, damage;

	public class_1799(class_1792 item) { this.item = item; }
	public boolean method_7960() { return item == null || count < 1; }
	public class_1792 method_7909() { return item; }
	public int method_7914() { return item.settings.maxCount; }
	public int method_7919() { return damage; }
	public int method_7936() { return item.settings.maxDamage; }

	/**
	 * Unlike Minecraft, ignores creative mode and Unbreaking when applying damage.
	 */
	public void method_7970(int amount, class_1657 entity, class_1304 slot) {
		if ((damage += amount) >= method_7936()) {
			count--;
			entity.method_20235(item, slot);
		}
	}
}
