package com.dradetia.lorvero.eqm.service;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;

import java.util.List;

/**
 * 分光器操作接口
 * 
 */
public interface ISplitterAdapterService {

	/**
	 * 根据分光器的名字获取分光器(只有基本信息)
	 * 
	 * @param ne
	 * @return
	 */
	public Splitter getSplitterBasic(EqNaming ne);

	/**
	 * 创建分光器
	 * 
	 * @param splitter
	 */
	public void createSplitter(Splitter splitter);

	/**
	 * 给分光器添加向上连接，就是给分光器对应的拓扑节点添加连线，向上连接
	 * 
	 * @param parentLinkNode
	 * @param splitterNeNode
	 */
	public void addParentLinks(SplitterLinkNode parentLinkNode,
			NeNode splitterNeNode);

	/**
	 * 给分光器添加向下连接，就是给分光器对应的拓扑节点添加连线，向下连接
	 * 
	 * @param subLinkNodes
	 * @param splitterNeNode
	 */
	public void addSubLinks(List<SplitterLinkNode> subLinkNodes,
			NeNode splitterNeNode);

	/**
	 * 删除分光器
	 * 
	 * @param deleteNeNode
	 */
	public void deleteSplitter(NeNode deleteNeNode);

}
