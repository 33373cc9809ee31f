/*
 * Renders a connect ID cell as the text of the matching smart grid server configuration, using the
 * list the constructor loads once for the given OLT. A null value, an empty list or an unmatched
 * ID renders as an empty string. The value -1, which the connect ID editor returns when nothing is
 * chosen, gets its own label from ClientContext.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view.renderer;

import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.cm.SmartGridServerConfigFacade;

import java.util.List;

import org.springframework.util.CollectionUtils;

public class ConnectIDTableRenderer extends DradetiaTableCellRenderer
{
    private static final long               serialVersionUID = -1936259751033770024L;

    List<SmartGridServerConfig>             smartGridServerConfigs;

    public ConnectIDTableRenderer(EqNaming olt)
    {
        SmartGridServerConfigFacade smartGridServerConfigFacade = FacadeProxyFactory
                .getFacade(SmartGridServerConfigFacade.class);
        smartGridServerConfigs = smartGridServerConfigFacade
                .getSmartGridServerConfigs(olt, false);
    }

    @Override
    public String getRenderVaule(Object value)
    {
        // The cell value must be an Integer, so a value of any other type fails this cast.
        Integer connectID = (Integer) value;
        if (CollectionUtils.isEmpty(smartGridServerConfigs) || connectID == null)
        {
            return "";
        }
        else
        {
        	if(connectID.intValue() == -1)
        	{
        		return ClientContext.getString("");
        	}
            for (SmartGridServerConfig smartGridServerConfig : smartGridServerConfigs)
            {
                // The first configuration with this ID is used, so with duplicates the earliest
                // entry is shown.
                if (smartGridServerConfig.getConnectID() == connectID.intValue())
                {
                    return smartGridServerConfig.toString();
                }
            }
        }
        return "";
    }

}
