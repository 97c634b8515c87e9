// Stand-in for the game and Fabric Loader: it starts the mod, plays each of its jobs once and prints what happened.
package net.minecraft;

import com.google.gson.JsonElement;
import java.lang.reflect.Field;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.ModClassLoader;

public class Main {
	private static boolean loaded;

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		load();
		System.out.println("registered " + class_7923.field_41178.entries.keySet() + class_7923.field_41172.entries.keySet() + ", Food & Drink tab " + tab());
		for (Field field : class_39.class.getFields()) System.out.println(field.getName() + " gained " + loot((class_5321<class_52>) field.get(null)));
		System.out.println("another table gained " + loot(class_39.key("chests/other")));
		class_1657 player = player(new class_3218(), false);
		System.out.println("use " + apple().method_7836(player.world, player, class_1268.field_5808) + " for " + player.useTimeLeft + " ticks, " + apple().method_7853(null) + ", glint " + apple().method_7886(null));
		eat(player);
		System.out.println("eaten: sounds " + player.world.sounds + ", effects " + player.effects.values() + ", step height " + stepHeight(player).values() + ", holding " + player.stack);
		for (class_1657 other : List.of(eat(player(new class_1937(true), false)), eat(player(new class_3218(), true)))) {
			System.out.println("eaten " + (other.world.field_9236 ? "in a client world" : "by a creative player") + ": effects " + other.effects.keySet() + ", holding " + other.stack);
		}
		for (class_2561 line : tooltip()) System.out.println("tooltip " + line.formatting() + " " + line.getString());
		class_1308 mob = new class_1308(player.world);
		class_1309 other = new class_1309(player.world);
		player.method_7341(mob);
		player.method_7341(other);
		System.out.println("touched: mob killed " + mob.dead + ", other entity killed " + other.dead);
		for (int tick = 1; tick <= 201; tick++) {
			player.method_5773();
			if (tick >= 200) System.out.println("tick " + tick + ": effects " + player.effects.keySet() + ", step height " + stepHeight(player).keySet());
		}
	}

	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		for (String side : List.of("main", "client")) {
			for (JsonElement name : ModClassLoader.mod().getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) main.onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
	}

	public static class_1792 apple() { return class_7923.field_41178.entries.get(class_2960.method_60655("hyper-enchanted-golden-apple-5ytjtx46", "pelronia")); }

	public static List<class_1792> tab() {
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).invoke(listener -> listener.modifyEntries(entries));
		return entries.items;
	}

	public static List<class_55.class_56> loot(class_5321<class_52> key) {
		class_52.class_53 table = new class_52.class_53();
		LootTableEvents.MODIFY.invoke(listener -> listener.modifyLootTable(key, table, null, null));
		return table.pools;
	}

	public static class_1657 player(class_1937 world, boolean creative) {
		class_1657 player = new class_1657(world);
		player.x = 1;
		player.y = 2;
		player.z = 3;
		player.abilities.field_7477 = creative;
		player.stack = new class_1799(apple(), 1);
		return player;
	}

	public static class_1657 eat(class_1657 player) {
		if (player.useTimeLeft == 0) apple().method_7836(player.world, player, class_1268.field_5808);
		while (player.useTimeLeft > 0) player.method_5773();
		return player;
	}

	public static Map<class_2960, class_1322> stepHeight(class_1309 entity) { return entity.method_5996(class_5134.field_47761).modifiers; }

	public static List<class_2561> tooltip() {
		List<class_2561> lines = new ArrayList<>();
		apple().method_67187(new class_1799(apple(), 1), null, null, lines::add, null);
		return lines;
	}
}
