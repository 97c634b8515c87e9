/*
 * Plays the stubbed game once before any test and checks each recorded outcome of the mod against
 * expected values. Every test reads one slot of the shared seen array, which follows the insertion
 * order of Main.play's map, so moving a job there shifts these indexes.
 */
package pelronia;

import static org.junit.jupiter.api.Assertions.*;
import static pelronia.HyperEnchantedGoldenApple.*;
import static pelronia.item.HyperEnchantedGoldenAppleItem.*;

import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class HyperEnchantedGoldenAppleTest {
	static Object[] seen;

	@BeforeAll
	static void play() throws Exception {
		seen = Main.play().values().toArray();
	}

	/**
	 * Expected trace of one eater: one sound at the origin, then absorption amplifier 49, speed 9
	 * and saturation 255, each for 200 ticks, then a step-height modifier of 100, then the stack
	 * count left.
	 */
	static List<Object> eaten(int count) {
		return List.of(List.of(List.of(0.0, 0.0, 0.0, HYPER_EAT_SOUND, class_3419.field_15248, 1f, 1f)),
			List.of(new class_1293(class_1294.field_5898, 200, 49, false, true, true), new class_1293(class_1294.field_5904, 200, 9, false, true, true),
				new class_1293(class_1294.field_5922, 200, 255, false, false, true)),
			List.of(new class_1322(STEP_HEIGHT_MODIFIER_ID, 100, class_1322.class_1323.field_6328)), count);
	}

	@Test
	void loadingThroughBothEntrypointsRegistersTheItemAndSoundAndTheTabListsIt() {
		class_2960 id = class_2960.method_60655(MOD_ID, "pelronia");
		assertEquals(List.of(Map.of(id, HYPER_ENCHANTED_GOLDEN_APPLE_ITEM),
			Map.of(HYPER_EAT_SOUND.id(), HYPER_EAT_SOUND), 64, class_5321.method_29179(class_7924.field_41197, id), List.of(HYPER_ENCHANTED_GOLDEN_APPLE_ITEM)), seen[0]);
		assertNotNull(getClass().getResource("/assets/" + MOD_ID + "/sounds/" + HYPER_EAT_SOUND.id().path() + ".ogg"));
	}

	@Test
	void lootTablesGainTheirPool() {
		Map<Object, Integer> pools = new HashMap<>();
		for (Object gained : ((Map<?, ?>) seen[1]).values()) pools.merge(gained, 1, Integer::sum);
		class_77 apple = new class_77(HYPER_ENCHANTED_GOLDEN_APPLE_ITEM);
		class_141 one = new class_141(new class_44(1));
		// Seventeen tables in all: one gains nothing, one gains a guaranteed pool of one or two
		// apples, five gain a 0.5 chance of one apple and ten a 0.1 chance.
		assertEquals(Map.of(List.of(), 1, List.of(List.of(new class_44(1), apple, new class_141(new class_5662(1, 2)))), 1,
			List.of(List.of(new class_44(1), new class_219(0.5f), apple, one)), 5, List.of(List.of(new class_44(1), new class_219(0.1f), apple, one)), 10), pools);
	}

	@Test
	void eatingWorksOnTheServerForAPlayerAndUsesAnItemUnlessCreative() {
		// The server eater ends with 0 apples, client-side eating changes nothing, creative keeps
		// its 1, and a mob gets its stack back with no effects.
		assertEquals(List.of(eaten(0), List.of(List.of(), List.of(), List.of(), 1), eaten(1), List.of(1, Map.of())), seen[2]);
	}

	@Test
	void useStartsEatingForThirtyTwoTicks() {
		assertEquals(List.of(class_1269.field_21466, class_1268.field_5808, 32, class_1839.field_8950, true), seen[3]);
	}

	@Test
	void tooltipShowsSixLinesOfTextInTheirColours() {
		assertEquals("[field_1065 When eaten:, field_1080 Effects last 10 seconds, field_1061 Absorption level 50, field_1075 Speed level 10, "
			+ "field_1079 Mobs you touch die, field_1060 A much higher step]", seen[4].toString());
	}

	@Test
	void touchKillsOnlyAMobUnderTheApple() {
		assertEquals(List.of(true, false), seen[5]);
	}

	@Test
	void stepHeightGoesTheTickAfterTheEffect() {
		// At tick 200 the effects have run out but the modifier stays; it is gone at tick 201.
		assertEquals(List.of(List.of(List.of(), List.of(STEP_HEIGHT_MODIFIER_ID)), List.of(List.of(), List.of())), seen[6]);
	}
}
