/*
 * Opens the add-or-edit card dialog and fills it with data for the network element at the root of
 * the OLT navigation tree: the operation type, that element and the slot numbers the dialog may
 * use. The opType given at construction drives every branch. For "edit", the user must confirm
 * first, and the action is enabled only for a single selected row whose installed card type is
 * null or NONE. For "add", it lists the pluggable slots that no card in the card list table
 * occupies. The dialog opens before its data is set, and if the tree has no root network element
 * it gets no data from this action.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.OltClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.controller.ne.CardListController;
import com.dradetia.lorvero.cm.olt.model.card.AddOrEditCardOpenModel;
import com.dradetia.lorvero.cm.olt.model.ne.CardListModel;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.cm.olt.view.ne.AddOrEditCardView;
import com.dradetia.lorvero.cm.olt.view.ne.CardListView;
import com.dradetia.lorvero.framework.bo.eqm.DeviceMetadata;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.tree.TTree;

public class AddOrEditCardOpenAction extends DradetiaAbstractAction{
	
	private static final long serialVersionUID = 290142309110603012L;
	
	/**
	 * Expected values are "add" and "edit". It must not be null, because actionPerformed calls
	 * opType.equals and would throw.
	 */
	private String opType;
	
	public AddOrEditCardOpenAction(boolean isMultiple,String actionId,String opType) {
		super(isMultiple,actionId);
		this.opType = opType;
		// The display name key is built from the operation, for example "add" gives
		// "cm.config.ne.addoreditcard.add".
		putValue(Action.NAME, "cm.config.ne.addoreditcard." + opType);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OltClientModule oltClientModule = module.getOltClientModule();
		
		// Only "edit" asks for confirmation. Any other opType, including "add", goes straight to
		// opening the dialog.
		if(opType.equals("edit")){
			int option = DialogUtils.showConfirmDialog(oltClientModule.getOltMainController().getClientView().getWindow(), "cm.config.ne.addoreditcard.edit.confirm", "cm.config.ne.addoreditcard.edit", JOptionPane.YES_NO_OPTION);
			if (option != JOptionPane.YES_OPTION) {
				return;
			}
		}
		
		DefaultClientController<Object, AddOrEditCardView, AddOrEditCardOpenModel> controller = oltClientModule.getAddOrEditCardController();
		
		// The dialog is opened before the root element is checked, so the early returns below
		// leave it open with no data from this action.
		ClientContext.getWindowManager().openAsDialog(controller);
		
		OltMainController oltMainController = oltClientModule.getOltMainController();
		TTree navigationTree = oltMainController.getClientView().getNavigationTree();
		
		List rootElements = navigationTree.getDataBox().getRootElements();
		
		if(CollectionUtils.isEmpty(rootElements)){
			return;
		}
		
		// Only the first root element is used; it is taken as the network element the card list
		// belongs to.
		Element element = (Element) rootElements.get(0);
		
		if(element==null){
			return;
		}
		
		Object businessObject = element.getBusinessObject();
		
		if(businessObject==null){
			return;
		}
		
		if(businessObject instanceof NetworkElement){
			NetworkElement ne = (NetworkElement)businessObject;
			// The list order is fixed: index 0 holds the op type, index 1 the network element and
			// index 2 the slot numbers. initData receives it in that order.
			List data = new ArrayList();
			data.add(opType);
			data.add(ne);
			
			List<Integer> restSlotNos = getRestSlotNo(opType, ne.getDeviceType());
			data.add(restSlotNos);
			controller.initData(data);
		}

		
		
	}
	
	// For "add": pluggable slots not yet holding a card; otherwise the slot of the selected card.
	private List<Integer> getRestSlotNo(String opType,DeviceType oltDeviceType){
		List<Integer> restSlotNos = new ArrayList<Integer>();
		DradetiaTTable<ClientCard> table = null;
		// Any opType other than "add" takes the selected-row branch below.
		if("add".equals(opType)){
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			CardListController cardListController = module.getController(CardListModel.class, CardListView.class, CardListController.class);
			table = cardListController.getClientView().getTable();
			List<ClientCard> allDatas = table.getAllDatas();
			// Example: pluggable slots [1, 2, 3, 4] with cards at instances 1 and 3 in the table
			// give [2, 4]. Each slot is checked against every card, so the cost is slots times
			// cards.
			List<Integer> allPlugableSlotNos = DeviceMetadata.getAllPlugableSlotNos(oltDeviceType);
			for(Integer slotNo : allPlugableSlotNos){
				boolean find = false;
				for(ClientCard card : allDatas){
					int cardNo = card.getDeviceName().getInstance().intValue();
					// The int cardNo is autoboxed, so this compares Integer values, not
					// references.
					if(slotNo.equals(cardNo)){
						find = true;
						break;
					}
				}
				
				if(!find){
					restSlotNos.add(slotNo);
				}
				
			}
			return restSlotNos;
		}else{
			// Uses the inherited instanceProvider field, not a parameter. It expects the table
			// whose selection enabled the action.
			table = (DradetiaTTable<ClientCard>)instanceProvider;
			List<ClientCard> datas = table.getSelectRowDatas();
			// Reads only the first selected row. bussinessAllowabled enables "edit" only when
			// exactly one row is selected.
			restSlotNos.add(datas.get(0).getDeviceName().getInstance().intValue());
			return restSlotNos;
		}
	}
	
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		if("edit".equals(opType)){
			DradetiaTTable<ClientCard> table = (DradetiaTTable<ClientCard>)instanceProvider;
			List<ClientCard> allDatas = table.getSelectRowDatas();
			// A null selection, no selection or more than one selected row all disable "edit".
			if(allDatas==null || allDatas.size()!=1){
				return false;
			}
			ClientCard card = allDatas.get(0);
			if(card.getInstalledEqType()==null){
				return true;
			}
			// An installed type other than null or NONE's display name disables editing. Editing
			// is allowed only for slots with no installed card type.
			return CardType.NONE.getDisplayName().equals(card.getInstalledEqType());
		}
		// "add" and any other operation are always enabled.
		return true;
	}
	

}
