/*
 * Shows a TopoLink as a link on the topology canvas with an empty name. Attribute changes are
 * ignored. The tooltip is built on demand from the two end elements and the link's A and Z ports,
 * and only when both ends are attached.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.model.TopoDataModel;

import org.apache.commons.lang.StringUtils;

import calralia.Link;

/**
 * Link对象显示内容是用拓扑对象{@link TopoLink}构建
 */
public class LinkView extends Link implements AttributeChange {
	private static final long serialVersionUID = 3755108968022285216L;

	public LinkView(TopoLink topoLink) {
		super(topoLink.getElementKey());
		this.setUserObject(topoLink);
		this.setName("");
	}

	@Override
	public void processAttributeChange(TopoDataModel topoDataModel) {}

	@Override
	public String getElementCategory() {
		return "Link";
	}

	public String getToolTipText() {
		final TopoLink topoLink = this.getBoObject();
		// A link with either end unattached has no tooltip and returns null.
		if (this.getFrom() != null && this.getTo() != null) {
			String srcDisplayName = null;
			Object from = this.getFrom();
			// Names are taken only from NodeView ends. For any other end type the name stays null,
			// and StringBuilder then appends the text "null".
			if (from instanceof NodeView) {
				NodeView srcNodeView = (NodeView) from;
				TopoNode source = srcNodeView.getBoObject();
				srcDisplayName = source.getDisplayName();
			}

			String destDisplayName = null;
			Object to = this.getTo();
			if (to instanceof NodeView) {
				NodeView destNodeView = (NodeView) to;
				TopoNode dest = destNodeView.getBoObject();
				destDisplayName = dest.getDisplayName();
			}

			final StringBuilder sb = new StringBuilder();
			sb.append("<html><body>");
			sb.append("<center><Strong>").append("Link").append("</Strong></center>");
			sb.append("<table border=\"0\">");
			// The display-name row is added only for a non-empty name; the four end and port rows
			// are always present.
			if (StringUtils.isNotEmpty(topoLink.getDisplayName())) {
				sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.displayname")).append(
					"</td><td>:</td><td>").append(topoLink.getDisplayName()).append("</td></tr>");
			}
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.sourceport")).append(
				"</td><td>:</td><td>").append(srcDisplayName).append("</td></tr>");
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.sourceportname")).append(
				"</td><td>:</td><td>").append(topoLink.getAPort().getSimpleName()).append("</td></tr>");
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.destinationport")).append(
				"</td><td>:</td><td>").append(destDisplayName).append("</td></tr>");
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.destinationportname")).append(
				"</td><td>:</td><td>").append(topoLink.getZPort().getSimpleName()).append("</td></tr>");
			sb.append("</table></body></html>");
			return sb.toString();
		}
		return null;
	}

	public TopoLink getBoObject() {
		return (TopoLink) this.getUserObject();
	}

	@Override
	public String toString() {
		final TopoLink topoLink = getBoObject();
		// The text comes entirely from the TopoLink's own toString.
		return topoLink.toString();
	}
}
