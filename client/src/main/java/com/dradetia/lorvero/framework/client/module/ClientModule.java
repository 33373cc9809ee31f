/*
 * Contract for a client module: a named unit that owns a menu interpreter, icons, a logger and
 * cached controllers. It also takes the lifecycle calls startup, initData, stop and release.
 * Controllers are requested by their model, view and controller classes.
 */
package com.dradetia.lorvero.framework.client.module;

import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;

import java.net.URL;

import javax.swing.Icon;

import org.slf4j.Logger;

/**
 * 客户端模块：由ModuleManager按modules.xml创建，登录后startup，主界面打开后initData，退出时stop
 */
public interface ClientModule {

	/**
	 * 模块名，也是模块图片、菜单和日志的目录名
	 */
	public String getName();

	public void startup();

	public void initData();

	public void stop();

	public void release();

	public MenuInterpreter getMenuInterpreter();

	public Icon getIcon(String iconName);

	public URL getIconUrl(String iconName);

	public Logger getLogger();

	/**
	 * 创建(或取缓存的)Controller
	 */
	public <C> C getController(Class<?> modelClass, Class<?> viewClass, Class<C> controllerClass);
}
