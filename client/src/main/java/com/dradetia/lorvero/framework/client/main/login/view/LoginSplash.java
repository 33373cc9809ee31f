/*
 * Startup splash window showing the framework logo with a progress bar beneath it. The constructor
 * builds, sizes, centers and shows the window, so creating one makes it visible at once, and
 * callers then advance the bar through updateProgress.
 */
package com.dradetia.lorvero.framework.client.main.login.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import javax.swing.plaf.basic.BasicProgressBarUI;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class LoginSplash extends JWindow{

	private static final long serialVersionUID = -3041610692092857998L;

	private JProgressBar progressBar = new JProgressBar();;

	public LoginSplash() {
		// Owned by a new hidden JFrame, so no existing frame is needed as parent.
		super(new JFrame());
		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		Icon icon = ClientContext.getResourceFactory().getIcon("framework","custom/emslogo.jpg");
		// Forces the plain Swing bar UI whatever the installed look and feel.
		progressBar.setUI(new BasicProgressBarUI());
		progressBar.setBorderPainted(false);
		pane.add(DradetiaSwingFactory.getIconLabel(icon),BorderLayout.CENTER);
		pane.add(progressBar, BorderLayout.SOUTH);
		getContentPane().add(pane, BorderLayout.CENTER);
		pack();
		DradetiaGuiUtils.centerWindow(this);
		setVisible(true);
		toFront();
	}

	/**
	 * The bar keeps JProgressBar's default 0 to 100 range, so 50 fills half of it.
	 */
	public void updateProgress(int progress) {
		progressBar.setValue(progress);
	}
}
