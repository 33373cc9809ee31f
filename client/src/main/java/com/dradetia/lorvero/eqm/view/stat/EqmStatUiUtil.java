/*
 * Builds Swing panels for the device statistics views through the shared Swing factory, and holds
 * no state of its own. The query panel places the caller's own IP and MAC fields and button into a
 * scrollable form, so the caller keeps the references it needs to read the input and attach
 * listeners. The split-pane helper returns an empty vertical split for the caller to fill.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

public class EqmStatUiUtil {
	
	public static JScrollPane createDeviceQueryPanel(JButton button , JTextField tfIp , JTextField tfMac) {
		JScrollPane panel = DradetiaSwingFactory.getScrollPane(); 
		JPanel outerPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		
		JPanel titlePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.CENTER));
		String title = "eqm.stat.devicetype.please input query conditon"; 
		JLabel conditionTitle = DradetiaSwingFactory.getLabel(title);
		conditionTitle.setFont(new Font("Dialog", Font.BOLD, 18));
		// Clearing the preferred size lets the label size itself from its bold 18-point text
		// rather than from any size the factory gave it.
		conditionTitle.setPreferredSize(null);
		titlePane.add(conditionTitle);
		outerPanel.add(titlePane , BorderLayout.NORTH);
		
		JPanel innerPanel = DradetiaSwingFactory.getPanel();
		
		// Columns 1, 3 and 5 hold the label, the field and the button, with spacer columns of 5
		// between them. The form uses rows 1 and 3, so the button sits beside the MAC field.
		double[][] conditionsLayWight = new double[][] {{5, 40, 5, 300, 5, -3, 5}, DradetiaSwingFactory.getTableLayoutRowParam(2)};
		LayoutManager conditionsLayout = DradetiaSwingFactory.getTableLayout(conditionsLayWight);
		innerPanel.setLayout(conditionsLayout);
		outerPanel.add(innerPanel , BorderLayout.CENTER);
		
		JLabel ip = DradetiaSwingFactory.getLabel("IP");
		innerPanel.add(ip, "1,1,f,f");
		innerPanel.add(tfIp, "3,1,f,f");
		
		JLabel mac = DradetiaSwingFactory.getLabel("MAC");
		innerPanel.add(mac, "1,3,f,f");
		innerPanel.add(tfMac, "3,3,f,f");
		innerPanel.add(button, "5,3,f,f");

		panel.getViewport().add(outerPanel);
		return panel;
	}
	
	/**
	 * 创建不同设备之间的横向网元分隔面板
	 */
	public static JSplitPane createJSplitPanel() {
		JSplitPane mainSplitPane = DradetiaSwingFactory.getSplitPane();
		mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		mainSplitPane.setDividerSize(7);
		mainSplitPane.setDividerLocation(100);
		mainSplitPane.setOneTouchExpandable(true);
		return mainSplitPane;
	}
}
