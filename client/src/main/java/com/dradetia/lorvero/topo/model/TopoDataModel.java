/*
 * Base topology model that subscribes itself to topology messages and attaches an alarm-severity
 * listener. onMessage sorts each message by code into create, delete, move and update hooks, which
 * do nothing unless a subclass overrides them. Add messages are further filtered by user. The
 * class also offers a reflective field lookup that walks up superclasses and a filter of elements
 * by type.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.AlarmSeverityChangedMessage;
import com.dradetia.lorvero.framework.message.TopoMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.topo.listener.AlarmSeverityChangeMessageListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;

import calralia.AbstractElement;
import calralia.TDataBox;

/**
 * 拓扑图数据模型的基类
 * 
 */
public class TopoDataModel extends TDataBox implements MessageListener<TopoMessage>{

	private static final long serialVersionUID = 2850653304835197738L;

	private final Logger logger = ClientContext.getLogger("topo");
	
	public TopoDataModel() {
		ClientContext.getMessageDispatcher().addMessageListener(TopoMessage.class, this);
		ClientContext.getMessageDispatcher().addMessageListener(AlarmSeverityChangedMessage.class, new AlarmSeverityChangeMessageListener(this));
	}

	@Override
	public void onMessage(TopoMessage message) {
		// Add messages are always accepted for the "root" login. Otherwise they are accepted when
		// the owning user is null or contains the login name as a substring, for example login
		// "ops" and owner "ops,admin"; all others are dropped.
		if (TopoMessage.MessageCode.TOPO_ADD_ELEMENT.equals(message.getCode())) {
			String loginUser = ClientContext.getLoginInfo().getUser();
			if(loginUser != null && loginUser.equals("root")){
				onCreate(Arrays.asList(message.getTopoElement()));
				return;
			}

			String messageUser = "";
			TopoElement topoElement = message.getTopoElement();
			if(topoElement != null) {
				ElementType type = topoElement.getElementType();
				// For domain elements the owner comes from the element itself; otherwise it comes
				// from the message.
				if(type == ElementType.DOMAIN){
					messageUser = topoElement.getUserName();
				}else{
					messageUser = message.getUserName();
				}
			}else{
				messageUser = message.getUserName();
			}

			if(messageUser == null){
				onCreate(Arrays.asList(message.getTopoElement()));
				return;
			}

			if(messageUser.indexOf(loginUser) != -1){
				onCreate(Arrays.asList(message.getTopoElement()));
				return;
			}
		} else if (TopoMessage.MessageCode.TOPO_DELETE_ELEMENT.equals(message.getCode())) {
			onDelete(Arrays.asList(message.getTopoElement()));
		} else if (TopoMessage.MessageCode.TOPO_MOVE_ELEMENT.equals(message.getCode())) {
			onMove(Arrays.asList(message.getTopoElement()));
		} else if (TopoMessage.MessageCode.TOPO_UPDATE_ELEMENT.equals(message.getCode())) {
			onUpdate(Arrays.asList(message.getTopoElement()));
		} else {
			// Unknown codes are only logged.
			logger.warn("unknow message" + message);
		}
	}
	
	protected void onCreate(List<TopoElement> elements){
		
	}

	protected void onDelete(List<TopoElement> elements){
		
	}
	
	protected void onMove(List<TopoElement> elements){
		
	}
	
	protected void onUpdate(List<TopoElement> elements){
		
	}
	
	/**
	 * Searches declared fields from the given class upward; reaching past Object gives a null
	 * class and ends with null. A security error also returns null.
	 */
	protected Field getField(Class<?> clz, String field) {
		Field f = null;
		try {
			if(clz != null) {
				f = clz.getDeclaredField(field);
			}
		} catch (SecurityException e) {
			logger.debug(e.getMessage(), e);
		} catch (NoSuchFieldException e) {
			f = getField(clz.getSuperclass(), field); // 继续在父类中查找
		}
		return f;
	}

	@SuppressWarnings("unchecked")
	public <T extends AbstractElement> List<T> getAllElementsByType(Class<T> clz) {
		List<?> allElements = getAllElements();

		List<T> list = new ArrayList<T>();

		for (Object object : allElements) {
			// isInstance matches subclasses too, and the result keeps the model's element order.
			if (clz.isInstance(object)) {
				list.add((T) object);
			}
		}

		return list;
	}
}
