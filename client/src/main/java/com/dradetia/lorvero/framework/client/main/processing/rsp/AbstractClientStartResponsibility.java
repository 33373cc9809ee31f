/*
 * Base for start-chain steps that run after login: the chain object is cast to StartObj, and
 * progress is reported on the login splash that StartObj carries. Once progress reaches 100 the
 * splash is disposed. A chain object that is not a StartObj makes every helper here throw
 * ClassCastException.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.main.login.view.LoginSplash;

import javax.swing.SwingUtilities;

/**
 * 登录后启动链中的一环：启动对象为StartObj，进度显示在登录的启动画面上，进度到100时关闭启动画面
 */
public abstract class AbstractClientStartResponsibility<T> extends AbstractResponsibility<T> {

	/**
	 * 启动对象
	 */
	protected StartObj getStartObj(T t) {
		return (StartObj) t;
	}

	/**
	 * 设置启动进度(0-100)
	 */
	protected void setProgress(T t, final int progress) {
		// With no splash, progress is dropped silently, so steps can run without a splash.
		final LoginSplash splash = getStartObj(t).getLoginSplash();
		if (splash == null) {
			return;
		}
		splash.updateProgress(progress);
		if (progress >= 100) {
			// the main frame is up: the splash goes once it has shown the full bar
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					splash.dispose();
				}
			});
		}
	}
}
