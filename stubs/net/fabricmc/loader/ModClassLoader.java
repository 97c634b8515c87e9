// Stand-in for Fabric Loader: a class loader applying Mixin to the game and the mod, and its Mixin service.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends ClassLoader {
	private static IMixinTransformer transformer;

	public ModClassLoader(ClassLoader parent) { super(parent); }

	public static JsonObject json(String path) { return new JsonParser().parse(new InputStreamReader(ModClassLoader.class.getResourceAsStream(path))).getAsJsonObject(); }

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only game, Fabric API and mod classes are defined and transformed here; others go to the
		// parent.
		if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|pelronia)\\..*")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (transformer == null) {
				MixinBootstrap.init();
				for (JsonElement config : json("/fabric.mod.json").getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
				transformer = ((Service) MixinService.getService()).createTransformer();
			}
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			// resolveClass is never called, even when resolve is true.
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		public String getName() { return "ModClassLoader"; }
		public boolean isValid() { return true; }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		/**
		 * runTransformers is ignored.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, true, 0); }

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, readerFlags);
			return node;
		}

		/**
		 * Each call returns a fresh key, so a name looked up twice finds no earlier value.
		 */
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
	}
}
