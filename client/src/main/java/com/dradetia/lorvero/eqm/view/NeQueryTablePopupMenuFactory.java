/*
 * Builds the right-click menu for a table of DeviceQueryResult rows, using the menu interpreter of
 * the EQM client module. With no selection it returns null and shows no menu. With exactly one
 * selected row, it looks up the topology element by the NE name and chooses a menu key from the
 * element's class and the OLT class derived from the parent device type. With several selected
 * rows the key stays null. The chosen key and all selected rows are then passed to the
 * interpreter.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPopupMenu;

import org.springframework.util.CollectionUtils;

import calralia.Element;
import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class NeQueryTablePopupMenuFactory implements TTablePopupMenuFactory {

	@Override
	public JPopupMenu getPopupMenu(TTable table, MouseEvent mouseEvent) {

		final EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);

		final MenuInterpreter menuInterpreter = module.getMenuInterpreter();

		@SuppressWarnings("unchecked")
		final DradetiaTTable<DeviceQueryResult> realTable = (DradetiaTTable<DeviceQueryResult>) table;

		final List<DeviceQueryResult> data = realTable.getSelectRowDatas();

		if (CollectionUtils.isEmpty(data)) {
			return null;
		}

		String menuDisplayName = null;

		// Only a single selection chooses a specific key. Larger selections keep the key null.
		if (data.size() == 1) {
			final EqNaming neNaming = data.get(0).getNe();

			// The lookup may find nothing, and a null element falls through to the last else
			// branch.
			final Element element = DomainTopoDataModel.getInstance().getElementByID(neNaming.getName());

			// An oltClass of 1 selects the gponolt menu for an OLT and an empty key for an ONU.
			// Any other value selects the nequery menus.
			int oltClass = ObjectUtil.getOltByType(ClientUtils.getParentDeviceType(neNaming));

			if (element instanceof OltNode) {
				if (oltClass == 1) {
					menuDisplayName = "eqm.gponolt.Menu";
				} else {
					menuDisplayName = "eqm.nequery.olt";
				}
			} else if (element instanceof OnuNode) {
				if (oltClass == 1) {
					menuDisplayName = "";
				} else {
					menuDisplayName = "eqm.nequery.onu";
				}
			} else if (element instanceof NodeView) {
				menuDisplayName = "";
			} else {
				// This branch is reached when the element is null or is not one of the three node
				// types checked above.
				menuDisplayName = "eqm.nequery.multidevice";
			}
		}

		return menuInterpreter.getPopupMenu(menuDisplayName, null, data.toArray(new DeviceQueryResult[] {}));
	}
}
