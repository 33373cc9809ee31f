/*
 * Opens a device management console for the selection. The first selected object is turned into an
 * EqNaming, its NE is fetched through the CM module's equipment facade, and the NE's device type
 * picks either the V1600D4 console or the OLT console. Either console receives the whole
 * selection, not just the first object.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.util.DeviceMgmtConsoleUtils;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Node;

public class OpenNeBasicInfoAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -2127619189589954462L;

    public OpenNeBasicInfoAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // A first object of an unhandled type yields null, and eqName.getNe() then throws
        // NullPointerException.
        EqNaming eqName = getSelectedObjectEqNaming(selectedObjects[0]);
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        NetworkElement ne = module.getEqmFacade().getNetworkElement(eqName.getNe());
        // The type comes from the NE returned by the facade, not from the selected object itself.
        if(VSType.isExitType(ne.getDeviceType())){
            // 打开配置
            DeviceMgmtConsoleUtils.openV1600D4Console(selectedObjects);
        }else{
            DeviceMgmtConsoleUtils.openOltConsole(selectedObjects);
        }
    }

    /**
     * Returns the device name of a NetworkElement or an EqBo, builds one from a topology node's ID
     * string, or returns null for anything else.
     */
    private static EqNaming getSelectedObjectEqNaming(Object selectedObject) {
        EqNaming eqName = null;
        // NetworkElement is tested first, so it takes this branch even if it is also an EqBo.
        if (selectedObject instanceof NetworkElement) {
            eqName = ((NetworkElement) selectedObject).getDeviceName();
        } else if (selectedObject instanceof EqBo) {
            eqName = ((EqBo) selectedObject).getDeviceName();
        } else if (selectedObject instanceof Node) {
            Node node = (Node) selectedObject;
            eqName = new EqNaming(node.getID().toString());
        }
        return eqName;
    }
}
