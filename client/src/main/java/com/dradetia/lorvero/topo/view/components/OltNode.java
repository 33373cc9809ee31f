/*
 * OLT topology node whose tooltips add counts of ONUs reached downstream through its outgoing
 * links, except in the physical topology. The counts come from a recursive walk through splitter
 * chains. It also allows manual links.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Link;
import calralia.Node;

public class OltNode extends NodeView {

	private static final long	serialVersionUID	= -2353354501303338413L;

	public OltNode(TopoNode topoNode) {
		super(topoNode);
		init();
	}
	
	/**
	 * Attachment position 7 and x offset 16 match the values OnuNode uses.
	 */
	private void init() {
		this.putAttachmentPosition(7);
		this.putAttachmentXOffset(16);
	}

	/* 获取链接下的ONU设备数量 
	 * 
	 * onuNumber[0] = onu的数量,onuNumber[1] = link down onu的数量*/
	private int[] getLinkedOnuNumber(){
		// Walks this node's outgoing links. Each ONU adds to index 0, and also to index 1 if it is
		// link-down, and each splitter is descended recursively. Example: OLT→ONU(up) and
		// OLT→splitter→{ONU(down), ONU(up)} gives [3, 1].
		int[] onuNumbers = new int[2];
		
		List<Link> list = getFromLinks();
		if( !CollectionUtils.isEmpty(list) ){
			for(Link link : list){
				Node to = link.getTo();
				if( to instanceof OnuNode ) {
					OnuNode onu = (OnuNode)to;
					onuNumbers[0]++;
					if( onu.getBoObject().getLinkDown() )
						onuNumbers[1]++;
				}
				if( to instanceof SplitterNode )
					getOnuNumberBySplitter(to, onuNumbers );
			}
		}
		
		return onuNumbers;
	}
	
	/**
	 * Adds to the caller's array in place and returns that same array; nested splitters recurse
	 * with it, so counts accumulate across the whole chain.
	 */
	private int[] getOnuNumberBySplitter(Node splitterNode, int[] onuNumbers){
		List<Link> list = splitterNode.getFromLinks();
		if( !CollectionUtils.isEmpty(list) ){
			for(Link link : list){
				Node to = link.getTo();
				if( to instanceof OnuNode ) {
					OnuNode onu = (OnuNode)to;
					onuNumbers[0]++;
					if( onu.getBoObject().getLinkDown() )
						onuNumbers[1]++;
				}
				if( to instanceof SplitterNode )
					getOnuNumberBySplitter(to, onuNumbers );
			}
		}
		return onuNumbers;
	}

	@Override
	public String getHtmlTooltip() {
		TopoNode ne = getBoObject();
		String deviceType = ne.getDeviceType().toString();
		StringBuilder sb = new StringBuilder();
		sb.append("<html><body>");
		sb.append("<center><Strong>").append(this.getName()).append("</Strong></center>");
		sb.append("<table border=\"0\">");
		sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.deviceip")).append("</td><td>: </td><td>").append(ne.getIpAddr()).append("</td></tr>");
		sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.devicemodel")).append("</td><td>:</td><td>").append(deviceType).append("</td></tr>");
		// ONU counts are skipped for the physical topology, which also avoids the link walk there.
		if( !physicalTopo ){
			int[] onuNumbers = getLinkedOnuNumber();
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.linked onu number")).append("</td><td>:</td><td>").append(onuNumbers[0]).append("</td></tr>");
			sb.append("<tr><td>").append(ClientContext.getString("topo.tooltip.linked unactive onu number")).append("</td><td>:</td><td>").append(onuNumbers[1]).append("</td></tr>");
		}
		sb.append("</table></body></html>");
		return sb.toString();
	}

	@Override
	public String getTooltip() {
		TopoNode ne = getBoObject();
		String deviceType = ne.getDeviceType().toString();
		StringBuilder sb = new StringBuilder();
		sb.append(ClientContext.getString("topo.tooltip.deviceip")).append(":").append(ne.getIpAddr()).append("; ");
		sb.append(ClientContext.getString("topo.tooltip.devicemodel")).append(":").append(deviceType).append("; ");
		if( !physicalTopo ){
			int[] onuNumbers = getLinkedOnuNumber();
			sb.append(ClientContext.getString("topo.tooltip.linked onu number")).append(":").append(onuNumbers[0]).append("; ");
			sb.append(ClientContext.getString("topo.tooltip.linked unactive onu number")).append(":").append(onuNumbers[1]);
		}
		return sb.toString();
	}
	
	@Override
	public boolean canCreateManualLink() {
		return true;
	}
}
