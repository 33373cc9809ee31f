/*
 * Builds the single OnuPortLoopBack row for the loopback view from a network element node passed
 * to init, and keeps that node for later retrieval through getNeNode.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OnuPortLoopBackModel extends AbstractClientModel<OnuPortLoopBack> {
    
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
                OnuPortLoopBack loopBack = new OnuPortLoopBack();
                loopBack.setOltNaming(neNode.getUpLinkPort().getNe());
                loopBack.setOnuNo(neNode.getAuthNo());
                loopBack.setSlotNo(neNode.getUpLinkPort().getParent().getInstance().intValue());
                loopBack.setPortNo(1);
                boList.add(loopBack);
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
