// Stand-in for Fabric API's Event: it keeps its listeners and calls them all.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Consumer;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) { listeners.add(listener); }
	public void invoke(Consumer<T> call) { listeners.forEach(call); }
}
