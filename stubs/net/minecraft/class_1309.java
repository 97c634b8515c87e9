// Stand-in for Minecraft's LivingEntity, with one hand.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	public final Map<Object, class_1293> effects = new LinkedHashMap<>();
	public final Map<Object, class_1324> attributes = new HashMap<>();
	public class_1799 stack;
	public class_1268 activeHand;

	public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }
	public boolean method_6059(Object effect) { return effects.containsKey(effect); }
	public class_1293 method_6112(Object effect) { return effects.get(effect); }
	/**
	 * Never null here, unlike the game's lookup for a missing attribute.
	 */
	public class_1324 method_5996(Object attribute) { return attributes.computeIfAbsent(attribute, a -> new class_1324()); }

	public void method_6019(class_1268 hand) { activeHand = hand; }

	/**
	 * Tick only counts effect durations down, dropping expired ones.
	 */
	public void method_5773() {
		effects.replaceAll((type, e) -> new class_1293(type, e.duration() - 1, e.amplifier(), e.ambient(), e.showParticles(), e.showIcon()));
		effects.values().removeIf(e -> e.duration() <= 0);
	}
}
