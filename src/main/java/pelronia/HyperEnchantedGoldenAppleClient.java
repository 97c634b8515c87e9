/*
 * Client-only entry point that registers nothing; everything happens in the common initializer.
 */
package pelronia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HyperEnchantedGoldenAppleClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {}
}
