/*
 * Pushes NE synchronization results onto topology node views. The synced NE's naming, as a string,
 * is the element ID looked up in the shared TopoDataModel. A matching NodeView then updates its
 * state from the message on the Swing event thread.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.sync.enums.SyncProcessType;
import com.dradetia.lorvero.topo.model.TopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;

import javax.swing.SwingUtilities;

import calralia.Element;

public class SyncMessageListener implements MessageListener<SyncMessage> {

    private TopoDataModel model;

    public SyncMessageListener(TopoDataModel model) {
        this.model = model;
    }

    @Override
    public void onMessage(SyncMessage message) {
        EqNaming targetNaming = message.getNeSyncProcessResult().getNe();
        // The naming's toString must equal the node's element ID; otherwise nothing happens.
        Element element = model.getElementByID(targetNaming.toString());
        if (element != null && element instanceof NodeView) {
            final NodeView target = (NodeView) element;
            // The update is queued with invokeLater, so the view changes on the Swing event
            // dispatch thread and not on the caller's thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    target.updateState(message);
                }
            });
        }

    }

    private void autoLayoutDomainTopo(SyncMessage message, NodeView target) {
        SyncProcessType type = message.getNeSyncProcessResult().getSyncProcessType();
        SyncProcessType type1 = SyncProcessType.END;
    }

}
