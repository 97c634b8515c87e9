// Stand-in for Minecraft's LootTables, with keys named after their fields.
package net.minecraft;

public class class_39 {
	public static final class_5321<class_52> field_274 = key("field_274"),
		field_615 = key("field_615"),
		field_24046 = key("field_24046"),
		field_24047 = key("field_24047"),
		field_24049 = key("field_24049"),
		field_24048 = key("field_24048"),
		field_356 = key("field_356"),
		field_472 = key("field_472"),
		field_251 = key("field_251"),
		field_885 = key("field_885"),
		field_803 = key("field_803"),
		field_842 = key("field_842"),
		field_800 = key("field_800"),
		field_683 = key("field_683"),
		field_434 = key("field_434"),
		field_484 = key("field_484");

	/**
	 * Paths are field names here, not the game's table paths.
	 */
	public static class_5321<class_52> key(String name) { return new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), class_2960.method_60655("minecraft", name)); }
}
