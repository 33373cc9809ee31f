/*
 * Asks the server to synchronise all current alarms for the device behind the first selected
 * topology element. The device name comes from the element's user object. The request goes through
 * a SyncFacade proxy from FacadeProxyFactory, and failures are shown in an expandable error
 * dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 设备全告警同步
 */
public class SyncCurrentAlarmAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = -3614849225032815706L;
	

	/**
	 * 构造方法
	 * 
	 * @param isMultiple
	 *            是否支持多选
	 * @param actionId
	 *            功能ID
	 * @param selectedObjects
	 *            被选中视图
	 * @param paramObj
	 *            参数对象
	 * @param paramClazz
	 *            参数类型
	 */
	public SyncCurrentAlarmAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// The first selected object must be a calralia Element.
		Object userObject = ((Element)selectedObjects[0]).getUserObject();
		// A DetectedBo supplies its source and an NeNode its device name. Any other user object,
		// or a null name, ends the action silently without a request.
		EqNaming source = null;
		if(userObject instanceof DetectedBo)
			source = ((DetectedBo) userObject).getSource();
		else if(userObject instanceof NeNode)
			source = ((NeNode)userObject).getDeviceName();
		if(source == null)return;
		try {
			FacadeProxyFactory.getFacade(SyncFacade.class).syncCurrentAlarm(source);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
		} 
		
	}

}
