/*
 * An abstract chassis view for a network element. The constructor fixes its name, position and
 * background image, and subclasses supply the image name and the place where each slot's card is
 * drawn.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.itf.AlarmSeverityChange;

import java.awt.Point;

import calralia.AlarmSeverity;
import calralia.Rack;

public abstract class RackView extends Rack implements AlarmSeverityChange
{
    private static final long serialVersionUID = 8567211999113654424L;
    
    /**
     * RackView Constructor.
     * @param ne Network Element
     */
    public RackView(NetworkElement ne)
    {
        super(ne.getDeviceName().toString());
        setUserObject(ne);
        setLocation(20, 30);
        putClientProperty("label.visible", false);
        setToolTipText("");
        // getBackgroundImageName is called from this constructor, before a subclass's own fields
        // are initialised, so implementations must not depend on those fields.
        setImage(ClientContext.getModuleManager()
                .getModule(TopoClientModule.class)
                .getIconUrl(getBackgroundImageName(), "chassis")
                .toString());
        // The visible name is the EMS name, while the device name goes to the base element.
        this.setName(ne.getEmsName());
    }
    
    /**
     * Get Background Image Name.
     * @return String
     */
    public abstract String getBackgroundImageName();
    
    /**
     * Get Card Position.
     * @param slotNo Slot no.
     * @return Point
     */
    public abstract Point getCardPosition(int slotNo);
    
    /**
     * Get Network Element BoObject.
     * @return Network Element
     */
    public NetworkElement getBoObject()
    {
        // The cast holds as long as the user object is still the NetworkElement set in the
        // constructor.
        return (NetworkElement)this.getUserObject();
    }
    
    @Override
	public void updateNativeAlarm(AlarmSeverity alarmSeverity) {
		// The new-alarm list is replaced with at most one severity; null clears it.
		alarmState.removeAllNewAlarms();
		if (alarmSeverity != null) {
			alarmState.addNewAlarm(alarmSeverity);
		}
	}

    @Override
    public void updatePropagateAlarm(AlarmSeverity alarmSeverity) {        
        
    }
}
