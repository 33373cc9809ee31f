/*
 * Deletes the selected trap servers. It makes one facade call with the device name of the first
 * selected row and the ids of all selected rows. When that call succeeds, it removes the same rows
 * from the table by id. Any exception shows an error dialog on the trap server list window and
 * leaves the table unchanged. The action is enabled only when at least one row is selected.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.apache.commons.collections.CollectionUtils;

public class DeleteTrapServerAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2117256051931952540L;

	public DeleteTrapServerAction(boolean isMultiple) {
		super(isMultiple);
		putValue(Action.NAME, "cm.config.ne.basic.trapserverlist.button.delete");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DradetiaTTable<TrapServerInfo> dradetiaTTable = (DradetiaTTable<TrapServerInfo>)instanceProvider;
		List<TrapServerInfo> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		
		try{
			// The emptiness check is inside the try, so a null selection simply returns.
			if(CollectionUtils.isEmpty(selectRowDatas)){
				return;
			}
			
			// Example: selected rows with ids 7 and 9 produce the array {7, 9}.
			List<Long> ids = new ArrayList<Long>();
			for(TrapServerInfo trapServerInfo:selectRowDatas){
				ids.add(trapServerInfo.getId());
			}
			
			// Every id is sent under the first row's device name, so all selected servers are
			// expected to belong to that one device.
			module.getCmFacade().deleteTrapServer(selectRowDatas.get(0).getDeviceName(), ids.toArray(new Long[0]));
			
			// Runs only after the facade call succeeds; rows are matched by their id column.
			dradetiaTTable.deleteDataByUniqueColumn(selectRowDatas, "id");
		}catch(Exception ex){
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getTrapServerListController().getClientView().getWindow(),ex);
			return;
		}
		
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<TrapServerInfo> dradetiaTTable = (DradetiaTTable<TrapServerInfo>)instanceProvider;
		List<TrapServerInfo> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)){
			return false;
		}
		return true;
	}

}
