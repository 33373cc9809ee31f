/*
 * Small Swing helpers: window centering (delegated to DialogUtils), mnemonic key codes, resource
 * messages for numeric error codes, and uncached default controllers. The error-code lookup is
 * what DialogUtils uses to turn a DradetiaException into text.
 */
package com.dradetia.lorvero.framework.client.util;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;

import java.awt.Window;
import java.awt.event.KeyEvent;

/**
 * 界面工具类
 */
public class DradetiaGuiUtils {

	/**
	 * 窗口居中
	 */
	public static void centerWindow(Window window) {
		DialogUtils.centerWindow(window);
	}

	/**
	 * 取得字符对应的按键码，用于快捷键
	 */
	public static int getMnemonicKey(char c) {
		// Upper-casing first lets 'a' and 'A' both map to VK_A (65). Characters without a key code
		// return their own char value.
		int vk = KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(c));
		return vk == KeyEvent.VK_UNDEFINED ? (int) c : vk;
	}

	/**
	 * 错误码对应的消息，资源中没有时为空
	 */
	public static String getMessageByErrorCode(int errorCode) {
		return getMessageByErrorCode(errorCode, (String[]) null);
	}

	/**
	 * 错误码对应的消息：资源key为错误码，source为消息参数；资源中没有时为空
	 */
	public static String getMessageByErrorCode(int errorCode, String[] source) {
		String key = String.valueOf(errorCode);
		// The key is the decimal error code. Example: code 1001 looks up "1001", with the source
		// strings as format arguments when present.
		String message = source == null ? ClientContext.getString(key) : ClientContext.getString(key, (Object[]) source);
		// A lookup that returns null or echoes the key is treated as missing, so callers get an
		// empty string and can fall back to other text.
		if (message == null || message.equals(key)) {
			return "";
		}
		return message;
	}

	/**
	 * 使用DefaultClientModel为View创建默认的Controller
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T, V extends AbstractValidateView<T>> DefaultClientController<T, V, DefaultClientModel<T>> getClientController(
			Class<V> viewClass) {
		// Always a new controller, never cached, unlike
		// DefaultClientModule.getDefaultClientController.
		return new DefaultClientController(viewClass, DefaultClientModel.class);
	}
}
