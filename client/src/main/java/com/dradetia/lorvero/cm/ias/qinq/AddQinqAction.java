package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Adds one local row with a generated id and the current device naming; nothing is sent to the
 * device from here.
 */
public class AddQinqAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 4953824872221387448L;

	public AddQinqAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent actionevent) {

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		QinqController controller = module.getController(QinqModel.class, QinqView.class, QinqController.class);
		DradetiaTTable<QinqProfile> table = controller.getClientView().getTable();
		QinqProfile qinqProfile = new QinqProfile();
		List<QinqProfile> allDatas = table.getAllDatas();
		int profileIndex=0;

		// With no rows the new id is 1.
		if(!CollectionUtils.isEmpty(allDatas)){
			// Ids are sorted ascending so the walk below sees them in order; getId is unboxed, so
			// every row must carry an id.
			Collections.sort(allDatas,new Comparator<QinqProfile>() {
				@Override
				public int compare(QinqProfile o1, QinqProfile o2) {
					long id1 = o1.getId();
					long id2 = o2.getId();
	                if (id1 > id2) {
	                    return 1;
	                }else if (id1 < id2) {
	                    return -1;
	                }else{
	                    return 0;
	                }
				}
			});
			// Walks until an id jumps more than one past the previous id, then takes the id just
			// below that jump. Example: ids 1, 2, 5 give 4; ids 1, 2, 3 give 4; a single id 3
			// gives 2.
			for (QinqProfile profile : allDatas) {
				Long id = profile.getId();
				if(id - profileIndex > 1){
					profileIndex=id.intValue() -2;
					break;
				}else{
					profileIndex=id.intValue();
				}
			}
		}
		qinqProfile.setId((long) (profileIndex+1));
		qinqProfile.setDeviceName(controller.getClientModel().getNaming());
		table.addRowData(qinqProfile);
	}
}
