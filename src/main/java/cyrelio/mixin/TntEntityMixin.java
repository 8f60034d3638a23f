package cyrelio.mixin;

import cyrelio.item.ExplosionCharmItem;

import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public class TntEntityMixin {
    
    @Inject(method = "explode", at = @At("HEAD"))
    private void cyrelio$onTntExplode(CallbackInfo ci) {
        class_1541 tnt = (class_1541) (Object) this;
        // Runs before the blast, so the charm is worn even if the explosion later removes the
        // holder.
        class_1937 world = tnt.method_37908();
        
        // Only process on server side
        if (world.field_9236) {
            return;
        }
        
        // Find if this TNT is within protection radius of any charm holder
        class_2338 tntPos = tnt.method_24515();
        
        // Only the nearest holder in range pays, one point per TNT, no matter how many blocks are
        // saved.
        class_1657 charmHolder = ExplosionCharmItem.getNearestCharmHolder(world, tntPos);
        if (charmHolder != null) {
            // Damage the charm for this TNT blast
            ExplosionCharmItem.damageCharm(charmHolder, 1);
        }
    }
}
