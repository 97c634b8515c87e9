// Stand-in for Minecraft's ItemStack: a count.
package net.minecraft;

public class class_1799 {
	public int count = 1;

	public void method_7934(int amount) { count -= amount; }
}
