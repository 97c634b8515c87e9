// Stand-in for Minecraft's EntityAttributeInstance: its modifiers, by id.
package net.minecraft;

import java.util.*;

public class class_1324 {
	public final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

	public void method_6200(class_2960 id) { modifiers.remove(id); }

	public void method_26835(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied: " + modifier.id());
	}
}
