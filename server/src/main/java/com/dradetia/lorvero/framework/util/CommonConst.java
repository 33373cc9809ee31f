/*
 * Shared constants: name strings, the key prefix for operation logs, flag keys for B05 tree expand
 * and double-click syncing and for the group repair tool, and two layer numbers.
 */
package com.dradetia.lorvero.framework.util;

public class 					CommonConst {
	public static final String	COMPANY									= "dradetia";
	public static final String	PRODUCT									= "lorvero";
	// 操作日志前缀
	public static final String	OPERLOG_PREFIX							= "oplog.";

	// B05树是否某个节点展开同步至其他窗口树中
	public static final String	B05_SYNC_FLAG_TREE_EXPAND				= "B05_SYNC_FLAG_TREE_EXPAND";
	// B05树是否双击拓扑同步至其他窗口树中
	public static final String	B05_SYNC_FLAG_DOUBLE_CLICK				= "B05_SYNC_FLAG_DOUBLE_CLICK";

	// 设备组修复工具标志
	public static final String  GROUP_REPAIR_TOOL_FLAG					= "GROUP_REPAIR_TOOL_FLAG";
	
	public static final int LAYER_ONE=1;
	public static final int LAYER_TWO=2;
}
