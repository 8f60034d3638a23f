/*
 * Registers the charm item once at startup and lists it in a creative item group. The item key is
 * set on the settings before the factory builds the item, then the item is registered under that
 * same key.
 */
package cyrelio;

import cyrelio.item.ExplosionCharmItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExplosionCharm implements ModInitializer {
	/**
	 * Used both as the logger name and as the namespace of the item identifier.
	 */
	public static final String MOD_ID = "explosion-charm";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	// Register the Explosion Charm item
	public static class_1792 EXPLOSION_CHARM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Explosion Charm Mod!");
		
		// Register the Explosion Charm item with proper ID
		class_2960 itemId = class_2960.method_60655(MOD_ID, "cyrelio");
		// This key is written into the settings and also used to register, so the item and its
		// registry entry agree.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		
		// The stack size of 1 is applied twice, here in the settings and again inside the factory.
		EXPLOSION_CHARM = registerItem(
			itemKey,
			settings -> new ExplosionCharmItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1) // Does not stack
		);
		
		// Add the Explosion Charm to the tools item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((entries) -> entries.method_45421(EXPLOSION_CHARM));
	}
	
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is applied again before the factory runs, so the settings passed to it always
		// carry it.
		T item = factory.apply(settings.method_63686(key));
		// Returns the item it registered, which becomes EXPLOSION_CHARM.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
