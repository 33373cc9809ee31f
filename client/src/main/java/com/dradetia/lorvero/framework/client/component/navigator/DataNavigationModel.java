/*
 * Base model for data navigation windows. It keeps the node that the controller selects after
 * initData and builds tree node keys by calling a no-argument getter by reflection.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.lang.reflect.Method;

import org.slf4j.Logger;

import calralia.Node;

/**
 * 数据导航窗口的Model：记录初始选中的节点
 * 
 * @param <T>
 */
public abstract class DataNavigationModel<T> extends AbstractNavigationModel<T> {

	protected Logger logger = ClientContext.getLogger("framework");

	private Node initSelectedNode;

	public Node getInitSelectedNode() {
		return initSelectedNode;
	}

	public void setInitSelectedNode(Node initSelectedNode) {
		this.initSelectedNode = initSelectedNode;
	}

	/**
	 * 以对象某个属性的值作为节点的键，例如端口类型："PortType.ge"；取不到时为类名
	 */
	protected String getKeyByMethodName(Object object, String methodName) {
		// Worked cases: if the method is missing or throws, a warning is logged and an object of
		// class Onu gives "Onu". If the getter returns null, the same class-name fallback applies
		// with no log. Otherwise the key is the value's simple class name, a dot, and its
		// toString.
		Object value = null;
		try {
			Method method = object.getClass().getMethod(methodName);
			value = method.invoke(object);
		} catch (Exception e) {
			logger.warn("can not get " + methodName + " of " + object, e);
		}
		if (value == null) {
			return object.getClass().getSimpleName();
		}
		return value.getClass().getSimpleName() + "." + value;
	}
}
