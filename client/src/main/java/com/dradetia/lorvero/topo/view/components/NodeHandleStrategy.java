/*
 * Decides, from element counts, how detailed node tooltips are and whether a domain is laid out
 * automatically when first opened.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

/**
 * 节点管理策略，这里包含获取提示信息策略及初次进入域时是否自动布局的判断
 * <p/>
 */
public class NodeHandleStrategy {

	// 节点数量阈值
	private static final int NODE_THRESHOLD_0 = 500;

	/**
	 * At or below this total, tooltips are HTML; at or below the next threshold they are plain;
	 * above it there are none.
	 */
	private static final int NODE_THRESHOLD_1 = 30000;

	private static final int NODE_THRESHOLD_2 = 80000;

	/**
	 * 获取指定节点的提示信息(内容为空时不显示)
	 * 
	 * @param topoElement
	 */
	public static String getElementTooltip(TooltipGetter topoElement) {
		// A hidden tooltip returns null before the model is asked for the element count.
		if (topoElement.getTooltipVisible() == false) {
			return null;
		}

		String tooltip = null;
		// 获取节点总数量
		int number = DomainTopoDataModel.getInstance().getTotalElementNumber();
		// For example, 20000 elements give HTML, 50000 give plain text, and 90000 give null.
		if (number <= NODE_THRESHOLD_1) {
			tooltip = topoElement.getHtmlTooltip();
		} else if (number <= NODE_THRESHOLD_2) {
			tooltip = topoElement.getTooltip();
		}
		return tooltip;
	}

	/** 初始化打开域的时候是否自动布局,如果设备量小则自动布局,否则手动布局 */
	public static boolean isAutoLayoutAtFirstEnter(DomainView domain) {
		// The counts are recomputed first so that getNeCount is current; at most 500 network
		// elements means automatic layout.
		domain.computeContainerAndNetElementNumber();
		if (domain.getNeCount() <= NODE_THRESHOLD_0) {
			return true;
		}
		return false;
	}
}
