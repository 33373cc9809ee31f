/*
 * A serializable carrier of one output-window entry, filled through setters and read on the
 * client; it holds no logic beyond its fields. The no-argument constructor leaves every field
 * unset, while the other passes messageSource up to BaseMessage.
 */
package com.dradetia.lorvero.framework.message;

/**
 * A message shown in the client's output window: what happened (type), to what (source), with
 * what result (status), and a memo (an exception or a text key). The message type says which
 * output it goes to ("operator.message" or "system.message"); the formator, when set, names the
 * client class that turns it into text.
 */
public class OutputMessage extends BaseMessage {
	private static final long serialVersionUID = -1209367001387618407L;

	/**
	 * type and source are protected, so subclasses may read and set them directly, unlike the
	 * private fields below.
	 */
	protected String type;

	protected String source;

	private String status;

	private String messageType;

	/**
	 * Kept as a class name in text, so the name travels with the message without the server
	 * loading that class.
	 */
	private String formator;

	/**
	 * Declared as Object so one field can hold either kind of memo; a reader has to test its
	 * runtime type before using it.
	 */
	private Object memo;

	/**
	 * Defaults to false, so a message reaches the console only when the sender sets it.
	 */
	private boolean outputConsole;

	public OutputMessage() {
	}

	public OutputMessage(String messageSource) {
		super(messageSource);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getFormator() {
		return formator;
	}

	public void setFormator(String formator) {
		this.formator = formator;
	}

	public Object getMemo() {
		return memo;
	}

	public void setMemo(Object memo) {
		this.memo = memo;
	}

	/**
	 * Whether the message is also written to the console of the client.
	 */
	public boolean isOutputConsole() {
		return outputConsole;
	}

	public void setOutputConsole(boolean outputConsole) {
		this.outputConsole = outputConsole;
	}
}
