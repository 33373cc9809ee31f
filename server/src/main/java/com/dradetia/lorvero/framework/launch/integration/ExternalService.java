package com.dradetia.lorvero.framework.launch.integration;

/**
 * 外部组件接口
 * <p>
 * <li>用于做一些和BizContext中管理的组件相交互的处理</li>
 * </p>
 * 
 */
public interface ExternalService {
	/**
	 * Name under which this component is identified.
	 */
	public String getServiceName();

	/**
	 * 检查是否运行
	 * 
	 * @return true or false
	 */
	public boolean checkIsRun();

	/**
	 * 初始化外部组件
	 * <p>
	 * 当组件第一次启动时所要做的初始化任务
	 * </p>
	 */
	public void init();

	/**
	 * 判断组件是否初始化成功
	 * 
	 * @return 初始化成功与否
	 */
	public boolean isInited();

	public void stop();

	/**
	 * The number of seconds to wait is passed through; how it is used is up to the implementation.
	 */
	public void start(int waitSeconds);

	public boolean findProcess(String componentName);
}
