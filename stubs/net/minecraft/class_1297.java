// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public double x, y, z;
	public boolean dead;

	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	/**
	 * Ignores world and only sets dead.
	 */
	public void method_5768(class_3218 world) { dead = true; }
}
