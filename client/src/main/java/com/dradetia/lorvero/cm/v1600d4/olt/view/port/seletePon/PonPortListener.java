/*
 * Callback through which a chosen list of mirror port records is passed on.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;

import java.util.List;

public interface PonPortListener {
	
	/**
	 * 选择端口时调用
	 * @param curObj
	 */
	public void onSelect(List<PortMirrorInfo> curObj);
}
