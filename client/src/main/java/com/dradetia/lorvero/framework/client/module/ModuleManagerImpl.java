/*
 * Builds the client's modules from the modules.xml config file and keeps them in a list in file
 * order. init reads each Module element's class attribute and creates that class by reflection.
 * The lookups scan this list and return the first match. The load and data calls act on a module
 * the caller passes in, while unload also takes it out of the list. init must run before any
 * lookup finds anything.
 */
package com.dradetia.lorvero.framework.client.module;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ModuleManagerImpl implements ModuleManager {
	/**
	 * Runs init alone, outside the client; a failure is only printed.
	 */
	public static void main(String[] args) {
		ModuleManager manager = new ModuleManagerImpl();
		try {
			manager.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private final static String MODULE_FILE = "modules.xml";
	
	/**
	 * Filled only by init and shrunk only by unloadModule; its order is the order of the Module
	 * elements.
	 */
	private List<ClientModule> modules = new ArrayList<ClientModule>();
	
	
	/**
	 * Names match without regard to case, so "Topo" finds a module named "TOPO"; the first match
	 * wins, and null comes back when nothing matches.
	 */
	public ClientModule getModule(String moduleName) {
		for (ClientModule module : modules) {
			if (StringUtils.equalsIgnoreCase(module.getName(), moduleName)) {
				return module;
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends ClientModule> T getModule(Class<T> moduleClass) {
		for (ClientModule module : modules) {
			// isInstance also matches subclasses, so the first module assignable to the class is
			// returned.
			if (moduleClass.isInstance(module)) {
				return (T) module;
			}
		}
		return null;
	}

	public ClientModule[] getModules() {
		// The array is new on each call, so changing it leaves the manager's list as it was.
		return modules.toArray(new ClientModule[modules.size()]);
	}
	
	/**
	 * Reads the module declarations from the config file and instantiates each declared class.
	 */
	@SuppressWarnings("unchecked")
	public void init() throws Exception{
		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		InputStream inputStream = ClientContext.getResourceFactory().getConfigFile(MODULE_FILE).openStream();
		Document doc = builder.build(inputStream);
		List<Element> moduleEntities = doc.getRootElement().getChildren("Module");
		// Each entry is tried on its own: a missing class or a failing constructor is printed and
		// skipped, and the later modules still load.
		for (int i = 0; i < moduleEntities.size(); i ++) {
			try {
				Element entity = moduleEntities.get(i);
				String moduleClazzName = entity.getAttributeValue("class");
				Class<ClientModule> moduleClazz = (Class<ClientModule>) Class.forName(moduleClazzName);
				// The module class needs a public no-argument constructor.
				ClientModule module = moduleClazz.newInstance();
				modules.add(module);
			}catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
		inputStream.close();
	}
	
	public void loadModule(ClientModule module) {
		module.startup();
	}
	
	public void unloadModule(ClientModule module) {
		try {
			// The module leaves the list even when stop throws; the exception still reaches the
			// caller.
			module.stop();
		} finally {
			modules.remove(module);
		}
	}
	
	public void loadModuleData(ClientModule module) {
		// An exception from initData goes to an error dialog over the main frame instead of the
		// caller.
		try {
			module.initData();
		}catch (Exception e) {
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
		}
	}

	
}
