/*
 * Tab model for the OLT time parameter page, registered by SystemOLTConfigMainModel only for the
 * NODE_timeParamcfg sub node. init takes the EqNaming from the selected node and passes it to
 * observers, showing an error dialog on the ONU main window if notifying fails.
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
 * <p>Description:olt系统时间参数配置model </p>
 */

public class SystemTimeModel extends AbstractTabModel<Bo> {

    public  SystemTimeModel(){
        
    }
    
    @Override
    public void init(Object... objects) {
      //olt 树，选中项
        Node selectNode = this.getSelectNode();//获得树节点被选中项（里面存储的是NE）
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
        try {
            // notify view
            setChanged();//设置改变
            notifyObservers(oltNe);
        } catch (Exception e) {
           DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
        }   

    }

}
