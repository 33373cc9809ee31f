/*
 * Turns topology change callbacks into TopoMessage objects and sends them through the injected
 * MessageService. init registers this listener with TopoService and destroy removes it, so both
 * setters must run before init. Each callback builds one message from a key, the element and a
 * change code. Only the add path also logs what it sent.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.listener.TopoChangeListener;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.TopoMessage;
import com.dradetia.lorvero.topo.TopoContext;
import com.dradetia.lorvero.topo.service.TopoService;
import com.dradetia.lorvero.topo.util.TopoUtils;

import java.util.Date;

public class TopoMessageListener implements TopoChangeListener {
	private MessageService messageService;
	private TopoService topoService;
	
	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}

	public void init() {
		topoService.registerChangeListener(this);
		// Registration is logged at warn level with the current time, so each start leaves a
		// visible entry.
		TopoContext.getInstance().getLogger().warn("Add TopoMessageListener at:" + (new Date().toString()));
	}

	public void destroy() {
		topoService.unregisterChangeListener(this);
	}
	
	public void addTopoElement(TopoElement topoElement) {
		// The key is the parent's key, not the element's own key as in the other three callbacks,
		// and the message source is set to the same parent key.
		TopoMessage msg = new TopoMessage(topoElement.getParentKey(), topoElement, TopoMessage.MessageCode.TOPO_ADD_ELEMENT);

		msg.setMessageSource(topoElement.getParentKey());

		// A null user name is not copied, so the message keeps whatever user name it already had.
		if(topoElement.getUserName() != null) {
			msg.setUserName(topoElement.getUserName());
		}
		
		messageService.sendTopoMessage(msg);
		// The log is written after sendTopoMessage returns, with the code name, device type,
		// device name and the element's text on separate indented lines.
		TopoContext.getInstance().getLogger().info("Send Add topoElement Message:\n          " 
				+ msg.getCode().getName() 
				+ "\n          " 
				+ msg.getTopoElement().getDeviceType() 
				+ "\n          " 
				+ msg.getTopoElement().getDeviceName() 
				+ "\n          " 
				+ topoElement.toString());
	}

	public void deleteTopoElement(TopoElement topoElement) {
		TopoMessage msg = new TopoMessage(topoElement.getElementKey(), topoElement, TopoMessage.MessageCode.TOPO_DELETE_ELEMENT);

		TopoElement msgTopoElement = cloneTopoElement(topoElement);
		
		// The cast of the source is sound here: the copy is a TopoNode only when newInstance built
		// the source's own class, and the fallback yields a plain TopoElement.
		if (msgTopoElement instanceof TopoNode) {
			TopoNode node = (TopoNode)msgTopoElement;
			TopoNode srcNode = (TopoNode)topoElement;
			node.setNe(srcNode.getNe());
			node.setDeviceType(srcNode.getDeviceType());
		}
		
		messageService.sendTopoMessage(msg);
	}

	public void moveTopoElement(String oldParentKey, TopoElement topoElement) {
		TopoMessage msg = new TopoMessage(topoElement.getElementKey(), topoElement, TopoMessage.MessageCode.TOPO_MOVE_ELEMENT);
		
		TopoElement msgTopoElement = cloneTopoElement(topoElement);
		
		if (msgTopoElement instanceof TopoNode) {
			TopoNode node = (TopoNode)msgTopoElement;
			TopoNode srcNode = (TopoNode)topoElement;
			node.setNe(srcNode.getNe());
			node.setDeviceType(srcNode.getDeviceType());
		}
		messageService.sendTopoMessage(msg);
		
	}
	
	public void updateTopoElement(TopoElement topoElement) {
		// Sent as built, keyed by the element's own key, with no copy and no logging.
		TopoMessage msg = new TopoMessage(topoElement.getElementKey(), topoElement, TopoMessage.MessageCode.TOPO_UPDATE_ELEMENT);
		messageService.sendTopoMessage(msg);
	}
	
	/**
	 * Builds an instance of the element's runtime class through its no-argument constructor and
	 * copies the basic properties into it with TopoUtils. If instantiation throws, a warning is
	 * logged and a plain TopoElement is used, so the result is never null but may lose the
	 * subclass.
	 */
	private TopoElement cloneTopoElement(TopoElement element) {
		TopoElement newElement = null;
		try {
			newElement = element.getClass().newInstance();
		} catch(Exception ex) {
			TopoContext.getInstance().getLogger().warn("TopoElement newInstance failed," + ex.getMessage());
			newElement = new TopoElement();
		}
		TopoUtils.copyTopoElementBasicProperty(element, newElement);
		
		return newElement;
	}
}
