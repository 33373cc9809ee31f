/*
 * Topology view of a domain, drawn as a subnetwork. The constructor sets the image, icon and
 * attachment placement, then calls setUserObject, which runs update to set the name, images and
 * background, and then sets the location. processAttributeChange reapplies update and moves the
 * view under its parent domain. The tooltips recount containers and network elements from the
 * children on each call. updateAlarmByChildren takes the highest child severity, shows it as an
 * attachment and passes the update up the parent chain.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.itf.AlarmPropagateable;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.model.TopoDataModel;
import com.dradetia.lorvero.topo.view.WrapLabelDomainUI;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

import calralia.AlarmSeverity;
import calralia.Element;
import calralia.SubNetwork;
import calralia.network.background.AbstractBackground;
import calralia.network.background.ColorBackground;
import calralia.network.background.ImageBackground;

/**
 * 
 * @desc : 域
 * 
 */
public class DomainView extends SubNetwork implements AttributeChange,
        AlarmPropagateable, TooltipGetter {

    /**
     * Shared default background, also used by DradetiaNetwork.
     */
    public static final Color DEFAULT_BACKGROUND_COLOR = new Color(85, 88, 93);

    private static final long serialVersionUID = 3954576743422722119L;
    private static final Logger logger = ClientContext
            .getLogger("topo");

    public final static String DEFAULT_IMAGE = ClientContext
            .getResourceFactory().getIconUrl("topo", "domain.gif").toString();

    // 背景
    private AbstractBackground background;
    private boolean isFirstEntered = true;
    /**
     * Both counters are reset and recomputed on each tooltip call, so getNeCount returns the value
     * from the most recent computation.
     */
    private int neCount = 0;
    private int containerCount = 0;
    private boolean tooltipVisible = true;

    public DomainView(B05Domain userObject) {
        // A B05Domain is handled as a TopoDomain; the only difference, made in update, is that its
        // name is not set from the display name.
        this((TopoDomain) userObject);
    }

    public DomainView(TopoDomain userObject) {
        super(userObject.getElementKey());
        setImage(ClientContext.getResourceFactory()
                .getIconUrl("topo", userObject.getImageName()).toString());
        setIcon(ClientContext.getResourceFactory()
                .getIconUrl("topo", userObject.getIconName()).toString());

        // The position and x offset apply to attachments such as the children-alarm icon added in
        // updateAlarmByChildren.
        putAttachmentPosition(7);
        putAttachmentXOffset(+16);

        // This runs last, so update can replace the image and icon set above and apply the
        // background and location.
        setUserObject(userObject);
    }

    public int getNeCount() {
        return neCount;
    }

    @Override
    public void setUserObject(Object userObject) {
        super.setUserObject(userObject);

        if (userObject instanceof TopoDomain) {
            update((TopoDomain) userObject);
            setLocation(((TopoDomain) userObject).getPosition());

        } else {
            // A non-TopoDomain object is still stored by the superclass call; only update and the
            // location are skipped.
            logger.warn("wrong object, must be TopoDomain");
        }

    }

    private void update(TopoDomain domain) {
        if (!(domain instanceof B05Domain)) {
            setName(domain.getDisplayName());
        }

        // 环、域、架的背景图片和背景色是动态的（由用户指定），需要随时更新
        if ((domain.getImageName() != null)
                && !domain.getImageName().trim().equals("")) {
            setImage(ClientContext.getResourceFactory()
                    .getIconUrl("topo", domain.getImageName()).toString());
            setIcon(ClientContext.getResourceFactory()
                    .getIconUrl("topo", domain.getIconName()).toString());
        }

        boolean haveBgImage = false;

        // 如果指定的背景图片不为空
        if ((domain.getBgImage() != null)
                && !"".equals(domain.getBgImage())) {
            String url = null;
            // A lookup that throws is logged, leaving url null, so the colour rules below apply
            // instead.
            try {
                url = ClientContext.getResourceFactory()
                        .getIconUrlWithNull("topo", domain.getBgImage())
                        .toString();
            } catch (Exception ex) {
                ClientContext
                        .getLogger("topo")
                        .warn("get domain bg image failed,ex "
                                + ex.getMessage());
            }
            if (url != null) {
                // 设置域内部的背景图片
                background = new ImageBackground(url);
                haveBgImage = true;
            }
        }

        // Background precedence: resolved background image, then the domain's own colour, then
        // DEFAULT_BACKGROUND_COLOR.
        if (!haveBgImage) {
            if (domain.getBgColor() != null) {
                // 设置域内部背景色
                background = new ColorBackground(domain.getBgColor());
            } else {
                // 域内部背景色
                background = new ColorBackground(DEFAULT_BACKGROUND_COLOR);
            }
        }

        setBackground(background);
    }

    @Override
    public void processAttributeChange(TopoDataModel topoDataModel) {
        Object object = getUserObject();
        // Runs only when the user object is a TopoDomain; other objects are ignored.
        if (object instanceof TopoDomain) {
            TopoDomain topoDomain = (TopoDomain) object;
            update(topoDomain);

            // 加入到正确的domain中
            Element parent = topoDataModel
                    .getElementByID(topoDomain
                            .getParentKey());
            // If no element has the parent key, the view keeps its current parent.
            if (parent != null) {
                setParent(parent);

            }

        }
    }

    @Override
    public String getElementCategory() {
        return "Domain";
    }

    public String getToolTipText() {
        return NodeHandleStrategy.getElementTooltip(this);
    }

    @Override
    public String getTooltip() {
        computeContainerAndNetElementNumber();
        // Produces text such as "containers:2; elements:5", with the labels coming from the
        // localized strings.
        StringBuilder sb = new StringBuilder();
        sb.append(ClientContext.getString("topo.tooltip.containernumber")).append(":")
                .append(containerCount).append("; ");
        sb.append(ClientContext.getString("topo.tooltip.netelementnumber")).append(":")
                .append(neCount);
        return sb.toString();
    }

    @Override
    public String getHtmlTooltip() {
        computeContainerAndNetElementNumber();
        StringBuilder sb = new StringBuilder();
        sb.append("<html><body>");
        sb.append("<center>").append("<Strong>").append(
                getName()).append("</Strong>").append("</center>");
        sb.append("<table border=\"0\">");
        sb.append("<tr>").append("<td>").append(
                ClientContext.getString("topo.tooltip.containernumber")).append(
                "</td><td>:</td><td>").append("" + containerCount).append(
                "</td>").append("</tr>");
        sb.append("<tr>").append("<td>").append(
                ClientContext.getString("topo.tooltip.netelementnumber")).append(
                "</td><td>:</td><td>").append("" + neCount).append("</td>")
                .append("</tr>");
        sb.append("</table>");
        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * At the top level only OltNode and OnuNode children count as network elements, while nested
     * domains and groups count any NodeView. Each group is searched one level deep only. Lists are
     * copied before iterating. Example: one OltNode, a subdomain holding two NodeViews, and a
     * group holding three NodeViews gives containerCount 2 and neCount 6.
     */
    public void computeContainerAndNetElementNumber() {
        neCount = 0;
        containerCount = 0;
        List<?> children = this.getChildren();
        List<? extends Object> childrenCopy = new ArrayList<Object>(children);
        for (Object object : childrenCopy) {
            if (object instanceof OltNode || object instanceof OnuNode) {
                neCount++;
            } else if (object instanceof DomainView) {
                containerCount++;
                computeChildrenCount((DomainView) object);
            } else if (object instanceof GroupView) {
                containerCount++;
                GroupView group = (GroupView) object;
                List<?> list = group.getChildren();
                List<? extends Object> groupChildrenCopy = new ArrayList<Object>(list);
                for (Object object2 : groupChildrenCopy) {
                    if (object2 instanceof NodeView) {
                        neCount++;
                    }
                }
            }
        }
    }

    /**
     * Recursive step that adds to the same counter fields, so it must only be reached through
     * computeContainerAndNetElementNumber, which zeroes them first.
     */
    private void computeChildrenCount(DomainView domain) {
        List<?> children = domain.getChildren();
        List<? extends Object> childrenCopy = new ArrayList<Object>(children);
        for (Object object : childrenCopy) {
            if (object instanceof NodeView) {
                neCount++;
            } else if (object instanceof DomainView) {
                computeChildrenCount((DomainView) object);
                containerCount++;
            } else if (object instanceof GroupView) {
                containerCount++;
                GroupView group = (GroupView) object;
                List<?> list = group.getChildren();
                List<? extends Object> groupChildrenCopy = new ArrayList<Object>(list);
                for (Object object2 : groupChildrenCopy) {
                    if (object2 instanceof NodeView) {
                        neCount++;
                    }
                }
            }
        }
    }

    public TopoDomain getBoObject() {
        return (TopoDomain) this.getUserObject();
    }

    public boolean isPositionSaved() {
        // Reads the saved flag of the domain business object, so a TopoDomain user object is
        // required.
        return getBoObject().getSaved();
    }

    public boolean isFirstEntered() {
        return isFirstEntered;
    }

    public void setFirstEntered(boolean isFirstEntered) {
        this.isFirstEntered = isFirstEntered;
    }

    @Override
    public void updateAlarmByChildren() {
        // Iterates a copy of the children; children with no severity are skipped, and compareTo
        // keeps the highest remaining one.
        List<Element> children = getChildren();
        ArrayList<Element> list = new ArrayList<Element>(children);
        AlarmSeverity highest = null;
        for (Element element : list) {
            AlarmSeverity severity = element.getAlarmState()
                    .getHighestOverallAlarmSeverity();
            if (severity != null && (highest == null || highest.compareTo(severity) < 0)) {
                highest = severity;
            }

        }

        // A null result clears the propagated severity and removes the children-alarm attachment
        // below.
        alarmState.setPropagateSeverity(highest);

        if (highest != null) {
            addAttachment("attachment chlidren alarm icon"); //$NON-NLS-1$
            putClientProperty("attachment chlidren alarm color", highest //$NON-NLS-1$
                    .getColor());
        } else {
            removeAttachment("attachment chlidren alarm icon"); //$NON-NLS-1$
        }

        // Calling the parent repeats the computation at each ancestor, so a child's alarm change
        // reaches the top-most AlarmPropagateable.
        if (parent instanceof AlarmPropagateable) {
            AlarmPropagateable ap = (AlarmPropagateable) parent;
            ap.updateAlarmByChildren();
        }
    }

    @Override
    public void setTooltipVisible(boolean visible) {
        tooltipVisible = visible;
    }

    @Override
    public boolean getTooltipVisible() {
        return tooltipVisible;
    }

    public String getUIClassID() {
        // Makes Swing look up WrapLabelDomainUI as the UI delegate for this view.
        return WrapLabelDomainUI.class.getName();
    }
    @Override
    public String toString() {
        TopoDomain domain = getBoObject();
        // Returns null without a domain, and falls back to the element key when the display name
        // is empty.
        if(domain == null)return null;
        if(StringUtils.isEmpty(domain.getDisplayName())){
            return domain.getElementKey();
        }
        return domain.getDisplayName();
    }
}
