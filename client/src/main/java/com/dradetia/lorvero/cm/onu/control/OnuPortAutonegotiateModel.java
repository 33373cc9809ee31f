/*
 * Builds the single OnuPortAutonegotiate row that the autonegotiation view edits, derived from a
 * network element node passed to init, and keeps that node so the view can build its port editor.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OnuPortAutonegotiateModel extends AbstractClientModel<OnuPortAutonegotiate> {
    
    private NeNode neNode;

    @Override
    public void init(Object... objects) {
        // The list is emptied first, so a call without a NeNode yields no rows, while neNode keeps
        // any earlier value.
        boList.clear();
        if(objects != null && objects.length >0){
            Object object = objects[0];
            if(object instanceof NeNode){
                neNode = (NeNode) object;
                // OLT naming and slot come from the node's uplink port and the ONU number from its
                // auth number; the port number starts at 1.
                OnuPortAutonegotiate autonegotiate = new OnuPortAutonegotiate();
                autonegotiate.setOltNaming(neNode.getUpLinkPort().getNe());
                autonegotiate.setOnuNo(neNode.getAuthNo());
                autonegotiate.setSlotNo(neNode.getUpLinkPort().getParent().getInstance().intValue());
                autonegotiate.setPortNo(1);
                boList.add(autonegotiate);
            }
        }
        
    }

    /**
     * @return the neNode
     */
    public NeNode getNeNode() {
        return neNode;
    }
    
    
}
