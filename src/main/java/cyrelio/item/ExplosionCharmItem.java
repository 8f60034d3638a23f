package cyrelio.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class ExplosionCharmItem extends class_1792 {
    private static final int MAX_DURABILITY = 128; // 128 TNT blasts
    private static final int PROTECTION_RADIUS = 5;

    public ExplosionCharmItem(class_1792.class_1793 settings) {
        // Durability is applied on top of the caller's settings; each TNT blast near a holder
        // costs one point, so 128 blasts use it up.
        super(settings.method_7895(MAX_DURABILITY));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always enchanted purple glint
    }

    @Override
    public class_1799 method_7854() {
        // A plain stack with no enchantment data; the glint comes only from the override above.
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Message shown only on the server side so it appears once, as an action-bar line.
        if (!world.field_9236) {
            user.method_7353(class_2561.method_43470("Hold in off-hand to protect item drops from TNT explosions!"), true);
        }

        return class_1269.field_5812;
    }

    // Whether the player holds a charm with durability left in the off-hand
    public static boolean hasActiveCharm(class_1657 player) {
        class_1799 offhandStack = player.method_6079();
        // A charm counts only while damage is below max, so a fully worn charm stops protecting.
        return !offhandStack.method_7960()
            && offhandStack.method_7909() instanceof ExplosionCharmItem
            && offhandStack.method_7919() < offhandStack.method_7936();
    }

    // This method gets called by our mixins to damage the charm
    public static void damageCharm(class_1657 player, int damage) {
        class_1799 offhandStack = player.method_6079();
        if (!offhandStack.method_7960() && offhandStack.method_7909() instanceof ExplosionCharmItem) {
            // Does nothing if the off-hand no longer holds a charm; the slot passed lets the stack
            // break from the correct hand.
            offhandStack.method_7970(damage, player, class_1304.field_6171);
        }
    }

    // This method gets called by our mixins to check if a position is protected
    public static boolean isProtectedPosition(class_1937 world, class_2338 pos) {
        // Check all players within protection radius
        for (class_1657 player : world.method_18456()) {
            if (hasActiveCharm(player)) {
                // Measures from the player's position to the block centre, in blocks.
                double distance = player.method_19538().method_1022(pos.method_46558());
                // Inclusive: a block exactly 5 blocks away is protected.
                if (distance <= PROTECTION_RADIUS) {
                    return true;
                }
            }
        }
        return false;
    }

    // This method gets called by our mixins to get the holding player for durability damage
    public static class_1657 getNearestCharmHolder(class_1937 world, class_2338 pos) {
        // Find the closest player with an active charm
        class_1657 nearest = null;
        double nearestDistance = Double.MAX_VALUE;

        for (class_1657 player : world.method_18456()) {
            if (hasActiveCharm(player)) {
                double distance = player.method_19538().method_1022(pos.method_46558());
                // Strict less-than keeps the first player found when two are equally near; returns
                // null when nobody qualifies.
                if (distance <= PROTECTION_RADIUS && distance < nearestDistance) {
                    nearest = player;
                    nearestDistance = distance;
                }
            }
        }

        return nearest;
    }
}
