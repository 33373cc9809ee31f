/*
 * Default module base that resolves icons, the logger and the menu interpreter from the module
 * name through ClientContext. It also creates controllers by reflection. A controller key is built
 * from the controller, view and model class names. Single-window controllers are cached under that
 * key only while ClientContext.isMvcCache is on. Multi-window controllers are kept in a per-key
 * list that is pruned of closed windows before each new one is counted against a limit.
 * initMenuInterpreter must run before getMenuInterpreter returns anything but null.
 */
package com.dradetia.lorvero.framework.client.module;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreterImpl;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;

import com.dradetia.lorvero.framework.client.component.module.ClientController;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;

/**
 * 客户端模块的默认实现。
 * Icons are looked up under images/&lt;module name&gt;/, menus under menu/&lt;module name&gt;/.
 * Controllers are created once per controller class (and view class for default controllers) and
 * reused while the MVC cache is on (ClientContext.isMvcCache).
 */
public abstract class DefaultClientModule implements ClientModule {

	/**
	 * Null until initMenuInterpreter is called.
	 */
	private MenuInterpreter menuInterpreter;

	/**
	 * Single-instance controllers by "controller|view|model" class-name key, shared by
	 * getController and getDefaultClientController; filled only while the MVC cache is on.
	 */
	private Map<String, Object> controllers = new ConcurrentHashMap<String, Object>();

	/** 可同时打开多个窗口的Controller */
	private Map<String, List<Object>> multipleControllers = new ConcurrentHashMap<String, List<Object>>();

	public DefaultClientModule() {
	}

	public void startup() {
	}

	public void initData() {
	}

	public void stop() {
	}

	public void release() {
	}

	/**
	 * 读取本模块的菜单定义(menu/模块名/)
	 */
	public void initMenuInterpreter() {
		// Example: a module named "alarm" reads its menus from "menu/alarm/".
		menuInterpreter = new MenuInterpreterImpl("menu/" + getName() + "/");
	}

	public MenuInterpreter getMenuInterpreter() {
		return menuInterpreter;
	}

	public Icon getIcon(String iconName) {
		return ClientContext.getResourceFactory().getIcon(getName(), iconName);
	}

	public URL getIconUrl(String iconName) {
		return ClientContext.getResourceFactory().getIconUrl(getName(), iconName);
	}

	public Logger getLogger() {
		return ClientContext.getLogger(getName());
	}

	/**
	 * 取得Controller：构造参数为(View类, Model类)
	 */
	public <C> C getController(Class<?> modelClass, Class<?> viewClass, Class<C> controllerClass) {
		// Single-instance path: cached per key when the MVC cache is on, otherwise a new
		// controller on every call.
		return getController(modelClass, viewClass, controllerClass, false);
	}

	/**
	 * 取得Controller
	 * 
	 * @param multiple true时每次创建新的Controller(可同时打开多个窗口)
	 */
	public <C> C getController(Class<?> modelClass, Class<?> viewClass, Class<C> controllerClass, boolean multiple) {
		// Integer.MAX_VALUE as the count means the multiple path never refuses.
		return getController(modelClass, viewClass, controllerClass, multiple, Integer.MAX_VALUE);
	}

	/**
	 * 取得Controller
	 * 
	 * @param multiple true时每次创建新的Controller(可同时打开多个窗口)
	 * @param maxCount 同时存在的窗口最多个数，已达到时返回null
	 */
	@SuppressWarnings("unchecked")
	public <C> C getController(Class<?> modelClass, Class<?> viewClass, Class<C> controllerClass, boolean multiple,
			int maxCount) {
		// Example: controller a.C, view a.V, model a.M give the key "a.C|a.V|a.M", so the same
		// classes always map to the same cache entry.
		String key = controllerClass.getName() + "|" + viewClass.getName() + "|" + modelClass.getName();
		if (multiple) {
			List<Object> instances = multipleControllers.get(key);
			// The list is created the first time a key is asked for and is never removed
			// afterwards.
			if (instances == null) {
				instances = new CopyOnWriteArrayList<Object>();
				multipleControllers.put(key, instances);
			}
			// A CopyOnWriteArrayList iterates over a snapshot, so removing closed entries inside
			// the loop does not disturb the iteration.
			for (Object instance : instances) {
				if (isClosed(instance)) {
					instances.remove(instance);
				}
			}
			// Example: with maxCount 2 and two windows still open, null is returned. Once one is
			// disposed it is pruned above, the size drops to 1 and a new controller is created. A
			// controller whose view is not yet in any window counts as open.
			if (instances.size() >= maxCount) {
				return null;
			}
			// Multi-window controllers never go into the single-instance map, so the MVC cache
			// setting has no effect on them.
			C controller = newController(modelClass, viewClass, controllerClass);
			instances.add(controller);
			return controller;
		}
		// With the cache off the map is neither read nor written, so entries stored while it was
		// on stay unused.
		if (ClientContext.isMvcCache()) {
			Object controller = controllers.get(key);
			if (controller != null) {
				return (C) controller;
			}
		}
		C controller = newController(modelClass, viewClass, controllerClass);
		if (ClientContext.isMvcCache()) {
			controllers.put(key, controller);
		}
		return controller;
	}

	private <C> C newController(Class<?> modelClass, Class<?> viewClass, Class<C> controllerClass) {
		try {
			// The controller class must have a public constructor taking two Class arguments. View
			// comes first, then model, which is the reverse of this method's parameter order.
			Constructor<C> constructor = controllerClass.getConstructor(Class.class, Class.class);
			return constructor.newInstance(viewClass, modelClass);
		} catch (Exception e) {
			// Any reflective failure, such as a missing constructor or an exception inside it,
			// reaches the caller as an unchecked IllegalStateException with the original as cause.
			throw new IllegalStateException("can not create controller " + controllerClass.getName(), e);
		}
	}

	/**
	 * Whether the controller's view was shown in a window that is closed now
	 */
	private static boolean isClosed(Object controller) {
		// Anything that is not a ClientController, or whose view is not an AWT Component, is
		// treated as still open and never pruned.
		if (!(controller instanceof ClientController)) {
			return false;
		}
		Object view = ((ClientController<?, ?, ?>) controller).getClientView();
		if (!(view instanceof Component)) {
			return false;
		}
		Window window = SwingUtilities.getWindowAncestor((Component) view);
		// A window that has not been shown yet is also displayable-false; with no window ancestor
		// at all the controller counts as open.
		return window != null && !window.isDisplayable();
	}

	/**
	 * 取得View使用DefaultClientModel的默认Controller
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T, V extends AbstractValidateView<T>> DefaultClientController<T, V, DefaultClientModel<T>> getDefaultClientController(
			Class<V> viewClass) {
		// Raw casts are needed because DefaultClientModel.class cannot be typed as
		// Class<DefaultClientModel<T>>.
		return (DefaultClientController<T, V, DefaultClientModel<T>>) getDefaultClientController((Class) viewClass,
				(Class) DefaultClientModel.class);
	}

	/**
	 * 取得View和Model的默认Controller
	 */
	@SuppressWarnings("unchecked")
	public <T, V extends AbstractValidateView<T>, M extends AbstractClientModel<T>> DefaultClientController<T, V, M> getDefaultClientController(
			Class<V> viewClass, Class<M> modelClass) {
		// Same key format as getController, so getController(model, view,
		// DefaultClientController.class) and this method share one cached instance.
		String key = DefaultClientController.class.getName() + "|" + viewClass.getName() + "|" + modelClass.getName();
		if (ClientContext.isMvcCache()) {
			Object controller = controllers.get(key);
			if (controller != null) {
				return (DefaultClientController<T, V, M>) controller;
			}
		}
		// Built directly with new, not through reflection, so no IllegalStateException wrapping
		// happens here.
		DefaultClientController<T, V, M> controller = new DefaultClientController<T, V, M>(viewClass, modelClass);
		if (ClientContext.isMvcCache()) {
			controllers.put(key, controller);
		}
		return controller;
	}
}
