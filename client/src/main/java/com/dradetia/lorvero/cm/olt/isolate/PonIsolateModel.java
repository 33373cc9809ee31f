/*
 * Holds the PON isolation rows for one network element. init loads them from the CM facade, using
 * the device name of the NeNode it is given. getNaming then exposes that name, so the save action
 * can send the edited rows back for the same device.
 */
package com.dradetia.lorvero.cm.olt.isolate;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

/**
 * <p>File：PonIsolateModel.java</p> 
 * <p>Title: PON隔离属性配置模型</p>
 *
 */
public class PonIsolateModel extends AbstractClientModel<PonProperty>{
	/** 网元*/
	private EqNaming naming;
	
	/**
	 * 初始化模型数据
	 * <p>
	 * 读取服务器PON隔离配置属性信息
	 * </p>
	 */
	@Override
	public void init(Object... initParams) {
		// Both list and naming are reset first, so a call without an NeNode yields an empty model.
		// For example, init() with no arguments leaves boList empty and naming null.
		boList.clear();
		naming = null;
		if (initParams != null && initParams.length > 0 && initParams[0] instanceof NeNode) {
			NeNode neNode = (NeNode) initParams[0];
			naming = neNode.getDeviceName();
			CmClientModule cm = ClientContext.getModuleManager().getModule(CmClientModule.class);
			List<PonProperty> ponProperties = cm.getCmFacade().getPonProperties(neNode.getDeviceName());
			boList.addAll(ponProperties);
		}
	}
	
	/** @return the naming */
	public EqNaming getNaming() {
		// Null unless the latest init call received an NeNode.
		return naming;
	}
}
