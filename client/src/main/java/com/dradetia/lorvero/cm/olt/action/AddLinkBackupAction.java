/*
 * Menu action that appends a new manual link backup row to the link backup table. It picks a group
 * number that existing rows do not use and refuses once the limit of three groups is reached.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.LinkBackupController;
import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 增加一条手动链路备份
 *
 */
public class AddLinkBackupAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 4953824872221387448L;

	public AddLinkBackupAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		LinkBackupController controller = module.getController(LinkBackupModel.class, LinkBackupView.class, LinkBackupController.class);
		
		DradetiaTTable<LinkBackup> table = controller.getClientView().getTable();
		List<LinkBackup> allDatas = table.getAllDatas();
		int j=0;
		if(!CollectionUtils.isEmpty(allDatas)){
			// Sorting by ascending group id lets the loop below find a gap by comparing each id
			// with the previous one, held in j.
			Collections.sort(allDatas, new Comparator<LinkBackup>() {
				@Override
				public int compare(LinkBackup o1, LinkBackup o2) {
					Integer groupId1 = o1.getGroupId();
					Integer groupId2 = o2.getGroupId();
					if(groupId1.intValue()>groupId2.intValue()){//从小到大排序
						return 1;
					}else if(groupId1.intValue()<groupId2.intValue()){
						return -1;
					}else
						return 0;
				}
				
			});
			//找到组号中的空缺，新组号取空缺处的值
			for (LinkBackup linkBackup : allDatas) {
				Integer groupId = linkBackup.getGroupId();
				// When an id jumps by more than one, j is set so that j+1 falls inside the gap.
				// With ids 1,2,4, j becomes 1, then 2, then 4-2=2, so the new group is 3. With no
				// gap, j ends at the largest id. With an empty table it stays 0 and the new group
				// is 1.
				if(groupId.intValue()-j>1){
					j = groupId.intValue()-2;
					break;
				}
				j=groupId;
			}
		}
		int maxTrunkNm = 3;
		// With groups 1,2,3 already present, j is 3, so j+1=4 is over the limit and a notice is
		// shown instead of adding a row.
		if(j+1 > maxTrunkNm){
			DialogUtils.showInfoDialog(controller.getClientView().getWindow(), "LinkBackupView.action.addmax");
			return;
		}
		LinkBackup linkBackup = new LinkBackup();
		// The new row belongs to the device named in the controller's model, and the instance of
		// that naming is used as its ne id.
		linkBackup.setNeId(controller.getClientModel().getNaming().getInstance().longValue());
		linkBackup.setGroupId(j+1);
		table.addRowData(linkBackup);
		
	}
}
