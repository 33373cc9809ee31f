/*
 * Apply action for the card add/edit dialog. It collects the form into the dialog's model, then
 * installs a new card or resets the type of an existing card through the EQM facade. The
 * additionalInfo value "add" selects the install path, which also reloads the card list and
 * refreshes the OLT navigation. Errors are shown and leave the dialog open; on success a notice is
 * shown and the dialog closes.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.ne.CardListController;
import com.dradetia.lorvero.cm.olt.model.card.AddOrEditCardOpenModel;
import com.dradetia.lorvero.cm.olt.model.ne.CardListModel;
import com.dradetia.lorvero.cm.olt.view.ne.AddOrEditCardView;
import com.dradetia.lorvero.cm.olt.view.ne.CardListView;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

/**
 * 增加或者编辑槽位界面的应用  action
 *
 */
public class AddOrEditCardApplyAction extends DradetiaAbstractAction{
	
	public AddOrEditCardApplyAction(String actionId) {
		super(actionId);
	}
	
	private static final long serialVersionUID = -8553135660059126577L;

	@Override
	public void actionPerformed(ActionEvent e) {
		
		//1.获取数据
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController<Object, AddOrEditCardView, AddOrEditCardOpenModel> controller = module.getOltClientModule().getAddOrEditCardController();
		// collectData must run before the model is read, so that the model holds what is in the
		// form.
		controller.collectData();
		//2.数据验证
		List<Object> model = controller.getClientModel().getModel();
		// The dialog model holds a single CardHolder at index 0.
		CardHolder card = (CardHolder)model.get(0);
		// Without a device name or an expected type, the action ends silently and the dialog stays
		// open.
		if(card.getDeviceName() == null || card.getExceptedEqType() == null){
			return;
		}
		//3.调用facade
		Window window = controller.getClientView().getWindow();
		try {
			
			if("add".equals(card.getAdditionalInfo())){
				module.getEqmFacade().installCard(card);
				//刷新列表页面
				CardListController cardListController = module.getController(CardListModel.class, CardListView.class, CardListController.class);
				// The card list controller is asked to reload its data so the newly installed card
				// appears in the list.
				cardListController.initData();
				
				//刷新导航树
				module.getOltClientModule().getOltMainController().getClientModel().refreshNavigation(false);
			}else{
				// Any other additionalInfo, including null, is treated as an edit of an existing
				// card's type.
				module.getEqmFacade().resetCardType(card);
			}
			
		} catch (Exception ex) {
			
			DialogUtils.showErrorExpandDialog(window, ex);
			// Returning here skips the success notice and keeps the window open so the user can
			// correct the input.
			return;
		}
		//4.提示结果并关闭界面
		DialogUtils.showInfoDialog(window, "process completed");
		window.dispose();
	}
}
