/*
 * Fabric entry point that builds and registers one item under a key made from MOD_ID, adds it to a
 * creative item group, and hooks the loot-table modify event to append extra pools that drop that
 * item. The group and loot callbacks read the static HYPER_ENCHANTED_GOLDEN_APPLE_ITEM field when
 * they run, not when they are created. They are registered only after onInitialize has assigned
 * that field, so they never see it null.
 */
package pelronia;

import pelronia.item.HyperEnchantedGoldenAppleItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyperEnchantedGoldenApple implements ModInitializer {
	public static final String MOD_ID = "hyper-enchanted-golden-apple-5ytjtx46";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Assigned once in onInitialize and null until then; read later by the item group and loot
	 * callbacks.
	 */
	public static class_1792 HYPER_ENCHANTED_GOLDEN_APPLE_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Hyper Enchanted Golden Apple Mod!");

		// The path is the fixed string "pelronia", so the identifier is MOD_ID:pelronia. The key
		// below scopes it to the registry named by class_7924.field_41197, which gives it the type
		// class_5321<class_1792>.
		class_2960 itemId = class_2960.method_60655(MOD_ID, "pelronia");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// registerItem attaches the key to the settings before calling the factory, so the item is
		// constructed with its key already set.
		HYPER_ENCHANTED_GOLDEN_APPLE_ITEM = registerItem(itemKey,
			settings -> new HyperEnchantedGoldenAppleItem(settings.method_7889(64)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(64));

		// Appends the item to the entries of group class_7706.field_41061 each time that group's
		// entry list is built.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
				.register(entries -> entries.method_45421(HYPER_ENCHANTED_GOLDEN_APPLE_ITEM));

		registerLootTableModifications();
	}

	private void registerLootTableModifications() {
		// Runs for each loot table as it is modified, and the key decides which extra pool, if
		// any, is appended. The three key sets are disjoint, so a table gets at most one extra
		// pool.
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// Guaranteed drop of one or two apples
			if (class_39.field_274.equals(key)) {
				// One roll (constant 1.0) with no condition, and a count ranging from 1.0 to 2.0,
				// so every roll of this table adds one or two apples.
				class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_44.method_32448(1.0F))
					.method_351(class_77.method_411(HYPER_ENCHANTED_GOLDEN_APPLE_ITEM))
					.method_353(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)));
				// Appends the pool to the table being built.
				tableBuilder.method_336(poolBuilder);
			}

			// 50% chance of a single apple
			if (class_39.field_615.equals(key)
				|| class_39.field_24046.equals(key)
				|| class_39.field_24047.equals(key)
				|| class_39.field_24049.equals(key)
				|| class_39.field_24048.equals(key)) {
				// Same single roll and a fixed count of 1, gated by the 0.5 chance condition: over
				// 100 rolls of one of these tables, about 50 add an apple.
				class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_44.method_32448(1.0F))
					.method_356(class_219.method_932(0.5F))
					.method_351(class_77.method_411(HYPER_ENCHANTED_GOLDEN_APPLE_ITEM))
					.method_353(class_141.method_621(class_44.method_32448(1.0F)));
				tableBuilder.method_336(poolBuilder);
			}

			// 10% chance of a single apple
			if (class_39.field_356.equals(key)
				|| class_39.field_472.equals(key)
				|| class_39.field_251.equals(key)
				|| class_39.field_885.equals(key)
				|| class_39.field_803.equals(key)
				|| class_39.field_842.equals(key)
				|| class_39.field_800.equals(key)
				|| class_39.field_683.equals(key)
				|| class_39.field_434.equals(key)
				|| class_39.field_484.equals(key)) {
				// Same shape with a 0.1 chance: over 100 table rolls, about 10 apples on average.
				class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_44.method_32448(1.0F))
					.method_356(class_219.method_932(0.1F))
					.method_351(class_77.method_411(HYPER_ENCHANTED_GOLDEN_APPLE_ITEM))
					.method_353(class_141.method_621(class_44.method_32448(1.0F)));
				tableBuilder.method_336(poolBuilder);
			}
		});
	}

	/**
	 * Attaches the key, builds the item through the factory and registers it under that key. It
	 * returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// factory.apply runs before registration, so the instance that is registered is the same
		// one that is returned.
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
	}
}
