// Stand-in for Minecraft's Text: a translation key, read from its namespace's en_us.json, and its formatting.
package net.minecraft;

import com.google.gson.*;
import java.io.*;

public record class_2561(String key, class_124 formatting) {
	public static class_2561 method_43471(String key) { return new class_2561(key, null); }
	public class_2561 method_27692(class_124 formatting) { return new class_2561(key, formatting); }

	public String getString() throws IOException {
		try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json")) {
			JsonElement text = in == null ? null : new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject().get(key);
			return text == null ? key : text.getAsString();
		}
	}
}
