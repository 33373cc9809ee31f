package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;
import calralia.Port;

/**
 * The type Select port model.
 */
public class SelectPortModel extends AbstractClientModel<Object> {

    /**
     * boList holds at most two entries. The first is a list of port nodes, empty unless the first
     * argument is an EqNaming. The second is the second argument, added only when it is a
     * DradetiaAbstractAction. A null argument array leaves boList empty.
     */
    @Override
    public void init(Object... objects) {
        this.boList.clear();
        if (objects != null) {
            Object object = objects[0];
            List<Node> list = new ArrayList<>();
            if (object instanceof EqNaming) {
                EqNaming eqNaming = (EqNaming) object;
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                EqmFacade eqmFacade = module.getEqmFacade();
                List<EthernetPort> children = eqmFacade.getChildren(EthernetPort.class, new EqNaming[]{eqNaming});
                for (EthernetPort ethernetPort : children) {
                    // Each node is identified by the port's naming and labelled with the port's
                    // simple name.
                    Port port = new Port(ethernetPort.getDeviceName());
                    port.setBusinessObject(ethernetPort);
                    port.setName(ethernetPort.getSimpleName());
                    list.add(port);
                }
            }
            boList.add(list);
            if (objects[1] instanceof DradetiaAbstractAction) {
                boList.add(objects[1]);
            }
        }
    }
}
