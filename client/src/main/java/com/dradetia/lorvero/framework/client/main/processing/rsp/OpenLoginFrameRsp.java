/*
 * Chain step that builds the login controller from LoginView and LoginModel and registers it in
 * ClientContext. It loads the controller's data, fills the view from the model, then opens the
 * view as a top-level frame named by LOGIN_FRAME. Closing that frame ends the whole JVM. The step
 * always returns true.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.login.controller.LoginController;
import com.dradetia.lorvero.framework.client.main.login.model.LoginModel;
import com.dradetia.lorvero.framework.client.main.login.view.LoginView;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 打开登录窗口：登录信息预先填入上次登录的服务器、端口和用户名。
 * The window is named "login frame"; closing it ends the client.
 */
public class OpenLoginFrameRsp<T> extends AbstractResponsibility<T> {

	public static final String LOGIN_FRAME = "login frame";

	public boolean execute(T t) {
		LoginController loginController = new LoginController(LoginView.class, LoginModel.class);
		// Registered before initData, so the controller is already reachable through ClientContext
		// while its data loads.
		ClientContext.setLoginController(loginController);
		loginController.initData();
		// The view is filled only after the controller's initData, so it shows whatever the model
		// holds at that point.
		loginController.getClientView().initData(loginController.getClientModel().getModel());
		Window window = ClientContext.getWindowManager().openAsFrame(loginController);
		window.setName(LOGIN_FRAME);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Exit code 0: closing the login window counts as a normal end of the client.
				System.exit(0);
			}
		});
		return true;
	}
}
