package calralia;

/**
 * Stand-in for the calralia UI library: one column of an element table - its title, whether it
 * may be edited, and the client property of the element it shows.
 */
public class ElementAttribute {
	private String displayName;
	private boolean editable = true;
	private String clientPropertyKey;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getClientPropertyKey() {
		return clientPropertyKey;
	}

	public void setClientPropertyKey(String clientPropertyKey) {
		this.clientPropertyKey = clientPropertyKey;
	}
}
