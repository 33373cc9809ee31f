/*
 * Takes JMS messages from the server and passes on only those whose source the client already
 * knows. Every message is handled later on the Swing event thread. There the object body is read
 * and checked against the domain topology model and the set of keys of add messages already
 * passed. Messages that are kept are handed to the base receiver's dispatch. Because all access to
 * the set happens on that single thread, the plain HashSet needs no locking.
 */
package com.dradetia.lorvero.framework.client.msg;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.TopoMessage;
import com.dradetia.lorvero.framework.message.receive.MessageReceiver;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.util.HashSet;
import java.util.Set;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.swing.SwingUtilities;

public class ClientMessageReceiver extends MessageReceiver {

	/**
	 * Keys of the elements whose add messages went through. The map adds an element only after
	 * the dispatcher has handed its message on, so an add under it that comes right behind (a
	 * domain made in a new domain, the ONUs of a new splitter) finds its parent here.
	 */
	private final Set<String> passedAdds = new HashSet<String>();

	public void onMessage(final Message message) {
		// Running on the event thread keeps the model reads, the set updates and the dispatch in
		// arrival order.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					ObjectMessage msg = (ObjectMessage) message;
					BaseMessage msgBody = (BaseMessage) msg.getObject();
					if (msgBody instanceof TopoMessage) {
						ClientContext.getLogger("framework").debug("ClientMessageReceiver:\n              " + message.getClass().getName() +
		                		"\n              " + ((TopoMessage)msgBody).toString());
					}
					// A dropped message never reaches the base receiver.
					if (isFilter(msgBody)) {
						return;
					}
					// The key is recorded only after the filter passed, so later messages from
					// this element count as known.
					if (msgBody instanceof TopoMessage && ((TopoMessage) msgBody).getTopoElement() != null
							&& TopoMessage.MessageCode.TOPO_ADD_ELEMENT.equals(((TopoMessage) msgBody).getCode())) {
						passedAdds.add(((TopoMessage) msgBody).getTopoElement().getElementKey());
					}
				} catch (Exception ex) {
					logger.error(ex.getMessage(), ex);
					return;
				}
				ClientMessageReceiver.super.onMessage(message);
			}
		});
	}
	
	/**
	 * Returns true when the message must be dropped.
	 */
	private boolean isFilter(BaseMessage baseMessage) {
		if (baseMessage.getMessageSource() == null) {// 无源
			return false;
		}
		// The source counts as known when the topology model holds that id or an earlier add under
		// it went through.
		boolean containsId = DomainTopoDataModel.getInstance().containsByID(baseMessage.getMessageSource())
				|| passedAdds.contains(baseMessage.getMessageSource());
		if (containsId == false && baseMessage instanceof TopoMessage) {// 目标的拓扑达成进行综合判断
			TopoMessage tm = (TopoMessage) baseMessage;
			TopoElement te = tm.getTopoElement();
			// A domain ONU from an unknown source is still let through, with a warning naming it
			// and the source.
			if (te != null && DeviceType.isDomainOnu(te.getDeviceType())) {// 测试用ONU
				logger.warn(te.getDisplayName() + ":" + "TEST ONU\uff1a" + baseMessage.getMessageSource());
				return false;
			}
		}
		// For example, an unknown source on a non-topology message gives true, so it is dropped.
		return !containsId;
	}
}
