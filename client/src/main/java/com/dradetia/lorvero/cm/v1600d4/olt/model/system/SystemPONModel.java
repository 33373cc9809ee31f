/*
 * Tab model for the PON port configuration page. On init it takes the network element stored as
 * the selected tree node's business object and passes it to its observers. An exception raised
 * while notifying is shown in an error dialog on the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 系统配置-----PON口配置的model
 */
public class SystemPONModel extends AbstractTabModel<Bo> {

    public  SystemPONModel(){
        
    }
    
    /**
     * 加载系统配置对应的tab页时调用，将选中的网元通知给view
     */
    @Override
    public void init(Object... objects) {
        Node selectNode = this.getSelectNode();//获得树节点被选中项（里面存储的是NE）
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The cast requires the node's business object to be an EqNaming; this read sits outside
        // the try, so a null node or a different type propagates to the caller.
        EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
        try {
            // notify view PON信息
            setChanged();//设置改变
            notifyObservers(oltNe);
        } catch (Exception e) {
           DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }   
    }
}
