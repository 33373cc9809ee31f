/*
 * Asks the FmFacade to synchronise current alarms for the network element behind the first
 * selected topology element. actionPerformed starts a new plain thread, which reads
 * selectedObjects, resolves the facade and calls synCurrentAlarm. Any exception from that call is
 * shown in an error dialog on the main frame.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 
 * 同步所选网元的当前告警
 * 
 */
public class CurrentAlarmSyncAction extends DefaultPopupMenuAction
{
    
    private static final long serialVersionUID = -5149381259029610371L;
    
    /**
     * 构造函数
     */
    public CurrentAlarmSyncAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz)
    {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
        
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The remote synchronisation runs on its own thread rather than the Swing event thread, so
        // the GUI stays responsive while it waits.
        new Thread()
        {
            @Override
            public void run()
            {
                // Only the first selected object is synchronised; it must be a calralia Element
                // whose user object is a NeNode, or the cast throws.
                final NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
                // The selected element's network element naming is what the facade receives, not
                // the topology node itself.
                EqNaming ne = neNode.getNe();
                FmFacade fmClient = FacadeProxyFactory.getFacade(FmFacade.class);
                try
                {
                    fmClient.synCurrentAlarm(ne);
                }
                catch (Exception ex)
                {
                    // 弹出出错对话框
                    DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
                }
            }
        }.start();
        
    }
}
