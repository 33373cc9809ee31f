package com.dradetia.lorvero.framework.client.component.module;

import java.awt.Window;
import java.util.List;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * 客户端View的接口
 * 
 * 
 * @param <T>
 */
public interface ClientView<T> extends Observer {

	/**
	 * 使用传入的业务数据，进行View层基本UI设置 <br>
	 * 包括：根据业务数据设置Container，Form，FormData等内容
	 * 
	 * @param boList
	 */
	public void initData(List<T> boList);

	/**
	 * 构建View层的基本UI
	 */
	public void constructUi();

	/**
	 * button按钮添加ActionListener
	 */
	public void addListener(Object listener);

	/**
	 * 收集View层输入的数据，返回Model层使用的boList
	 * 
	 * @return
	 */
	public List<T> collectData();

	/**
	 * 获得当前页面的标题
	 * 
	 * @return
	 */
	public String getTitle();

	/**
	 * Help identifier for this view.
	 */
	public String getHelpId();

	/**
	 * Button to be used as the window's default button.
	 */
	public JButton getDefaultButton();
	
	/**
	 * Component to receive focus by default; implementations must keep the spelling Foucs to
	 * override it.
	 */
	public JComponent getDefaultFoucs();

	/**
	 * 得到当前View使用的窗口
	 */
	public Window getWindow();

	/***
	 * 窗口销毁
	 */
	public void dispose();

	/**
	 * 按需要刷新View中控件展现和内容
	 * 
	 * @param params
	 */
	public void refreshUi(Object... params);
	
	/**
	 * 将参数设置到类变量中
	 * 可以为controller中refresh的结果，或固定参数
	 * 
	 * @param viewParams 任意参数
	 */
	public void setViewParams(Object... viewParams);

}
