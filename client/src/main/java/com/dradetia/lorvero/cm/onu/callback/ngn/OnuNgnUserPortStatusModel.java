/*
 * Builds the data for the ONU NGN user port status view. From a NeNode it assembles an OnuParam
 * describing the ONU, then fetches that ONU's user port status list from the VoIP facade, and
 * leaves both in boList.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class OnuNgnUserPortStatusModel extends AbstractClientModel<Object> {

    @Override
    public void init(Object... objects) {
        // boList is cleared first, so a call without a NeNode leaves it empty rather than holding
        // the previous node's data.
        boList.clear();
        if(objects != null && objects.length > 0) {
            Object object = objects[0];
            if(object instanceof NeNode) {

                NeNode neNode = (NeNode) object;

                OnuParam onuParam = new OnuParam();
                
                onuParam.setOnuNaming(neNode.getDeviceName());
                onuParam.setOltPonPort(neNode.getUpLinkPort());
                onuParam.setAuthNo(neNode.getAuthNo());
                onuParam.setDeviveType(neNode.getDeviceType());
                onuParam.setMacAddr(neNode.getMacAddr());

                // boList ends up with two entries in fixed order: the OnuParam at index 0, and the
                // whole status list as a single element at index 1. The facade call runs on
                // whatever thread calls init.
                boList.add(onuParam);

                CmClientModule module = ClientContext.getModuleManager()
                        .getModule(CmClientModule.class);

                List<OnuNgnUserPortStatus> onuNgnUserPortStatus = module.getVoipFacade().getOnuNgnUserPortStatus(onuParam);

                boList.add(onuNgnUserPortStatus);
            }
        }
    }
}
