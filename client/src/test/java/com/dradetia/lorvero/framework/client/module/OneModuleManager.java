/*
 * Acts as the client's module manager with one fixed module, or with none when built with null.
 * Every lookup by name or class returns that module without a check, and init and the load and
 * unload calls do nothing.
 */
package com.dradetia.lorvero.framework.client.module;

/**
 * For view tests without a server: the views look their module up through the client context's
 * module manager, and this one gives the test's module (or none) for every name and class.
 */
public class OneModuleManager implements ModuleManager {

	private final ClientModule module;

	public OneModuleManager(ClientModule module) {
		this.module = module;
	}

	public void init() {
	}

	public ClientModule[] getModules() {
		// A null module gives an empty array rather than an array holding null.
		return module == null ? new ClientModule[0] : new ClientModule[] { module };
	}

	public ClientModule getModule(String name) {
		return module;
	}

	@SuppressWarnings("unchecked")
	public <T extends ClientModule> T getModule(Class<T> moduleClass) {
		// The cast is not checked here; a class that does not match shows up as a
		// ClassCastException where the caller assigns the result.
		return (T) module;
	}

	public void loadModuleData(ClientModule m) {
	}

	public void loadModule(ClientModule m) {
	}

	public void unloadModule(ClientModule m) {
	}
}
