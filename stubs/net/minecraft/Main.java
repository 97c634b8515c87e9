// Stand-in for the game and Fabric Loader: it starts the mod and prints what each job does.
package net.minecraft;

import com.google.gson.*;
import java.lang.reflect.Field;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.ModClassLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		play().forEach((job, seen) -> System.out.println(job + ": " + seen));
	}

	public static Map<String, Object> play() throws Exception {
		Map<String, Object> seen = new LinkedHashMap<>();
		JsonObject entrypoints = ModClassLoader.json("/fabric.mod.json").getAsJsonObject("entrypoints");
		for (String side : List.of("main", "client")) {
			for (JsonElement name : entrypoints.getAsJsonArray(side)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) main.onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
		class_1792 apple = class_7923.field_41178.values().iterator().next();
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		// Only the Food & Drink tab's listeners run here.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).forEach(listener -> listener.modifyEntries(entries));
		seen.put("registered, Food & Drink tab", List.of(class_7923.field_41178, class_7923.field_41172, apple.settings.maxCount, apple.settings.key, entries));
		Map<String, Object> loot = new LinkedHashMap<>();
		// Loot tables are just the keys of class_39's fields plus one extra key, not the game's
		// full set.
		for (Field field : class_39.class.getFields()) loot.put(field.getName(), null);
		loot.put("another table", null);
		loot.replaceAll((table, none) -> {
			class_52.class_53 builder = new class_52.class_53();
			// Source and registries are passed as null, where the loader supplies real ones.
			LootTableEvents.MODIFY.forEach(listener -> listener.modifyLootTable(class_39.key(table), builder, null, null));
			return builder;
		});
		seen.put("loot tables gained", loot);
		class_1657 player = eat(new class_3218(), false, apple), creative = eat(new class_3218(), true, apple);
		List<Object> eaten = new ArrayList<>();
		for (class_1657 eater : List.of(player, eat(new class_1937(true), false, apple), creative)) {
			eaten.add(List.of(eater.world.sounds, List.copyOf(eater.effects.values()), List.copyOf(eater.method_5996(class_5134.field_47761).values()), eater.stack.count));
		}
		class_1308 mob = new class_1308();
		eaten.add(List.of(apple.method_7861(new class_1799(), player.world, mob).count, mob.effects));
		seen.put("eaten on a server, a client, when creative, by a mob", eaten);
		class_1799 stack = creative.stack;
		seen.put("use", List.of(apple.method_7836(creative.world, creative, class_1268.field_5808), creative.activeHand, apple.method_7881(stack, creative), apple.method_7853(stack), apple.method_7886(stack)));
		List<String> tooltip = new ArrayList<>();
		apple.method_67187(stack, null, null, line -> tooltip.add(line.formatting() + " " + line.getString()), null);
		seen.put("tooltip", tooltip);
		class_1309 other = new class_1309();
		player.method_7341(mob);
		player.method_7341(other);
		seen.put("touch killed a mob, another entity", List.of(mob.dead, other.dead));
		List<Object> ticks = new ArrayList<>();
		for (int tick = 1; tick <= 201; tick++) {
			player.method_5773();
			if (tick >= 200) ticks.add(List.of(List.copyOf(player.effects.keySet()), List.copyOf(player.method_5996(class_5134.field_47761).keySet())));
		}
		seen.put("effects, step height 200, 201 ticks on", ticks);
		return seen;
	}

	static class_1657 eat(class_1937 world, boolean creative, class_1792 apple) {
		class_1657 player = new class_1657();
		player.world = world;
		player.abilities.field_7477 = creative;
		player.stack = new class_1799();
		apple.method_7836(world, player, class_1268.field_5808);
		// Finishing follows use at once; the game waits out the use time first.
		player.stack = apple.method_7861(player.stack, world, player);
		return player;
	}
}
