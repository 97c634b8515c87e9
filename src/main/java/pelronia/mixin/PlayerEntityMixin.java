/*
 * Injects at the head of two class_1657 methods. On method_7341, it kills any class_1308 the
 * player collides with while holding field_5898 at amplifier 49 or more. On each method_5773 call,
 * it removes the apple's step height modifier once that effect is gone. Both hooks return early
 * when field_9236 is set. A per-player flag carries the previous call's result, so the removal
 * happens only on the change from having the effect to not having it.
 */
package pelronia.mixin;

import pelronia.item.HyperEnchantedGoldenAppleItem;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Starts false, so the modifier is removed only after this hook has seen the effect at least
     * once.
     */
    @Unique
    private boolean hyper_apple$hadEffect = false;

    // Mobs touched by a player under the apple's effect are killed
    @Inject(method = "method_7341", at = @At("HEAD"))
    private void hyper_apple$onCollideWithEntity(class_1297 entity, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not declared as a class_1657,
        // even though at runtime this object is that player.
        class_1657 self = (class_1657)(Object) this;

        if (self.method_37908().field_9236) return;

        if (self.method_6059(class_1294.field_5898)) {
            class_1293 effect = self.method_6112(class_1294.field_5898);
            // Compares against the 49 the item applies, so a weaker source of the same effect does
            // not trigger the kill.
            if (effect != null && effect.method_5578() >= 49) {
                if (entity instanceof class_1308 mob) {
                    // The cast to class_3218 depends on the field_9236 check above.
                    mob.method_5768((class_3218) self.method_37908());
                }
            }
        }
    }

    // Removes the step height boost once the apple's effect has ended
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void hyper_apple$checkEffectExpiration(CallbackInfo ci) {
        class_1657 self = (class_1657)(Object) this;

        if (self.method_37908().field_9236) return;

        boolean hasEffect = self.method_6059(class_1294.field_5898);
        boolean isHyperEffect = false;

        if (hasEffect) {
            class_1293 effect = self.method_6112(class_1294.field_5898);
            isHyperEffect = effect != null && effect.method_5578() >= 49;
        }

        // Acts only on the true-to-false edge. For example, if the previous call saw amplifier 49
        // and now the effect is gone or weaker, the modifier is removed once; on later calls
        // nothing is touched.
        if (hyper_apple$hadEffect && !isHyperEffect) {
            class_1324 stepHeightAttr =
                self.method_5996(class_5134.field_47761);
            if (stepHeightAttr != null) {
                stepHeightAttr.method_6200(
                    HyperEnchantedGoldenAppleItem.STEP_HEIGHT_MODIFIER_ID);
            }
        }

        // Stored for the next call, which is what makes the check above fire only once per expiry.
        hyper_apple$hadEffect = isHyperEffect;
    }
}
