// Stand-in for Minecraft's Entity: a position in a world, alive until killed.
package net.minecraft;

public class class_1297 {
	public final class_1937 world;
	public double x, y, z;
	public boolean dead;

	public class_1297(class_1937 world) { this.world = world; }

	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public void method_5768(class_3218 world) { dead = true; }
}
