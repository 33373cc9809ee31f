/*
 * A system-level notice identified by a MessageCode. It carries an optional map of named fields,
 * whose keys are the FIELD_ constants. The content map is created lazily by addContentItem, so
 * getContent returns null until an item is added or setContent is called. getFirstItem gives a
 * shortcut for messages that carry a single value.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.EnumValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class SystemMessage extends BaseMessage {

	private static final long serialVersionUID = 5284585033108069086L;

	/**
	 * 申请SessionId网元标识
	 */
	public static final String FIELD_SESSIONID = "sessionId";
	/**
	 * 申请SessionId用户名
	 */
	public static final String FIELD_USERNAME = "userName";
	/**
	 * 需要排除的SessionId
	 */
	public static final String FIELD_EXCLUDESESSIONID = "excludeSessionId";
	/**
	 * 异步回复消息
	 */
	public static final String FIELD_ASYNCMSG = "asyncMsg";
	/**
	 * 用户显示风格
	 */
	public static final String FIELD_DISPLAYSTYLE = "displayStyle";

	/**
	 * Numeric values are distinct and are what getMessageCode matches on.
	 */
	public enum MessageCode implements EnumValue {

		SYS_KICK_OFF(1001, "ems kick off"),
		SYS_ASYNC_MSG(1002, "server backend async message"),
		SYS_CHANGE_DISPLAYSTYLE(1003, "change display style"),
		SYS_PERM_GROUP_CHANGED(1004, "permission group changed"),
		SYS_LICENSE_WILL_BE_EXPIRED(1005,"license will be expired,please apply for new license!"),
		SYS_LICENSE_IS_EXPIRED(1006,"license is expired,please apply for new license!"),
		SYS_KICK_OFF_FOR_CLIENT_LOGIN_AGAIN(1111, "kickOffForClientLoginAgain");

		private int value;
		private String name;

		private MessageCode(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		@Override
		public int getValue() {
			return value;
		}
		
		/**
		 * Linear search; an unknown value falls back to SYS_KICK_OFF, so getMessageCode(9999)
		 * returns a kick-off code rather than null.
		 */
		public static MessageCode getMessageCode(int value) {
			for (MessageCode code : MessageCode.values()) {
				if (code.value == value) {
					return code;
				}
			}
			return SYS_KICK_OFF;
		}

	}

	private MessageCode code;
	private Map<String, Object> content;

	public SystemMessage(MessageCode msgCode) {
		code = msgCode;
	}

	public MessageCode getCode() {
		return code;
	}

	public void setContent(Map<String, Object> content) {
		this.content = content;
	}

	public Map<String, Object> getContent() {
		return content;
	}

	public void addContentItem(String fieldName, Object filedValue) {
		// Lazily creating the map lets short messages carry no content at all.
		if (content == null) {
			content = new HashMap<String, Object>();
		}
		content.put(fieldName, filedValue);
	}
	
	/**
	 * Returns the value of the first key in the map's iteration order, which for a HashMap is not
	 * insertion order. It only has a fixed meaning when the map holds exactly one entry. It
	 * returns null for a null or empty map.
	 */
	public Object getFirstItem(){
		if (MapUtils.isEmpty(content)) {
			return null;
		}
		Object item = null;
		Iterator<String> it = content.keySet().iterator();
		while(it.hasNext()){
			String key = it.next();
			item = content.get(key);
			break;
		}
		return item;
	}
}
