/*
 * Progress dialog for a running task that any thread can close through closeWaitingDialog. The
 * volatile closed flag is written by closeWaitingDialog and read by the deferred show. It stops
 * the dialog from appearing when the task ended before the show ran. The window's close button
 * does nothing, so only that method or Cancel removes the dialog.
 */
package com.dradetia.lorvero.framework.client.component.window;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * 等待对话框：后台任务执行时显示，任务结束后调用closeWaitingDialog关闭。
 * A modal one is shown once the current event has been handled, unless it was closed before that;
 * a modeless one is shown at once.
 */
public class WaitingDialog extends JDialog {

	private static final long serialVersionUID = -3457426212318066394L;

	private volatile boolean closed = false;

	public WaitingDialog(Window owner, boolean modal, String titleKey, String messageKey, boolean cancelable,
			final ActionListener cancelListener) {
		// An owner that is neither a Dialog nor a Frame is dropped. A null key falls back to the
		// default title or message.
		super(owner instanceof Dialog || owner instanceof Frame ? owner : null,
				ClientContext.getString(titleKey != null ? titleKey : "common.waiting.title"),
				modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		JPanel panel = new JPanel(new BorderLayout(8, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		panel.add(new JLabel(ClientContext.getString(messageKey != null ? messageKey : "common.waiting.message")),
				BorderLayout.NORTH);
		JProgressBar progressBar = new JProgressBar();
		progressBar.setIndeterminate(true);
		progressBar.setPreferredSize(new Dimension(260, 16));
		panel.add(progressBar, BorderLayout.CENTER);
		if (cancelable) {
			JButton cancel = new JButton(ClientContext.getString("common.button.cancel"));
			if (cancelListener != null) {
				cancel.addActionListener(cancelListener);
			}
			// Cancel runs the caller's listener, if any, and always closes the dialog.
			cancel.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					closeWaitingDialog();
				}
			});
			JPanel buttons = new JPanel();
			buttons.add(cancel);
			panel.add(buttons, BorderLayout.SOUTH);
		}
		setContentPane(panel);
		pack();
		setLocationRelativeTo(owner != null ? owner : ClientContext.getMainFrame());
	}

	/**
	 * 显示等待对话框
	 */
	public void showWaitingDialog() {
		// Deferral is needed for a modal dialog because its setVisible blocks until it closes. Off
		// the event thread, the call has to be handed to that thread anyway.
		if (getModalityType() == ModalityType.MODELESS && SwingUtilities.isEventDispatchThread()) {
			setVisible(true);
			return;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (!closed) {
					setVisible(true);
				}
			}
		});
	}

	/**
	 * 关闭等待对话框
	 */
	public void closeWaitingDialog() {
		closed = true;
		// closed is set before disposing, so a show still queued is skipped. Disposal itself
		// always runs on the event thread.
		if (SwingUtilities.isEventDispatchThread()) {
			dispose();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dispose();
				}
			});
		}
	}
}
