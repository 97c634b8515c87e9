// Stand-in for Minecraft's LootPool.
package net.minecraft;

import java.util.ArrayList;

public class class_55 {
	public static class_56 method_347() { return new class_56(); }

	/**
	 * One list in call order; Minecraft keeps kinds apart.
	 */
	public static class class_56 extends ArrayList<Object> {
		public class_56 method_352(class_44 rolls) { add(rolls); return this; }
		public class_56 method_356(class_219 condition) { add(condition); return this; }
		public class_56 method_351(class_77 entry) { add(entry); return this; }
		public class_56 method_353(class_141 function) { add(function); return this; }
	}
}
