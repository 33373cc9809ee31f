/*
 * ONU topology node with plain and HTML tooltips built from NeNode fields, name-based ordering and
 * manual-link support.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;

import org.apache.commons.lang.StringUtils;

public class OnuNode extends NodeView implements Comparable<NodeView> {

	private static final long	serialVersionUID	= -6698634418498154502L;

	public OnuNode(TopoNode element) {
		super(element);
		this.putAttachmentPosition(7);
		this.putAttachmentXOffset(16);
	}

	@Override
	public String getTooltip() {
		TopoNode node = getBoObject();
		// The stored object must be an NeNode or this cast fails; the IP part is appended only
		// when the IP is non-empty.
		NeNode ne = (NeNode)node;
		StringBuilder sb = new StringBuilder();
		sb.append(ClientContext.getString("topo.tooltip.poninfo")).append(":").append(ne.getLocation()).append("; ");
		sb.append(ClientContext.getString("topo.tooltip.mac")).append(":").append(ne.getMacAddr()).append("; ");
		sb.append(ClientContext.getString("topo.tooltip.devicemodel")).append(":").append(ne.getOnuType()).append("; ");
		if( !StringUtils.isEmpty(ne.getIpAddr()) )
			sb.append(ClientContext.getString("topo.tooltip.deviceip")).append(":").append(ne.getIpAddr());
		return sb.toString();
	}
	
	@Override
	public String getHtmlTooltip() {
		TopoNode node = getBoObject();
		NeNode ne = (NeNode)node;
		StringBuilder sb = new StringBuilder();
		sb.append("<html><body>");
		sb.append("<center><Strong>").append(this.getName()).append("</Strong></center>");
		sb.append("<table border=\"0\">");
		sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.poninfo")).append("</td><td>:</td><td>").append(ne.getLocation()).append("</td></tr>");
		sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.mac")).append("</td><td>:</td><td>").append(ne.getMacAddr()).append("</td></tr>");
		sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.devicemodel")).append("</td><td>:</td><td>").append(ne.getOnuType()).append("</td></tr>");
		if( !StringUtils.isEmpty(ne.getIpAddr()) )
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.deviceip")).append("</td><td>: </td><td>").append(ne.getIpAddr()).append("</td></tr>");
		sb.append("</table></body></html>");
		return sb.toString();
	}
	
	@Override
	public int compareTo(NodeView o) {
		String name1 = this.getName();
		String name2 = o.getName();
		return name1.compareTo(name2);
	}
	
	@Override
	public boolean canCreateManualLink() {
		return true;
	}
}
