// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final boolean field_9236;
	public final List<List<Object>> sounds = new ArrayList<>();

	public class_1937(boolean client) { field_9236 = client; }

	/**
	 * Records every call; the except player is ignored.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(List.of(x, y, z, sound, category, volume, pitch));
	}
}
