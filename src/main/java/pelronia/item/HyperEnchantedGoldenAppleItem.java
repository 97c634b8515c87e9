/*
 * Edible item that plays a registered sound when finished on the server. It then applies three
 * status effects for 200 ticks and adds a step height modifier to the player. PlayerEntityMixin
 * removes that modifier once the field_5898 effect at amplifier 49 or more is gone. Both sides
 * therefore depend on STEP_HEIGHT_MODIFIER_ID and on the value 49 staying in step. The stack
 * shrinks by one unless the player's abilities flag field_7477 is set. The tooltip adds six
 * translated lines, each with its own formatting.
 */
package pelronia.item;

import pelronia.HyperEnchantedGoldenApple;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class HyperEnchantedGoldenAppleItem extends class_1792 {

	/**
	 * Registered when this class is first loaded. The same identifier names both the registry
	 * entry and the sound event it holds.
	 */
	public static final class_3414 HYPER_EAT_SOUND = class_2378.method_10230(
		class_7923.field_41172,
		class_2960.method_60655(HyperEnchantedGoldenApple.MOD_ID, "hyper_golden_apple_eat"),
		class_3414.method_47908(class_2960.method_60655(HyperEnchantedGoldenApple.MOD_ID, "hyper_golden_apple_eat"))
	);
	/**
	 * 200 ticks, ten seconds at the standard 20 ticks per second, used for all three effects.
	 */
	private static final int EFFECT_DURATION_TICKS = 200;

	public static final class_2960 STEP_HEIGHT_MODIFIER_ID =
		class_2960.method_60655(HyperEnchantedGoldenApple.MOD_ID, "hyper_step_height");
	public static final class_2960 SPEED_MODIFIER_ID =
		class_2960.method_60655(HyperEnchantedGoldenApple.MOD_ID, "hyper_speed");

	public HyperEnchantedGoldenAppleItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Only starts using the item in that hand; the sound, effects and stack change all happen
		// in method_7861.
		user.method_6019(hand);
		return class_1269.field_21466;
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		// Does nothing when world.field_9236 is set or the user is not a player; in those cases
		// the stack comes back unchanged.
		if (!world.field_9236 && user instanceof class_1657 player) {

			// Plays at the player's coordinates with volume and pitch 1.0.
			world.method_43128(
				null,
				player.method_23317(), player.method_23318(), player.method_23321(),
				HYPER_EAT_SOUND, class_3419.field_15248,
				1.0f, 1.0f
			);

			// Amplifier 49 is the value PlayerEntityMixin tests for with >= 49. If it is set below
			// 49, mob killing and the step height cleanup no longer happen.
			player.method_6092(new class_1293(class_1294.field_5898, EFFECT_DURATION_TICKS, 49, false, true, true));
			player.method_6092(new class_1293(class_1294.field_5904, EFFECT_DURATION_TICKS, 9, false, true, true));
			player.method_6092(new class_1293(class_1294.field_5922, EFFECT_DURATION_TICKS, 255, false, false, true));

			// Replace any previous step height boost; removed again when the effect ends
			class_1324 stepHeightAttr =
				player.method_5996(class_5134.field_47761);
			if (stepHeightAttr != null) {
				// Removing by id before adding means eating a second apple within the 200 ticks
				// leaves a single modifier with this id, not two.
				stepHeightAttr.method_6200(STEP_HEIGHT_MODIFIER_ID);
				// Adds 100.0 with operation field_6328. Nothing in this method schedules its
				// removal; the mixin's method_5773 hook handles that.
				stepHeightAttr.method_26835(new class_1322(
					STEP_HEIGHT_MODIFIER_ID, 100.0, class_1322.class_1323.field_6328
				));
			}

			player.method_5841();

			// When field_7477 is set the stack is left as is; otherwise one item is taken and the
			// same, shrunk stack object is returned.
			if (!player.method_31549().field_7477) {
				stack.method_7934(1);
			}
		}
		return stack;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// Use time of 32 ticks, which is 1.6 seconds at 20 ticks per second.
		return 32;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8950;
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context,
							 class_10712 displayComponent,
							 Consumer<class_2561> textConsumer,
							 class_1836 type) {
		// The keys repeat MOD_ID and the item path pelronia as literal text, so they must be
		// changed together with those values.
		textConsumer.accept(class_2561.method_43471("item.hyper-enchanted-golden-apple-5ytjtx46.pelronia.tooltip")
			.method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43471("item.hyper-enchanted-golden-apple-5ytjtx46.pelronia.tooltip.duration")
			.method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43471("item.hyper-enchanted-golden-apple-5ytjtx46.pelronia.tooltip.hearts")
			.method_27692(class_124.field_1061));
		textConsumer.accept(class_2561.method_43471("item.hyper-enchanted-golden-apple-5ytjtx46.pelronia.tooltip.speed")
			.method_27692(class_124.field_1075));
		textConsumer.accept(class_2561.method_43471("item.hyper-enchanted-golden-apple-5ytjtx46.pelronia.tooltip.touch")
			.method_27692(class_124.field_1079));
		textConsumer.accept(class_2561.method_43471("item.hyper-enchanted-golden-apple-5ytjtx46.pelronia.tooltip.climb")
			.method_27692(class_124.field_1060));
	}
}
