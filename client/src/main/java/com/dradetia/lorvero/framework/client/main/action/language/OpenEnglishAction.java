/*
 * Switches the client to English and rebuilds its runtime under that locale, in the same order as
 * the Chinese action. actionPerformed exits early when the current locale already prints as en.
 * Otherwise it sets Locale.ENGLISH and the CalraLia setting. loadMainLanguage then wires the
 * message dispatcher and communication beans and creates a fresh ModuleManagerImpl. It pushes the
 * locale to the topo facade and the JVM default, installs new status bar and output managers,
 * builds and shows the main frame, and loads each module's data.
 */
package com.dradetia.lorvero.framework.client.main.action.language;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.output.OutputManager;
import com.dradetia.lorvero.framework.client.component.output.OutputManagerImpl;
import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusBarManager;
import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusBarManagerImpl;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.main.MainFrame;
import com.dradetia.lorvero.framework.client.main.output.OutputMessageListener;
import com.dradetia.lorvero.framework.client.module.ClientModule;
import com.dradetia.lorvero.framework.client.module.ModuleManager;
import com.dradetia.lorvero.framework.client.module.ModuleManagerImpl;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.awt.event.ActionEvent;
import java.util.Locale;

import calralia.CalraLiaConst;
import calralia.CalraLiaUtil;

public class OpenEnglishAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2697979483526661380L;

	public OpenEnglishAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent e) {
		Locale currenLocale = ClientContext.getLocale();
		String languageStr = currenLocale.toString();
		// Only the exact string en is skipped: a current locale of en_US, for example, does not
		// match and triggers a full reload.
		if (!languageStr.equals("en")) {
			// Stored before the rebuild because later steps read the locale back from
			// ClientContext.
			ClientContext.setLocale(Locale.ENGLISH);
			CalraLiaUtil.init(CalraLiaConst.EN_US, null);
			loadMainLanguage();
		}
	}

	/**
	 * 加载主界面相关的主要资源。
	 */
	private void loadMainLanguage() {

		MessageDispatchCenter messageDispatchCenter = (MessageDispatchCenter) ClientContext.getApplicationContext()
				.getBean("messageDispatcher");
		// Registered here so the OutputMessage listener added later attaches to this dispatcher.
		ClientContext.setMessageDispatcher(messageDispatchCenter);

		// init communication
		ClientContext.getApplicationContext().getBean("messageReceiver");
		ClientContext.getApplicationContext().getBean("msgListenerContainer");
		// Results are ignored; the lookups exist only to obtain these named beans.
		ClientContext.getApplicationContext().getBean("queueListenerContainer");

		// *************
		// 初始化module
		// *************
		ModuleManager moduleManager = new ModuleManagerImpl();
		try {
			// Unlike the Chinese action, a new ModuleManagerImpl is created on each switch; an
			// init exception is logged and loading continues.
			moduleManager.init();
		} catch (Exception ex) {
			ClientContext.getLogger("framework").error("", ex);
		}
		ClientContext.setModuleManager(moduleManager);
		ClientModule[] clientModules = moduleManager.getModules();
		if (clientModules != null && clientModules.length > 0) {
			for (ClientModule clientModule : clientModules) {
				try {
					// A Throwable from one module opens an error dialog over the window found as
					// login frame and does not stop the other modules.
					moduleManager.loadModule(clientModule);
				} catch (Throwable ex) {
					DialogUtils.showErrorExpandDialog(
							ClientContext.getWindowManager().getCurrentOpenWindow("login frame"),
							ex);
				}
			}
		}

		TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
		// The facade receives the locale just set, read back from ClientContext.
		topoFacade.setLocale(ClientContext.getLocale());

		Locale.setDefault(ClientContext.getLocale());

		// *************
		// 初始化状态栏
		// *************
		StatusBarManager statusbarManager = new StatusBarManagerImpl();
		// The status bar and output managers are new instances that replace any held by
		// ClientContext.
		ClientContext.setStatusBarManager(statusbarManager);

		// *************
		// 初始化输出管理
		// *************
		OutputManager outputManager = new OutputManagerImpl();
		ClientContext.setOutputManager(outputManager);

		// *************
		// 初始化输出管理
		// *************
		ClientContext.getMessageDispatcher().addMessageListener(OutputMessage.class, new OutputMessageListener());

		// *************
		// 初始化界面
		// *************
		MainFrame mainFrame = ClientUtils.getMainFrame();
		mainFrame.constructUi();
		mainFrame.setVisible(true);

		statusbarManager.getStatusBarView().refreshStatus();
		ClientContext.setMainFrame(mainFrame);

		// *************
		// 加载module的初始化数据
		// *************
		ModuleManager moduleLoader = ClientContext.getModuleManager();
		ClientModule[] loadedModules = moduleLoader.getModules();
		if (loadedModules != null && loadedModules.length > 0) {
			for (ClientModule clientModule : loadedModules) {
				try {
					// Data loading waits until the main frame is built and shown; failures are
					// reported per module without stopping the loop.
					moduleLoader.loadModuleData(clientModule);
				} catch (Throwable ex) {
					DialogUtils.showErrorExpandDialog(
							ClientContext.getWindowManager().getCurrentOpenWindow("login frame"),
							ex);
				}
			}
		}

	}
}
