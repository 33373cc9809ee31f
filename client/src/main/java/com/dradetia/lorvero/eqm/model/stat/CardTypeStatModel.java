/*
 * Loads the card type statistics for its tab and hands them to observers. When init receives a
 * String as its first parameter, it looks up the equipment client module, calls cardTypeStat on
 * its facade with a null argument, and notifies observers with the resulting list. If the query
 * throws, an error dialog opens over the statistics main window and no notification is sent.
 */
package com.dradetia.lorvero.eqm.model.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

/**
 * <p>
 * 板卡类型统计的数据模型。
 * 
 * <p>
 * 用于 “设备资源统计-板卡类型统计”页签数据模型。
 */
public class CardTypeStatModel extends AbstractTabModel<Bo> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(Object... params) {
		// A null parameter array ends init at once, with no query and no notification.
		if (params == null) {
			return;
		}
		List<CardTypeStatResultVo> result = null;
		/*
		 * 如果初始化参数是字符串类型，则表明点击的是树节点，需要进行查询并通知观察者。
		 */
		if (params[0] instanceof String) {
			EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
			EqmStatMainController eqmStatMainController = eqmClientModule.getEqmStatMainController();

			try {
				result = eqmClientModule.getEqmFacade().cardTypeStat(null);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(eqmStatMainController.getClientView().getWindow(), e);
				return;
			}
			// The change flag is set right before the notification so that observers receive the
			// new list.
			setChanged();
			notifyObservers(result);
		}
	}
}
