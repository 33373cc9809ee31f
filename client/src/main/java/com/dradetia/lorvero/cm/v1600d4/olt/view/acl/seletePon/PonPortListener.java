/*
 * Callback through which a port-selection dialog hands the chosen AclEffect rows to each
 * registered listener.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;

import java.util.List;

public interface PonPortListener {

	/**
	 * 回调选择的Pon端口信息
	 * @param selectedObjs
	 */
	void onSelect(List<AclEffect> selectedObjs);

}
