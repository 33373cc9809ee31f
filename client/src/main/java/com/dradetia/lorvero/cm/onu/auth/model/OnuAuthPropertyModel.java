/*
 * Loads the ONU auth properties of one network element and passes them to the observers of this
 * tab model.
 */
package com.dradetia.lorvero.cm.onu.auth.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.OltMainModel;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

/**
 * OLT的ONU配置参数
 */
public class OnuAuthPropertyModel extends AbstractTabModel<OnuAuthProperty> {

    public void init(Object... objArray) {
        // A null argument array loads nothing. Otherwise only the first element is used, and it
        // must be a NetworkElement.
        if(objArray==null) return ;
        Object obj = objArray[0];
        // The facade is queried with the naming that getNe() returns from the element's device
        // name, not with the device name itself.
        EqNaming neNaming = ((NetworkElement)obj).getDeviceName().getNe();
        CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        List<OnuAuthProperty> onuAuthProperties = null;
        try{
            onuAuthProperties = cmModule.getCmFacade().getOnuAuthProperties(neNaming);
            // setChanged comes before notifyObservers because an Observable notifies only when it
            // is marked changed. Observers receive the fetched list, which
            // OnuAuthPropertyView.update loads into its table.
            this.setChanged();
            this.notifyObservers(onuAuthProperties);
        } catch (Exception e) {
            // On failure observers are not notified, so the table keeps its earlier rows, and the
            // error is shown over the OLT main window.
            OltMainController oltController = cmModule.getController(OltMainModel.class, OltMainView.class, OltMainController.class);
            DialogUtils.showErrorExpandDialog(oltController.getClientView().getWindow(), e);
        }
    }
}
