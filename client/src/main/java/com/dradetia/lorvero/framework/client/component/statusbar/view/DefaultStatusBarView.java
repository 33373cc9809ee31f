/*
 * Builds the default status bar: five statuses in a fixed order (user at 160, server at 180, a
 * custom slot, then two 20-wide alarm boards with actions), each stored in a map under a key from
 * StatusConstants. Keys are turned into positions by asking the model for the index of the mapped
 * status. Value, icon and refresh updates all go through that lookup to the model.
 */
package com.dradetia.lorvero.framework.client.component.statusbar.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.statusbar.DefaultStatusModel;
import com.dradetia.lorvero.framework.client.component.statusbar.Status;
import com.dradetia.lorvero.framework.client.component.statusbar.XStatusBar;
import com.dradetia.lorvero.framework.client.component.toolbar.BasicAlarmBoard;
import com.dradetia.lorvero.framework.client.component.toolbar.DisableSoundAction;
import com.dradetia.lorvero.framework.client.component.toolbar.StopFlashAction;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * 默认状态栏显示视图<br>
 * <ul>
 * <li>用户信息[160]</li>
 * <li>连接信息[180]</li>
 * <li>自定义信息</li>
 * <li>alarm闪烁[20]</li>
 * <li>alarm声音[20]</li>
 * </ul>
 */
public class DefaultStatusBarView implements StatusConstants ,StatusBarView {
	/**
	 * Filled by init() before the status bar is built from it.
	 */
	protected DefaultStatusModel model;
	protected XStatusBar statusBar;
	/**
	 * Key to Status object. Only keys registered in init() resolve; other keys, such as
	 * CONNECT_INDEX, give null from getStatus.
	 */
	protected Map<String, Status> statusMap=new HashMap<String, Status>();
	
	public DefaultStatusBarView() {
		model = new DefaultStatusModel();
		// Runs before statusBar is assigned, so an override of init() must not use statusBar.
		init();
		statusBar = new XStatusBar(model);
	}

	
	
	@Override
	public XStatusBar getStatusBar() {
		return statusBar;
	}
	
	
	protected void init() {
		String userInfo = ClientContext.getString("common.mainframe.status.user.text");
		Status status = new Status(userInfo, false, 
				ClientContext.getResourceFactory().getIcon("framework","user.gif"), 160);
		model.addStatus(status);
		statusMap.put(CURRENT_USER_INDEX, status);
		
		String serverInfo = ClientContext.getString("common.mainframe.status.server.text");
		status = new Status(serverInfo, false, 
				ClientContext.getResourceFactory().getIcon("framework","server.gif"),180);
		model.addStatus(status);
		statusMap.put(SERVER_ADDRESS_INDEX, status);
		
		// The custom slot has empty text, no icon and no width argument, unlike the other four.
		status = new Status("", true, null);
		model.addStatus(status);
		statusMap.put(CUSTOM_INDEX, status);
		
		
		status=new Status(ClientContext.getString("common.mainframe.status.alarmflash"),false,
				new BasicAlarmBoard(),20);
		model.addStatus(status);
		statusMap.put(ALARM_FLASH_INDEX, status);
		// Set after the status is added to the model, on the same object the model and map hold.
		status.setAction(new StopFlashAction(ClientContext.getString("alarm.stop")));
		
		status=new Status(ClientContext.getString("common.mainframe.status.alarmsound"),false,
				new BasicAlarmBoard(ClientContext.getResourceFactory().getIcon("framework", "alarmsound.png")),20);
		model.addStatus(status);
		statusMap.put(ALARM_SOUND_INDEX, status);
		status.setAction(new DisableSoundAction(ClientContext.getString("fm.sound.stop")));
	}
	
	@Override
	public int getStatusIndex(String statusKey) {
		Status status = statusMap.get(statusKey);
		// Position comes from the model rather than from insertion order, so it stays right if
		// statuses are reordered.
		return model.indexOf(status);
	}
	
	@Override
	public void refreshStatus() {
		// Server and user text are rebuilt from the current login info through formatted resource
		// strings, then written at each status's current index.
		int index=getStatusIndex(SERVER_ADDRESS_INDEX);
		String serverIP = ClientContext.getLoginInfo().getServer();
		String serverInfo = ClientContext.getString("common.mainframe.status.server.text", serverIP);
		model.setStatusVaule(serverInfo, index);
		index=getStatusIndex(CURRENT_USER_INDEX);
		String username = ClientContext.getLoginInfo().getUser();
		String userInfo = ClientContext.getString("common.mainframe.status.user.text", username);
		model.setStatusVaule(userInfo, index);
	}
	@Override
	public void updateStatusIcon(String key, Icon icon) {
		model.setStatusIcon(icon, getStatusIndex(key));
	}
	@Override
	public void updateStatusValue(String key, Object value) {
		model.setStatusVaule(value, getStatusIndex(key));
	}
	@Override
	public void hideBubble(int index) {
		statusBar.hideBubble(index);
	}
	@Override
	public void popupBubble(int index, Object bubbleMsg, int delaySeconds) {
		// Shown through toString(), so bubbleMsg must not be null.
		statusBar.showBubble(index, bubbleMsg.toString());
	}
	
	 @Override
	 public Status getStatus(String statusKey){
		 return statusMap.get(statusKey);
	 }
}
