/*
 * Shows a splitter in the domain topology with tooltips and alarm marking. Both tooltip forms
 * report the node's location and how many links start from it. Native and propagated alarm changes
 * both go through updateAlarm, which shows or hides the children-alarm attachment and then asks an
 * alarm-aware parent to recompute from its children, so changes travel upward. The display name
 * follows the model's global display style.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.itf.AlarmPropagateable;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import calralia.AlarmSeverity;

public class SplitterNode extends NodeView
{
    private static final long serialVersionUID = 6130956460930388281L;
    
    /**
     * 
     * @param element Element
     */
    public SplitterNode(TopoNode element)
    {
        super(element);
    }
    
    @Override
    public String getTooltip()
    {
        TopoNode node = this.getBoObject();
        // The cast assumes the node is an NeNode; any other TopoNode throws ClassCastException
        // here.
        NeNode ne = (NeNode)node;
        StringBuilder sb = new StringBuilder();
        sb.append(ClientContext.getString("topo.tooltip.poninfo"))
                .append(":")
                .append(ne.getLocation())
                .append("\r\n");
        // The first line ends with CRLF, and a null link list counts as 0 links.
        sb.append(ClientContext.getString("topo.tooltip.linkonus"))
                .append(":")
                .append((this.getFromLinks() == null) ? 0 : this.getFromLinks().size());
        return sb.toString();
    }
    
    @Override
    public String getHtmlTooltip()
    {
        TopoNode node = this.getBoObject();
        NeNode ne = (NeNode)node;
        StringBuilder sb = new StringBuilder();
        // Carries the same data as getTooltip, as HTML: a centred bold name, then a two-row table
        // of label, colon and value.
        sb.append("<html><body>");
        sb.append("<center><Strong>")
                .append(this.getName())
                .append("</Strong></center>");
        sb.append("<table border=\"0\">");
        sb.append("<tr><td>")
                .append(ClientContext.getString("topo.tooltip.poninfo"))
                .append("</td><td>:</td><td>")
                .append(ne.getLocation())
                .append("</td></tr>");
        sb.append("<tr><td>")
                .append(ClientContext.getString("topo.tooltip.linkonus")).append("</td><td>:</td><td>")
                .append((this.getFromLinks() == null) ? 0 : this.getFromLinks().size())
                .append("</td></tr>");
        sb.append("</table>");
        sb.append("</body></html>");
        return sb.toString();
    }
    
    @Override
	public void updateNativeAlarm(AlarmSeverity alarmSeverity) {
		alarmState.removeAllNewAlarms();
		if (alarmSeverity != null) {
			alarmState.addNewAlarm(alarmSeverity);
		}
		// Unlike in PortView, a native change here also refreshes the attachment and notifies the
		// parent.
		updateAlarm();
	}

    @Override
    public void updatePropagateAlarm(AlarmSeverity alarmSeverity)
    {
        alarmState.setPropagateSeverity(alarmSeverity);
        updateAlarm();
    }

    @Override
    protected void updateAlarm()
    {
        AlarmSeverity propagateSeverity = alarmState.getPropagateSeverity();
        if ((propagateSeverity) != null)
        {
            addAttachment("attachment chlidren alarm icon");
            // ChildrenAlarmIconAttachment reads this colour when it paints the marker.
            this.putClientProperty("attachment chlidren alarm color", propagateSeverity.getColor());
        }
        else
        {
            removeAttachment("attachment chlidren alarm icon");
        }
        // The parent is notified after this node's alarm state has been updated, so its
        // recomputation sees the new state.
        if (this.parent instanceof AlarmPropagateable)
        {
            AlarmPropagateable ap = (AlarmPropagateable)parent;
            ap.updateAlarmByChildren();
        }
    }
    
    @Override
    public void changeDisplayNameType()
    {
    	DisplayStyle displayStyle = 
    			DomainTopoDataModel.getInstance().getDisplayStyle();
    	// The DEVICENAME style shows the element ID; any other style shows the business object's
    	// display name.
    	if (DisplayStyle.DEVICENAME == displayStyle)
    	{
    		this.setName(this.getID().toString());
    	}
    	else
    	{
    		this.setName(this.getBoObject().getDisplayName());
    	}
    }
}
