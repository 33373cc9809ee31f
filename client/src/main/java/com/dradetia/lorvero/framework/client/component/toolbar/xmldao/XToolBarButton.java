/*
 * Plain mutable holder for one toolbar button's settings: every field starts null, and each getter
 * returns exactly what its setter last stored, with no checks, defaults or conversion.
 */
package com.dradetia.lorvero.framework.client.component.toolbar.xmldao;

/**
 * One toolbar button: icon and rollover icon names (under images/framework), the action id and the
 * tooltip resource key.
 */
public class XToolBarButton {

    private String icon;

    private String rolloverIcon;

    /**
     * Stored as given; nothing in this class checks that an action with this id exists.
     */
    private String actionId;

    private String toolTip;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRolloverIcon() {
        return rolloverIcon;
    }

    public void setRolloverIcon(String rolloverIcon) {
        this.rolloverIcon = rolloverIcon;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }
}
