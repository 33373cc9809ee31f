/*
 * Contract for the client's modules: init builds them, lookups find one by name or class, and the
 * other calls start, fill or drop one module.
 */
package com.dradetia.lorvero.framework.client.module;

public interface ModuleManager {
	public final static String NAME = "ModuleManager";
	
	void init() throws Exception;
	ClientModule[] getModules();
	ClientModule getModule(String name);
	<T extends ClientModule> T getModule(Class<T> moduleClass);
	void loadModuleData(ClientModule module);
	void loadModule(ClientModule module);
	void unloadModule(ClientModule module);
}
