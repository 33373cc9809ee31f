package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.topo.NeNode;

import java.util.List;

/**
 * Unlike the other facades, these methods take whole business objects rather than an EqNaming.
 * addParentLinks takes one SplitterLinkNode while addSubLinks takes a list, and both attach to an
 * NeNode passed separately. deleteOlt takes the NetworkElement itself, and deleteSplitter takes
 * its NeNode.
 */
@Facade(serviceBean="networkFacade", serviceName="networkFacade")
public interface INetworkFacade {
	
	
	/**
	 * 增加一个OLT网元（集中器）
	 * 
	 * @param loginParam 登录参数 
	 * @param discoverOptions 发现选项
	 * @param neType 网元类型
	 * @param position 网元位置
	 */
	public void addOlt(ManufactureNeLoginParam loginParam, NeDiscoverOptions discoverOptions, NeType neType, String position);
	
	/**
	 * 删除Olt网元
	 * 
	 * @param ne
	 */
	public void deleteOlt(NetworkElement ne);
	
	/**
	 * 在网络元素下创建一个split
	 * 
	 * @param splitter 新split的属性，包括名字，类型，位置，父亲节点等
	 */
	public void createSplitter(Splitter splitter);
	
	
	/**
	 * 为一个新的spliter增加父亲连接
	 * 
	 * @param parents 要增加的父亲连线，包括连线名字，居纵列表
	 * @param connectedNode spliter创建的时候就产生了，spliter的连线和spliter场景的时候不同
	 */
	public void addParentLinks(SplitterLinkNode parents, NeNode connectedNode);
	
	
	/**
	 * 为一个新的spliter增加Sub连线
	 * 
	 * @param subLinks 要增加的sub连线，包括连线的名字，居纵列表
	 * @param connectedNode spliter创建的时候就产生了
	 */
	public void addSubLinks(List<SplitterLinkNode> subLinks, NeNode connectedNode);
	
	/**
	 * 删除一个无用的Splitter
	 * 删除一个spliter时需要消除父亲物理管理连线和subspliter的连线
	 * 
	 * @param neNode
	 */
	public void deleteSplitter(NeNode neNode);
	

	
}
