// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_1324 extends LinkedHashMap<class_2960, class_1322> {
	public void method_6200(class_2960 id) { remove(id); }
	/**
	 * A duplicate id replaces silently; Minecraft throws.
	 */
	public void method_26835(class_1322 modifier) { put(modifier.id(), modifier); }
}
