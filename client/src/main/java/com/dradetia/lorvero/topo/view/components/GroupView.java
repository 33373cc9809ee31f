/*
 * Shows a TopoGroup business object as a collapsible group on the topology canvas. The constructor
 * applies images, style and the user object, then listens for expand changes. Alarm state flows
 * upward: updateAlarmByChildren takes the highest child severity, shows it as an attachment while
 * the group is collapsed, and then calls the same method on an AlarmPropagateable parent. Tooltip
 * text is chosen through NodeHandleStrategy. Tooltip visibility is pushed down to direct children
 * that implement TooltipGetter.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.itf.AlarmPropagateable;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.model.TopoDataModel;
import com.dradetia.lorvero.topo.view.WrapLabelGroupUI;

import java.awt.Color;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

import calralia.AlarmSeverity;
import calralia.Element;
import calralia.Group;

/**
 * 拓扑组件的业务显示对象.
 * <p/>
 */
public class GroupView extends Group implements AttributeChange, AlarmPropagateable, TooltipGetter {
	private static final long serialVersionUID = 7672918231769067621L;

	private static final Logger logger = ClientContext.getLogger("topo");

	/**
	 * The default group image is kept as a URL string for group.png from the topo resources,
	 * rather than as a URL object.
	 */
	public static final String DEFAULT_IMAGE = ClientContext.getResourceFactory().getIconUrl("topo", "group.png")
		.toString();

	/** 组提示信息是否可见 */
	private boolean tooltipVisible = true;

	public GroupView(TopoGroup userObject) {
		super(userObject.getElementKey());
		// Image and icon are set here whatever their names, while update only replaces them when
		// the image name is non-blank.
		this.setImage(ClientContext.getResourceFactory().getIconUrl("topo", userObject.getImageName()).toString());
		this.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", userObject.getIconName()).toString());

		this.putAttachmentPosition(7);
		this.putAttachmentXOffset(16);

		// Styling is applied before setUserObject, which then sets the name, images and location
		// from the TopoGroup.
		initGroupStyle();
		this.setUserObject(userObject);

		// The group starts expanded, and the listener is registered only after this call, so it
		// does not react to this initial state.
		this.setExpand(true);
		// 组收缩时显示子节点的最高告警
		this.addPropertyChangeListener("expand", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// The severity is read when the event fires, so it reflects the alarm state at
				// that moment.
				final AlarmSeverity highest = alarmState.getHighestOverallAlarmSeverity();
				// When the group collapses, it moves to layer 2 and, if any alarm exists, shows
				// the child-alarm attachment in that severity's colour. When it expands, the
				// attachment is removed and the layer is cleared.
				if (evt.getNewValue() == Boolean.FALSE) {
					setLayerID(2);
					if (highest != null) {
						addAttachment("attachment chlidren alarm icon");
						putClientProperty("attachment chlidren alarm color", highest.getColor());
					}

				} else {
					if (highest != null) {
						removeAttachment("attachment chlidren alarm icon");
					}
					setLayerID(null);
				}
			}
		});
	}

	/** 初始化拓扑域的显示样式,即颜色风格,大小等 */
	private void initGroupStyle() {
		Color fillColor = new Color(51, 153, 255);
		this.putGroupFillColor(fillColor);
		this.putGroupGradient(true);
		// The gradient runs from the blue fill toward the domain view's default background colour.
		this.putGroupGradientColor(DomainView.DEFAULT_BACKGROUND_COLOR);
		this.putGroupGradientFactory(19);

		this.putGroupHandlerVisible(false);
		this.putGroupInsets(new Insets(10, 10, 10, 10));
		this.putGroupOutlineColor(Color.GREEN);
		this.putGroupOpaque(false);

		this.setGroupType(5);
	}

	/** 组件对应的拓扑数据对象 */
	@Override
	public void setUserObject(Object userObject) {
		super.setUserObject(userObject);
		// A non-TopoGroup is still stored by the superclass but is not applied, and only a warning
		// is logged; getBoObject would then fail with a ClassCastException.
		if (userObject instanceof TopoGroup) {
			update((TopoGroup) userObject);
			this.setLocation(((TopoGroup) userObject).getPosition());
		} else {
			logger.warn("wrong object, must be TopoGroup");
		}
	}

	/** 更新组件显示 */
	private void update(TopoGroup group) {
		this.setName(group.getDisplayName());
		// A null or whitespace-only image name keeps the current images; the icon name is not
		// checked on its own.
		if (group.getImageName() != null && !group.getImageName().trim().equals("")) {
			this.setImage(ClientContext.getResourceFactory().getIconUrl("topo", group.getImageName()).toString());
			this.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", group.getIconName()).toString());
		}
	}

	/** 当设备属性变化时,更新其显示 */
	@Override
	public void processAttributeChange(TopoDataModel topoDataModel) {
		final TopoGroup topoGroup = getBoObject();
		update(topoGroup);
		// The parent is looked up again by key on every change. If the model has no such element,
		// the group stays attached where it is.
		final Element parent = topoDataModel.getElementByID(topoGroup.getParentKey());
		if (parent != null) {
			// 重置挂接关系
			removeFromParent();
			setParent(parent);
		}
	}

	@Override
	public String getElementCategory() {
		return "Group";
	}

	/*--------------------- 以下是Tooltip操作相关方法 --------------------*/

	public String getToolTipText() {
		return NodeHandleStrategy.getElementTooltip(this);
	}

	/** 获取Group组件的HTML提示信息 */
	@Override
	public String getHtmlTooltip() {
		final int neCount = getNetElementNumber();

		final StringBuilder sb = new StringBuilder();
		sb.append("<html><body>");
		sb.append("<center><Strong>").append(getName()).append("</Strong></center>");
		sb.append("<table border=\"0\">");
		sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.netelementnumber")).append(
			"</td><td>:</td><td>").append(neCount).append("</td></tr>");
		sb.append("</table></body></html>");
		return sb.toString();
	}

	/** 普通提示信息 */
	@Override
	public String getTooltip() {
		final int neCount = getNetElementNumber();

		final StringBuilder sb = new StringBuilder();
		sb.append(ClientContext.getString("topo.tooltip.netelementnumber")).append(":").append(neCount);
		return sb.toString();
	}

	/** 获取组件下的网元总个数 */
	private int getNetElementNumber() {
		// Only direct children are counted: each NodeView and each DomainView whose user object is
		// a B05Domain. Nested groups are not descended into. For example, two NodeViews, one
		// B05Domain view and one GroupView give 3.
		final List<?> children = getChildren();
		// 复制一份,避免遍历时children变化
		final List<?> childrenCopy = new ArrayList<>(children);
		int neCount = 0;
		for (Object object : childrenCopy) {
			if (object instanceof NodeView) {
				neCount++;
			}
			if (object instanceof DomainView) {
				final DomainView child = (DomainView) object;
				if (child.getUserObject() instanceof B05Domain) {
					neCount++;
				}
			}
		}
		return neCount;
	}

	public TopoGroup getBoObject() {
		return (TopoGroup) this.getUserObject();
	}

	/*------------------------ 以下是报警影响和传播业务 ---------------------------- */

	@Override
	public void updateAlarmByChildren() {
		final List<Element> children = getChildren();
		final ArrayList<Element> list = new ArrayList<Element>(children);
		AlarmSeverity highest = null;
		// A null highest is replaced by whatever comes next, and after that only a strictly higher
		// severity wins. For example, child severities null, MINOR, CRITICAL give null, then
		// MINOR, then CRITICAL.
		for (Element element : list) {
			final AlarmSeverity severity = element.getAlarmState().getHighestOverallAlarmSeverity();
			if (highest != null) {
				if (severity == null || highest.compareTo(severity) >= 0) {
					continue;
				}
			}
			highest = severity;
		}

		// The result is stored even when it is null, which clears any earlier propagated severity.
		alarmState.setPropagateSeverity(highest);

		// 如果组没有展开,则显示子节点的告警
		if (isExpand() == false) {
			if (highest != null) {
				addAttachment("attachment chlidren alarm icon");
				putClientProperty("attachment chlidren alarm color", highest.getColor());
			} else {
				removeAttachment("attachment chlidren alarm icon");
			}
		}

		// The recursion continues up the parent chain and stops at the first parent that is not
		// AlarmPropagateable.
		if (parent instanceof AlarmPropagateable) {
			final AlarmPropagateable ap = (AlarmPropagateable) parent;
			ap.updateAlarmByChildren();
		}
	}

	/** 其tooltip是否显示 */
	@Override
	public void setTooltipVisible(boolean visible) {
		final List children = this.getChildren();
		// Only direct TooltipGetter children are updated; deeper levels change only if those
		// children pass the call on, as GroupView does.
		for (Object object : children) {
			if (object instanceof TooltipGetter) {
				TooltipGetter tag = (TooltipGetter) object;
				tag.setTooltipVisible(visible);
			}
		}
		tooltipVisible = visible;
	}

	@Override
	public boolean getTooltipVisible() {
		return tooltipVisible;
	}

	/** 设置具体显示渲染的UI实现 */
	public String getUIClassID() {
		return WrapLabelGroupUI.class.getName();
	}

	@Override
	public String toString() {
		final TopoGroup group = getBoObject();
		if (group == null) {
			return null;
		}

		// StringUtils.isEmpty treats null and "" as empty but not whitespace, so a blank display
		// name is still returned.
		if (StringUtils.isEmpty(group.getDisplayName())) {
			return group.getElementKey();
		} else {
			return group.getDisplayName();
		}
	}

	@Override
	public void setExpand(boolean expand) {
		super.setExpand(expand);
	}
}
