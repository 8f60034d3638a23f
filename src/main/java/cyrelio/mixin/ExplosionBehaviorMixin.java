package cyrelio.mixin;

import cyrelio.item.ExplosionCharmItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5362;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5362.class)
public class ExplosionBehaviorMixin {
    
    @Inject(method = "canDestroyBlock", at = @At("HEAD"), cancellable = true)
    private void cyrelio$protectBlocks(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power, CallbackInfoReturnable<Boolean> cir) {
        // Only protect in real worlds
        if (!(world instanceof class_1937 realWorld)) {
            return;
        }

        // Let client side handle normally
        if (realWorld.field_9236) {
            return;
        }

        // Check if this position is within protection radius of any charm holder
        class_1657 charmHolder = ExplosionCharmItem.getNearestCharmHolder(realWorld, pos);

        if (charmHolder != null && ExplosionCharmItem.isProtectedPosition(realWorld, pos)) {
            // Air has nothing to drop, so it is skipped.
            if (!state.method_26215()) {
                // Drop the block's items directly instead of relying on vanilla's probabilistic dropping
                class_2248.method_9511(state, realWorld, pos,
                                     realWorld.method_8321(pos), null, class_1799.field_8037);
                realWorld.method_8650(pos, false);
            }
            // Removed above, so later rays and vanilla find air and drop it no more
        }
    }
}
