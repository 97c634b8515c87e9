package pelronia;

import static org.junit.jupiter.api.Assertions.*;
import static pelronia.item.HyperEnchantedGoldenAppleItem.*;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.*;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class HyperEnchantedGoldenAppleTest {
	static class_1792 apple;

	@BeforeAll
	static void load() throws Exception {
		Main.load();
		apple = Main.apple();
	}

	static class_1293 absorption(int amplifier) { return new class_1293(class_1294.field_5898, 200, amplifier, false, true, true); }

	@Test
	void entrypointsRegisterTheItemAndSound() throws Exception {
		assertEquals(HyperEnchantedGoldenAppleClient.class.getName(), ModClassLoader.mod().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString());
		assertEquals(64, apple.settings.maxCount);
		assertEquals(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(HyperEnchantedGoldenApple.MOD_ID, "pelronia")), apple.settings.key);
		assertSame(HYPER_EAT_SOUND, class_7923.field_41172.entries.get(HYPER_EAT_SOUND.id()));
		assertEquals(List.of(apple), Main.tab());
	}

	@Test
	@SuppressWarnings("unchecked")
	void lootTablesGainOnePool() throws Exception {
		Map<List<Object>, Integer> pools = new HashMap<>();
		for (Field field : class_39.class.getFields()) {
			List<class_55.class_56> gained = Main.loot((class_5321<class_52>) field.get(null));
			assertEquals(1, gained.size());
			pools.merge(gained.get(0).parts, 1, Integer::sum);
		}
		class_77 entry = new class_77(apple);
		class_141 one = new class_141(new class_44(1));
		assertEquals(Map.of(List.of(new class_44(1), entry, new class_141(new class_5662(1, 2))), 1,
			List.of(new class_44(1), new class_219(0.5f), entry, one), 5,
			List.of(new class_44(1), new class_219(0.1f), entry, one), 10), pools);
		assertEquals(List.of(), Main.loot(class_39.key("chests/other")));
	}

	@Test
	void useStartsEating() {
		class_1657 player = Main.player(new class_3218(), false);
		assertEquals(class_1269.field_21466, apple.method_7836(player.world, player, class_1268.field_5808));
		assertEquals(class_1268.field_5808, player.activeHand);
		assertEquals(32, player.useTimeLeft);
		assertEquals(class_1839.field_8950, apple.method_7853(player.stack));
		assertTrue(apple.method_7886(player.stack));
	}

	@Test
	void eatingOnTheServer() {
		class_1657 player = Main.eat(Main.player(new class_3218(), false));
		assertEquals(List.of(List.of(1.0, 2.0, 3.0, HYPER_EAT_SOUND, class_3419.field_15248, 1f, 1f)), player.world.sounds);
		assertEquals(List.of(absorption(49), new class_1293(class_1294.field_5904, 200, 9, false, true, true),
			new class_1293(class_1294.field_5922, 200, 255, false, false, true)), List.copyOf(player.effects.values()));
		assertEquals(List.of(new class_1322(STEP_HEIGHT_MODIFIER_ID, 100, class_1322.class_1323.field_6328)), List.copyOf(Main.stepHeight(player).values()));
		assertEquals(0, player.stack.count);
	}

	@Test
	void eatingChangesNothingOnAClientOrForANonPlayerAndCreativeKeepsTheItem() {
		class_1657 creative = Main.eat(Main.eat(Main.player(new class_3218(), true)));
		assertEquals(1, creative.stack.count);
		assertEquals(1, Main.stepHeight(creative).size());
		class_1657 client = Main.eat(Main.player(new class_1937(true), false));
		assertEquals(1, client.stack.count);
		assertEquals(List.of(), client.world.sounds);
		assertEquals(Map.of(), client.effects);
		class_1308 mob = new class_1308(new class_3218());
		assertEquals(1, apple.method_7861(new class_1799(apple, 1), mob.world, mob).count);
		assertEquals(Map.of(), mob.effects);
	}

	@Test
	void touchKillsOnlyMobsUnderTheApple() {
		class_1657 eater = Main.eat(Main.player(new class_3218(), false));
		class_1308 mob = new class_1308(eater.world);
		class_1309 other = new class_1309(eater.world);
		eater.method_7341(mob);
		eater.method_7341(other);
		assertTrue(mob.dead);
		assertFalse(other.dead);
		class_1308 spared = new class_1308(eater.world);
		class_1657 weak = Main.player(eater.world, false);
		class_1657 client = Main.player(new class_1937(true), false);
		weak.method_7341(spared);
		weak.method_6092(absorption(48));
		client.method_6092(absorption(49));
		weak.method_7341(spared);
		client.method_7341(spared);
		assertFalse(spared.dead);
	}

	@Test
	void stepBonusEndsTheTickAfterTheEffect() {
		class_1657 player = Main.eat(Main.player(new class_3218(), false));
		for (int tick = 0; tick < 200; tick++) player.method_5773();
		assertEquals(Map.of(), player.effects);
		assertEquals(1, Main.stepHeight(player).size());
		player.method_5773();
		assertEquals(Map.of(), Main.stepHeight(player));
	}

	@Test
	void tooltipIsTextAndTheSoundHasAFile() throws Exception {
		List<class_124> colours = new ArrayList<>();
		for (class_2561 line : Main.tooltip()) {
			assertNotEquals(line.key(), line.getString());
			colours.add(line.formatting());
		}
		assertEquals(List.of(class_124.field_1065, class_124.field_1080, class_124.field_1061, class_124.field_1075, class_124.field_1079, class_124.field_1060), colours);
		String sound = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/assets/" + HyperEnchantedGoldenApple.MOD_ID + "/sounds.json")))
			.getAsJsonObject().getAsJsonObject(HYPER_EAT_SOUND.id().path()).getAsJsonArray("sounds").get(0).getAsString();
		assertNotNull(getClass().getResource("/assets/" + sound.replace(":", "/sounds/") + ".ogg"));
	}
}
