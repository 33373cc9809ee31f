/*
 * Switches the client to Simplified Chinese when this menu action fires, then rebuilds the
 * client's runtime in that language. actionPerformed returns early when the locale is already
 * zh_CN. Otherwise loadMainLanguage runs a fixed sequence: the message dispatcher and
 * communication beans, module setup, locale propagation, the status bar and output managers, the
 * main frame, and finally module data. Most steps store their new object in ClientContext, and
 * later steps read it back from there.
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
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.awt.event.ActionEvent;
import java.util.Locale;

import calralia.CalraLiaConst;
import calralia.CalraLiaUtil;

public class OpenChineseAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2697979483526661380L;

	public OpenChineseAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent e) {
		Locale currenLocale = ClientContext.getLocale();
		String languageStr = currenLocale.toString();
		// Locale.SIMPLIFIED_CHINESE prints as zh_CN, so a second click while already in Chinese
		// does nothing; getLocale must not return null here.
		if (!languageStr.equals("zh_CN")) {
			// Set first because loadMainLanguage reads the locale back from ClientContext when it
			// configures the topo facade and the JVM default.
			ClientContext.setLocale(Locale.SIMPLIFIED_CHINESE);
			// CalraLia is switched before loadMainLanguage rebuilds the main frame.
			CalraLiaUtil.init(CalraLiaConst.ZH_CN, null);
			// 加载语言资源
			loadMainLanguage();
		}
	}

	private void loadMainLanguage() {
		MessageDispatchCenter messageDispatchCenter = (MessageDispatchCenter) ClientContext.getApplicationContext()
				.getBean("messageDispatcher");
		// Stored before the output listener is registered, since that registration fetches the
		// dispatcher back from ClientContext.
		ClientContext.setMessageDispatcher(messageDispatchCenter);

		// init communication
		ClientContext.getApplicationContext().getBean("messageReceiver");
		// These lookups discard their results; they are made only so the named communication beans
		// are obtained before the modules load.
		ClientContext.getApplicationContext().getBean("msgListenerContainer");
		ClientContext.getApplicationContext().getBean("queueListenerContainer");

		// *************
		// 初始化module配置信息。
		// *************
		ModuleManager moduleManager = ClientUtils.getModuleManger();
		try {
			// A failed init is only logged, and the method carries on with whatever modules the
			// manager then reports.
			moduleManager.init();
		} catch (Exception ex) {
			ClientContext.getLogger("framework").error("", ex);
		}
		ClientContext.setModuleManager(moduleManager);
		ClientModule[] clientModules = moduleManager.getModules();
		if (clientModules != null && clientModules.length > 0) {
			for (ClientModule clientModule : clientModules) {
				try {
					// Each module loads on its own: a failure shows an error dialog and the loop
					// moves on to the next module.
					moduleManager.loadModule(clientModule);
				} catch (Throwable ex) {
					DialogUtils.showErrorExpandDialog(
							ClientContext.getWindowManager().getCurrentOpenWindow("login frame"),
							ex);
				}
			}
		}

		TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
		topoFacade.setLocale(ClientContext.getLocale());

		// Also changes the JVM-wide default, so code using Locale.getDefault() sees the new
		// language.
		Locale.setDefault(ClientContext.getLocale());

		// *************
		// 初始化状态栏
		// *************
		StatusBarManager statusbarManager = new StatusBarManagerImpl();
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

		// Reads back the same manager stored in ClientContext above.
		ModuleManager moduleLoader = ClientContext.getModuleManager();
		ClientModule[] loadedModules = moduleLoader.getModules();
		if (loadedModules != null && loadedModules.length > 0) {
			for (ClientModule clientModule : loadedModules) {
				try {
					// Module data loads in a second pass, after the frame is built and visible;
					// errors are reported per module, as in the first pass.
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
