package com.dradetia.lorvero.fm.components;

import com.dradetia.lorvero.fm.vo.ProbableCauseElement;

/**
 * 告警ProbableCause过滤接口
 * 
 * 
 */
public interface ProbableCauseFilter {
	
	/**
	 * 过滤处理
	 * @param tree 数据源树结构
	 * @param probableCauseElement 数据源元素
	 * @return 告警ProbableCause是否被过滤掉
	 */
	public boolean filterProbableCause(ProbableCausesTree tree, ProbableCauseElement probableCauseElement);
}
