/*
 * Tab model for the OLT system upgrade page. SystemOLTConfigMainModel builds
 * SystemUpgradeController with it for both the upgrade root and the upgrade sub node. init passes
 * the EqNaming held by the selected node to observers, and shows an error dialog on the ONU main
 * window when notifying throws.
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
 * olt系统升级页面的model
 */

public class SystemUpgradeModel extends AbstractTabModel<Bo> {
    

    /**
     * 构造方法
     */
    
    public  SystemUpgradeModel(){
        
    }
    /**
     * 加载系统配置对应的tab页时调用，将选中的网元通知给view
     */
    
    @Override
    public void init(Object... objects) {
        //olt 树，选中项
        Node selectNode = this.getSelectNode();//获得树节点被选中项（里面存储的是NE）
        // The module is fetched before the try so that the catch block can reach the ONU main
        // window for its dialog.
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // Both upgrade nodes store oltNe as their business object, so the cast holds for them; an
        // exception here is outside the try and goes to the caller.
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
