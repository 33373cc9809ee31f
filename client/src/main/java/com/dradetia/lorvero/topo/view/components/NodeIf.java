package com.dradetia.lorvero.topo.view.components;

/**
 * 拓扑节点接口
 * 
 */
public interface NodeIf extends TooltipGetter {
	/**
	 * 节点所对应的网元类型
	 */
	public String getCoType();

}
