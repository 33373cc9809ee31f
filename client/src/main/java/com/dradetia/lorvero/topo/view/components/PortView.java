/*
 * Draws one equipment port inside a chassis and keeps it in step with its business object. The
 * constructor stores the port as user object, builds the label and sets the link-down marker.
 * Later attribute changes arrive through processAttributeChange, which looks up the owning card in
 * the topology model to place the port and choose its image. Native alarms replace the alarm
 * state's new-alarm list, and getTooltip and getHtmlTooltip return null.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.itf.AlarmSeverityChange;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.model.TopoDataModel;

import calralia.AlarmSeverity;
import calralia.Port;

/**
 * Port View.
 */
public class PortView extends Port implements AttributeChange, AlarmSeverityChange, NodeIf
{
    
    private static final long serialVersionUID = -1876919047379058377L;
    
    /**
     * PortView Constructor.
     * @param port Port
     */
    public PortView(com.dradetia.lorvero.framework.bo.eqm.Port port)
    {
        super(port.getDeviceName().toString());
        setUserObject(port);
        // The label is the simple name followed by the port type in brackets, so simple name 3 and
        // type GE give "3(GE)"; String.valueOf turns a null simple name into "null".
        setName(new StringBuilder(String.valueOf(port.getSimpleName())).append("(").append(port.getPortType())
            .append(")")
            .toString());
        putClientProperty("label.visible", false);
        update(port);
    }
    
    @Override
    public void processAttributeChange(TopoDataModel topoDataModel)
    {
        updatePort(topoDataModel);
    }
    
    @Override
    public String getElementCategory()
    {
        return "Port";
    }
    
    /**
     * Update Port View.
     * @param topoDataModel Topo Data Model
     */
    public void updatePort(TopoDataModel topoDataModel)
    {
    	com.dradetia.lorvero.framework.bo.eqm.Port port = this.getBoObject();
    	// The card is found by the port's parent device name; if the model has no such card, the
    	// method returns and location, image and link-down marker stay as they were.
    	CardView card = (CardView)topoDataModel.getElementByID(port.getDeviceName().getParent().toString());
    	if (null == card)
    	{
    		return;
    	}
        // Position and image both come from the card, so each card decides how its own ports are
        // laid out and drawn.
        setLocation(card.getPortPosition(port));
        setImage(ClientContext.getModuleManager()
                .getModule(TopoClientModule.class)
                .getIconUrl(card.getPortImage(port), "chassis")
                .toString());
        update(port);
    }
    
    /**
     * The link-down attachment is added only while the state is LINKDOWN; any other state,
     * including null, removes it, so calling this again just reapplies the current state.
     */
    private void update(com.dradetia.lorvero.framework.bo.eqm.Port port)
    {
        if (PortLinkState.LINKDOWN == port.getLinkState())
        {
            addAttachment("attachment link down");
        }
        else
        {
            removeAttachment("attachment link down");
        }
    }
    
    /**
     * Get BO Object.
     * @return Object
     */
    public com.dradetia.lorvero.framework.bo.eqm.Port getBoObject()
    {
        // The user object is tried first and the business object second; the result is null when
        // neither is a Port, which getDeviceName and getCoType check for.
        Object uo = getUserObject();
        if (uo instanceof com.dradetia.lorvero.framework.bo.eqm.Port)
        {
            return (com.dradetia.lorvero.framework.bo.eqm.Port)uo;
        }
        uo = getBusinessObject();
        if (uo instanceof com.dradetia.lorvero.framework.bo.eqm.Port)
        {
            return (com.dradetia.lorvero.framework.bo.eqm.Port)uo;
        }
        return null;
    }
    
    @Override
    public void updateNativeAlarm(AlarmSeverity alarmSeverity)
    {
        // Earlier new alarms are cleared first, so the state holds at most the one severity passed
        // in, and null leaves it empty.
        alarmState.removeAllNewAlarms();
        if (alarmSeverity != null)
        {
            alarmState.addNewAlarm(alarmSeverity);
        }
    }
    
    @Override
    public void updatePropagateAlarm(AlarmSeverity alarmSeverity)
    {
        
    }
    
    @Override
    public String getTooltip()
    {
        return null;
    }
    
    @Override
    public void setTooltipVisible(boolean tooltipVisible)
    {
    }
    
    @Override
    public boolean getTooltipVisible()
    {
        return true;
    }
    
    @Override
    public String getHtmlTooltip()
    {
        return null;
    }
    
    public EqNaming getDeviceName()
    {
        com.dradetia.lorvero.framework.bo.eqm.Port port = this.getBoObject();
        if (null == port)
        {
            return null;
        }
        return port.getDeviceName();
    }
    
    @Override
    public String getCoType()
    {
        com.dradetia.lorvero.framework.bo.eqm.Port port = this.getBoObject();
        if (null == port)
        {
            // When there is no port object the result is an empty string, not null.
            return "";
        }
        return port.getCoType();
    }
}
