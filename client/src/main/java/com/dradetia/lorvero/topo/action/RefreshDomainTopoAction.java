/*
 * Reloads the domain topology data model from a popup menu, either for the selected domain or from
 * the root.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.awt.event.ActionEvent;

public class RefreshDomainTopoAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 970690160805776456L;
	
	/***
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
	public RefreshDomainTopoAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// A result of 0 from ClientUtils.setTimeInterval ends the action before any reload takes
		// place.
		int time = ClientUtils.setTimeInterval(-5000L);
		if(time == 0){
			return;
		}
		// 判断视图
		if (selectedObjects[0] instanceof DomainView) {
			DomainView domain = (DomainView)selectedObjects[0];
			String domainName = domain.getID().toString();
			// The root default domain reloads with null, and so does any selection that is not a
			// DomainView; any other domain reloads with its ID string.
			if (domain.getBoObject().isRootDefaultDomain()) {
				DomainTopoDataModel.getInstance().init(null);
			} else {
				DomainTopoDataModel.getInstance().init(domainName);
			}
		} else {
			DomainTopoDataModel.getInstance().init(null);
		}
	}
}
