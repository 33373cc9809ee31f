/*
 * Static helpers for the client's Swing dialogs. Message and title arguments are resource keys
 * that ClientContext.getString translates with optional arguments. Dialogs are parented to the
 * given component, else the active window, else the main frame. Error display unwraps wrapper
 * exceptions to choose a message, logs the exception and offers an expandable stack trace. The
 * waiting-dialog helpers pair a WaitingDialog with a SwingWorker, so background work ends on the
 * event thread with the dialog closed and any failure shown.
 */
package com.dradetia.lorvero.framework.client.util;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;
import org.slf4j.LoggerFactory;

/**
 * 对话框工具类。
 * Messages are resource keys, translated here (text that is no key shows as it is); the
 * *WithOutI18n variant shows the text unchanged.
 */
public class DialogUtils {

	private static final String ERROR_TITLE = "common.dialog.error.title";
	private static final String WARN_TITLE = "common.dialog.warn.title";
	private static final String INFO_TITLE = "common.dialog.info.title";
	private static final String CONFIRM_TITLE = "common.dialog.confirm.title";

	/**
	 * A null key yields an empty string instead of a lookup, so null messages show as blank
	 * dialogs.
	 */
	private static String i18n(String key, Object... args) {
		if (key == null) {
			return "";
		}
		return ClientContext.getString(key, args);
	}

	/**
	 * Resolution order: the explicit parent, then the window that currently has keyboard focus,
	 * then the main frame.
	 */
	private static Component parent(Component parent) {
		if (parent != null) {
			return parent;
		}
		Window active = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		return active != null ? active : ClientContext.getMainFrame();
	}

	/**
	 * 窗口居中
	 */
	public static void centerWindow(Window window) {
		// Example: a 1920x1080 screen and an 800x600 window give (560, 240). A window larger than
		// the screen is pinned at 0 instead of going negative.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = window.getSize();
		window.setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
	}

	// ---------------------------------------------------------------- information

	public static void showInfoDialog(Component parent, String message) {
		showInfoDialogWithOutI18n(parent, i18n(message));
	}

	public static void showInfoDialogWithOutI18n(Component parent, String message) {
		JOptionPane.showMessageDialog(parent(parent), message, i18n(INFO_TITLE), JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * 提示先选择表格中的行
	 */
	public static void showSelectRowConfirmDialog(Component parent) {
		// Takes no message argument; the text is always the fixed select-row resource.
		JOptionPane.showMessageDialog(parent(parent), i18n("common.dialog.selectrow.message"), i18n(INFO_TITLE),
				JOptionPane.INFORMATION_MESSAGE);
	}

	// ---------------------------------------------------------------- warnings

	public static void showWarnDialog(Component parent, String message) {
		JOptionPane.showMessageDialog(parent(parent), i18n(message), i18n(WARN_TITLE), JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * 提示输入不能为空，key为字段名
	 */
	public static void showWarnDialogCheckNull(Component parent, String key) {
		// The field label is translated and stripped of its colon, then inserted into the
		// check-null message. Example: a label "Name:" becomes "Name". The result is already
		// translated, so it goes to showWarnMessage, which does not translate again.
		showWarnMessage(parent, i18n("common.dialog.checknull.message", trimColon(i18n(key))));
	}

	/**
	 * 提示该值已经存在，key为字段名
	 */
	public static void showWarnDialogCheckAlikeValue(Component parent, String key, Object value) {
		showWarnMessage(parent, i18n("common.dialog.checkalike.message", trimColon(i18n(key)), value));
	}

	/**
	 * 提示输入的值无效
	 */
	public static void showWarnsDialogValue(Component parent, Object value) {
		showWarnMessage(parent, i18n("common.dialog.invalidvalue.message", value));
	}

	public static void showWarnsDialog(Component parent, String message) {
		showWarnMessage(parent, i18n(message));
	}

	/**
	 * 消息key的参数为value
	 */
	public static void showWarnsDialog(Component parent, String key, Object value) {
		showWarnMessage(parent, i18n(key, value));
	}

	public static void showWarnsDialog(Component parent, String key, Object value1, Object value2) {
		showWarnMessage(parent, i18n(key, value1, value2));
	}

	/**
	 * Shows text as given; every warning helper above translates before calling it.
	 */
	private static void showWarnMessage(Component parent, String message) {
		JOptionPane.showMessageDialog(parent(parent), message, i18n(WARN_TITLE), JOptionPane.WARNING_MESSAGE);
	}

	private static String trimColon(String text) {
		// Strips exactly one trailing ASCII or full-width colon; other text, including null, comes
		// back unchanged.
		if (text != null && (text.endsWith(":") || text.endsWith("："))) {
			return text.substring(0, text.length() - 1);
		}
		return text;
	}

	// ---------------------------------------------------------------- errors

	public static void showErrorDialog(Component parent, String message) {
		JOptionPane.showMessageDialog(parent(parent), i18n(message), i18n(ERROR_TITLE), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * 起始值不能大于结束值
	 */
	public static void showErrorDialogCheckValue(Component parent, Object beginValue, Object endValue) {
		// Translated here with both values as arguments, then shown by the untranslated variant so
		// the finished text is not looked up a second time.
		showErrorDialogWithOutI18n(parent, i18n("common.dialog.checkvalue.message", beginValue, endValue));
	}

	/**
	 * 字段key1的值必须大于字段key2的值
	 */
	public static void showErrorDialogCompareValue(Component parent, String key1, String key2) {
		showErrorDialogWithOutI18n(parent,
				i18n("common.dialog.comparevalue.message", trimColon(i18n(key1)), trimColon(i18n(key2))));
	}

	public static void showErrorIpv6Dialog(Component parent, Object ipv6) {
		showErrorDialogWithOutI18n(parent, i18n("common.dialog.invalidipv6.message", ipv6));
	}

	public static void showErrorMaskDialog(Component parent, Object mask) {
		showErrorDialogWithOutI18n(parent, i18n("common.dialog.invalidmask.message", mask));
	}

	private static void showErrorDialogWithOutI18n(Component parent, String message) {
		JOptionPane.showMessageDialog(parent(parent), message, i18n(ERROR_TITLE), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * 显示异常：异常对应的消息，可展开查看详细信息
	 */
	public static void showErrorExpandDialog(Component parent, Throwable ex) {
		if (ex == null) {
			return;
		}
		// The message comes from the unwrapped cause, but the log entry and the detail text use
		// the original exception with its full chain.
		final Throwable cause = unwrap(ex);
		String message;
		if (cause instanceof DradetiaException) {
			DradetiaException de = (DradetiaException) cause;
			// A DradetiaException is looked up by its error code with its source as arguments. Its
			// own message is used only when that lookup gives an empty string.
			message = DradetiaGuiUtils.getMessageByErrorCode(de.getErrorCode(), de.getSource());
			if (StringUtils.isEmpty(message)) {
				message = de.getMessage();
			}
		} else {
			// Other exceptions use their message as a resource key. A null or empty message falls
			// back to the class name, which is shown untranslated.
			message = cause.getMessage();
			if (StringUtils.isEmpty(message)) {
				message = cause.getClass().getName();
			} else {
				message = i18n(message);
			}
		}
		LoggerFactory.getLogger(DialogUtils.class).warn(message, ex);
		final JTextArea detail = new JTextArea(ExceptionUtils.exToString(ex));
		detail.setEditable(false);
		final JScrollPane detailPane = new JScrollPane(detail);
		// Fixed 520x220 preferred size for the trace area; it starts hidden, so the first dialog
		// is sized for the message alone.
		detailPane.setPreferredSize(new Dimension(520, 220));
		detailPane.setVisible(false);
		final JPanel panel = new JPanel(new BorderLayout(4, 4));
		JPanel top = new JPanel(new BorderLayout(4, 4));
		JTextArea text = new JTextArea(message);
		text.setEditable(false);
		text.setOpaque(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		// Forty columns with word wrapping keep long messages from widening the dialog.
		text.setColumns(40);
		top.add(text, BorderLayout.CENTER);
		final JButton detailButton = new JButton(i18n("common.dialog.detail"));
		detailButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Toggling visibility alone would not resize the dialog; the pack below recomputes
				// its size so the trace area appears or collapses.
				detailPane.setVisible(!detailPane.isVisible());
				Window window = SwingUtilities.getWindowAncestor(panel);
				if (window != null) {
					window.pack();
				}
			}
		});
		top.add(detailButton, BorderLayout.EAST);
		panel.add(top, BorderLayout.NORTH);
		panel.add(detailPane, BorderLayout.CENTER);
		JOptionPane.showMessageDialog(parent(parent), panel, i18n(ERROR_TITLE), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * The exception that carries the message: the cause of wrapper exceptions (worker, reflection,
	 * proxy).
	 */
	private static Throwable unwrap(Throwable ex) {
		Throwable t = ex;
		// Walks down the cause chain but stops at a DradetiaException or a self-referencing cause.
		// It descends through ExecutionException, InvocationTargetException and
		// UndeclaredThrowableException, through any exception without a message, and through any
		// exception whose direct cause is a DradetiaException. Example: an ExecutionException
		// wrapping IllegalStateException("x") yields the IllegalStateException. A
		// RuntimeException("m") wrapping a DradetiaException yields the DradetiaException.
		while (t.getCause() != null && t.getCause() != t && !(t instanceof DradetiaException)
				&& (t instanceof ExecutionException || t instanceof InvocationTargetException
						|| t instanceof UndeclaredThrowableException || t.getMessage() == null
						|| t.getCause() instanceof DradetiaException)) {
			t = t.getCause();
		}
		return t;
	}

	// ---------------------------------------------------------------- questions

	public static int showConfirmDialog(Component parent, String message) {
		return JOptionPane.showConfirmDialog(parent(parent), i18n(message), i18n(CONFIRM_TITLE),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * The title is translated as a key, and the option type is passed straight to JOptionPane.
	 */
	public static int showConfirmDialog(Component parent, String message, String title, int optionType) {
		return JOptionPane.showConfirmDialog(parent(parent), i18n(message), i18n(title), optionType,
				JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * 确认删除；确定返回JOptionPane.OK_OPTION
	 */
	public static int showDeleteConfirmDialog(Component parent) {
		return JOptionPane.showConfirmDialog(parent(parent), i18n("common.dialog.delete.message"),
				i18n(CONFIRM_TITLE), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * 确认删除count条记录
	 */
	public static boolean showDeleteDialog(Component parent, int count) {
		// The count is a message argument. Only OK gives true; Cancel or closing the dialog gives
		// false.
		int option = JOptionPane.showConfirmDialog(parent(parent), i18n("common.dialog.deletecount.message", count),
				i18n(CONFIRM_TITLE), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		return option == JOptionPane.OK_OPTION;
	}

	/**
	 * 确认确认(ack)告警；确定返回JOptionPane.OK_OPTION
	 */
	public static int showAckConfirmDialog(Component parent) {
		return JOptionPane.showConfirmDialog(parent(parent), i18n("common.dialog.ack.message"), i18n(CONFIRM_TITLE),
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
	}

	public static int showYesNoOptionDialog(Component parent, String message, String title) {
		// Unlike showConfirmDialog, this shows a warning icon.
		return JOptionPane.showConfirmDialog(parent(parent), i18n(message), i18n(title), JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * 输入对话框；取消返回null
	 */
	public static String showInputDialog(String message, String initialValue) {
		// Parent resolution runs with null, so the dialog always attaches to the focused window or
		// the main frame. The title is the confirm title.
		Object value = JOptionPane.showInputDialog(parent(null), i18n(message), i18n(CONFIRM_TITLE),
				JOptionPane.QUESTION_MESSAGE, null, null, initialValue);
		return value == null ? null : value.toString();
	}

	// ---------------------------------------------------------------- waiting

	public static WaitingDialog showWaitingDialog() {
		// Modal, not cancelable, no listener, default parent, default title and message.
		return showWaitingDialog(true, false, null, null, null, null);
	}

	public static WaitingDialog showWaitingDialog(Window owner) {
		return showWaitingDialog(true, false, null, owner, null, null);
	}

	public static WaitingDialog showWaitingDialog(boolean modal, boolean cancelable, ActionListener cancelListener) {
		return showWaitingDialog(modal, cancelable, cancelListener, null, null, null);
	}

	public static WaitingDialog showWaitingDialog(boolean modal, boolean cancelable, ActionListener cancelListener,
			Window owner) {
		return showWaitingDialog(modal, cancelable, cancelListener, owner, null, null);
	}

	/**
	 * 显示等待对话框
	 * 
	 * @param modal 是否模态
	 * @param cancelable 是否显示取消按钮
	 * @param cancelListener 取消时的处理，可为null
	 * @param owner 父窗口，null时为当前窗口
	 * @param titleKey 标题
	 * @param messageKey 消息
	 */
	public static WaitingDialog showWaitingDialog(boolean modal, boolean cancelable, ActionListener cancelListener,
			Window owner, String titleKey, String messageKey) {
		Component parent = parent(owner);
		// A non-window parent, such as a panel given indirectly, is replaced by its window
		// ancestor, which may be null.
		Window window = parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
		WaitingDialog dialog = new WaitingDialog(window, modal, titleKey, messageKey, cancelable, cancelListener);
		dialog.showWaitingDialog();
		return dialog;
	}

	/**
	 * 在后台执行任务并显示等待对话框，结束后在事件线程中调用done
	 */
	public static <T> void execute(Window owner, final ExecuteWithWaitingDialog<T> task, final Object... params) {
		final Window window = owner;
		// The dialog is created before the worker starts, using the default modal, non-cancelable
		// settings.
		final WaitingDialog waitingDialog = showWaitingDialog(window);
		new SwingWorker<List<T>, Void>() {
			@Override
			protected List<T> doInBackground() throws Exception {
				// Runs off the event thread; whatever it throws is held by the worker and rethrown
				// from get.
				return task.doInBackground(params);
			}

			@Override
			protected void done() {
				// Closed first, so the dialog goes away even when get or task.done fails.
				waitingDialog.closeWaitingDialog();
				try {
					// A background failure arrives here as an ExecutionException, which
					// showErrorExpandDialog unwraps to the real cause. Exceptions thrown by
					// task.done itself are also shown.
					task.done(get());
				} catch (Exception e) {
					showErrorExpandDialog(window, e);
				}
			}
		}.execute();
	}
}
