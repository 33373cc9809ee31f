/*
 * Adds the tray menu behaviour, mapping each menu item to the matching open, run or stop method of
 * the service window controller. The exit item confirms first, then stops both processes before
 * ending the JVM.
 */
package com.dradetia.lorvero.console.controller;

import com.dradetia.lorvero.console.view.ConsoleTrayView;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 
 * 托盘交互
 */
public class ConsoleTrayControl extends ConsoleTrayView{
	
	
	private ConsoleServiceControl csView;
		
	public ConsoleTrayControl(final ConsoleServiceControl csView){
		super(csView.getModel());
		this.csView=csView;
		//打开主页面
		menuOpen.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				csView.setVisible(true);
			}
		});
		//运行Server 
		menuRunServer.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				csView.runServer();
			}
		});
		//停止Server
		menuStopServer.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				csView.stopServer();
			}
		});
		//运行SBI
		menuRunSBI.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				csView.runSBI();
			}
		});
		//停止SBI
		menuStopSBI.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				csView.stopSBI();
			}
		});
		//注册license
		menuLicensing.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
		//退出
		menuExit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				int rs=JOptionPane.showConfirmDialog(csView,model.getString("exitTip"));
				if(rs==JOptionPane.YES_OPTION){
					// Forces the server flag on so stopServerAndSbi passes its early return and
					// starts both kill scripts, whatever the real state is.
					csView.serverButton.setRun(true);
					csView.stopServerAndSbi();
					System.exit(0);
				}
				
			}
		});
		//双击托盘图标
		if (trayIcon != null) trayIcon.addActionListener(new ActionListener() {
						
			@Override
			public void actionPerformed(ActionEvent e) {
				csView.setExtendedState(Frame.NORMAL);
				csView.setVisible(true);
			}
		});
		
	}
	
	public void show(){
		csView.setVisible(true);
	}
	
}
