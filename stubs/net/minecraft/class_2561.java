// Stand-in for Minecraft's Text.
package net.minecraft;

import com.google.gson.JsonElement;
import net.fabricmc.loader.ModClassLoader;

public record class_2561(String key, class_124 formatting) {
	public static class_2561 method_43471(String key) { return new class_2561(key, null); }
	public class_2561 method_27692(class_124 formatting) { return new class_2561(key, formatting); }

	// A key reads type.namespace.path.
	public String getString() {
		// A key without a dot throws here, unlike Minecraft.
		JsonElement text = ModClassLoader.json("/assets/" + key.split("\\.")[1] + "/lang/en_us.json").get(key);
		return text == null ? key : text.getAsString();
	}
}
