/*
 * Checks the charm's registration, item-group entry, use result and glint, and how TNT blasts and
 * explosion drops treat its holders. charm hands a fresh stack to a new player, who joins that
 * world; blast reports each given stack's damage after one TNT primed at the origin.
 */
package cyrelio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ExplosionCharmTest {
	static final class_1268 OFF = class_1268.field_5810;
	static final class_2680 STONE = new class_2680(false);
	static class_1792 item;
	final class_1937 world = new class_1937(false), client = new class_1937(true);

	@BeforeAll
	static void launch() throws Exception {
		// Runs every mod's main entrypoints and then its client ones, so registration and
		// item-group listeners exist before any test reads them.
		Knot.main(new String[0]);
		item = ExplosionCharm.EXPLOSION_CHARM;
	}

	static class_1799 charm(class_1937 world, double x, class_1268 hand) {
		class_1799 stack = item.method_7854();
		new class_1657(world, new class_243(x, 0.5, 0.5)).method_6122(hand, stack);
		return stack;
	}

	static List<Integer> blast(class_1937 world, class_1799... stacks) {
		// method_6971 has an empty body in class_1541, so any damage seen afterwards comes from
		// code woven into it at load.
		new class_1541(world, new class_243(0, 0, 0)).method_6971();
		return List.of(stacks).stream().map(class_1799::method_7919).toList();
	}

	@Test
	void registration() {
		assertSame(item, class_7923.field_41178.method_29107(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("explosion-charm", "cyrelio"))));
		assertEquals(List.of(1, 128), List.of(item.method_7854().method_7914(), item.method_7854().method_7936()));
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(l -> l.modifyEntries(entries));
		assertEquals(List.of(item), entries.items);
	}

	@Test
	void useHintsOnTheServerOnly() {
		for (class_1937 w : List.of(world, client)) {
			class_1657 player = new class_1657(w, null);
			assertEquals(class_1269.field_5812, item.method_7836(w, player, OFF));
			assertEquals(w == client ? List.of() : List.of(List.of(class_2561.method_43470("Hold in off-hand to protect item drops from TNT explosions!"), true)), player.messages);
		}
	}

	@Test
	void glints() {
		assertTrue(item.method_7886(item.method_7854()));
	}

	@Test
	void tntCostsTheNearestOffHandHolder() {
		// The holders are about 3.57 and 4.56 from the TNT (square roots of 12.75 and 20.75); only
		// the nearer one is expected to pay.
		assertEquals(List.of(1, 0), blast(world, charm(world, 3.5, OFF), charm(world, 4.5, OFF)));
	}

	@Test
	void tntSkipsMainHandsFarHoldersAndClients() {
		class_1937 far = new class_1937(false);
		charm(world, 1.5, class_1268.field_5808);
		assertEquals(List.of(1), blast(world, charm(world, 3.5, OFF)));
		// A holder about 6.54 away (square root of 42.75) is expected to pay nothing.
		assertEquals(List.of(0), blast(far, charm(far, 6.5, OFF)));
		assertEquals(List.of(0), blast(client, charm(client, 1.5, OFF)));
	}

	@Test
	void charmBreaksFromTheOffHandAfter128Blasts() {
		class_1799 stack = charm(world, 1.5, OFF);
		// Each blast costs one point, so the 128th reaches the max damage of 128, empties the
		// stack and records the slot it broke in.
		for (int i = 0; i < 128; i++) blast(world);
		assertTrue(stack.method_7960());
		assertEquals(class_1304.field_6171, world.method_18456().get(0).brokenSlot);
	}

	@Test
	void blocksNearAHolderDropOnce() {
		charm(world, 0.5, OFF);
		class_2338 pos = new class_2338(3, 0, 0);
		// The holder and the block center are 3 apart; two rays on the same block must both be
		// allowed yet drop it only once.
		for (int ray = 0; ray < 2; ray++) assertTrue(new class_5362().method_29554(null, world, pos, world.method_8320(pos), 1));
		assertEquals(List.of(pos), world.drops);
	}

	@Test
	void noDropsForFarBlocksClientsOrNonWorlds() {
		charm(world, 0.5, OFF);
		charm(client, 0.5, OFF);
		class_5362 behavior = new class_5362();
		class_2338 near = new class_2338(1, 0, 0);
		// This block's center is 6 from the holder, so no drop is expected.
		behavior.method_29554(null, world, new class_2338(6, 0, 0), STONE, 1);
		behavior.method_29554(null, client, near, STONE, 1);
		behavior.method_29554(null, new class_1922() {}, near, STONE, 1);
		assertEquals(List.of(), world.drops);
		assertEquals(List.of(), client.drops);
	}
}
