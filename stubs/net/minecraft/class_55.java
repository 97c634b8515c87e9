// Stand-in for Minecraft's LootPool, whose builder keeps its parts in order.
package net.minecraft;

import java.util.*;

public class class_55 {
	public static class_56 method_347() { return new class_56(); }

	public static class class_56 {
		public final List<Object> parts = new ArrayList<>();

		public class_56 method_352(class_44 rolls) { return add(rolls); }
		public class_56 method_356(class_219 condition) { return add(condition); }
		public class_56 method_351(class_77 entry) { return add(entry); }
		public class_56 method_353(class_141 function) { return add(function); }
		public String toString() { return parts.toString(); }

		private class_56 add(Object part) { parts.add(part); return this; }
	}
}
