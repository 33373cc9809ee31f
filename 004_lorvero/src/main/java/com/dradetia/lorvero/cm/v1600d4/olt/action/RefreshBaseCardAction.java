/*
 * Reloads the basic attributes of the card shown in the current tab of the V1600D4 main view. On
 * the event thread it takes the card from the tab view's collected data and shows a waiting
 * dialog. A SwingWorker then queries the card through the V1600D4 equipment facade by its NE, and
 * done() puts the returned list back into the view. The card and view live in fields, so each run
 * overwrites them and the worker reads whatever that run set.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.CardBasicInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * 重新获取卡基本属性的操作
 */
public class RefreshBaseCardAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 1457878761222983463L;
	
	/**
	 * Set on each run from the first collected item when it is a Card; otherwise it keeps the
	 * value from an earlier run.
	 */
	Card card = null;
	
	/**
	 * The card basic info tab view, replaced only when the current tab's view is of that type.
	 */
	CardBasicInfoView view;

	public RefreshBaseCardAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// When ClientUtils.setTimeInterval(3000L) returns 0, the action stops before touching the
		// view.
		int isTime = ClientUtils.setTimeInterval(3000L);
		if(isTime == 0){
			return;
		}
		final CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController().getClientView();
		AbstractTabController<?, ?, ?> currentTabController = clientView.getCurrentTabController();
		Object tabView = currentTabController.getClientView();
		if(tabView instanceof CardBasicInfoView){
			view = (CardBasicInfoView) tabView;
		}
		// 取当前界面上的卡作为重新查询的对象
		List<?> boList = view.collectData();
		if(boList.get(0) instanceof Card){
			card = (Card) boList.get(0);
		}
		Window window = clientView.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<List<Card>, Void> swingWorker = new SwingWorker<List<Card>, Void>() {
	            @Override
	            protected List<Card> doInBackground() throws Exception {
	            	// Queries by the card's NE, passing a one-element array that holds that card.
	            	List<Card> infos = module.getV1600D4EqmFacade().getBaseCard(card.getDeviceName().getNe(), new Card[]{card});
					return infos;
	            }

	            @Override
	            public void done() {
	            	// get() rethrows a failure of the background query, which is reported in a
	            	// dialog on the OLT main window. The finally block closes the waiting dialog
	            	// on both paths, including the early return.
	            	try {
						List<Card> infos = get();
	            		view.initDatas(infos);
	                } catch (Exception ex) {
	                	DialogUtils.showErrorExpandDialog(
	                			module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
	                	return;
	                } finally {
	                	waitingDialog.closeWaitingDialog();
	                }
	            }
	        };
	        swingWorker.execute(); 
	}
	
}
