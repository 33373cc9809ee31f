/*
 * Contract for an output panel that holds system messages and operation messages and exposes them
 * through a Swing component, with clearing, auto-scroll, a line limit and a settable height.
 */
package com.dradetia.lorvero.framework.client.component.output;

import javax.swing.JComponent;

/**
 * 该类负责添加、处理、显示系统日志和操作日志
 * 
 */
public interface OutputManager  {
	public static final String NAME="OutputManager";
	
	public JComponent getView();
	public void addSystemMessage(Object message);
	public void addOperationMessage(Object message);
	public void clearSelected();
	public void clear();
	public void setAutoScroll(boolean autoScroll);
	public boolean isAutoScroll();
	public void setMaxLines(int maxLines);
	public int getMaxLines();
	public void setHeight(int height);
}
