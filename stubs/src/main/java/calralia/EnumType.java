package calralia;

import java.io.Serializable;

/** Stand-in for the calralia UI library: a value with the text an enum editor shows for it. */
public class EnumType implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Object value;
	private final String displayName;

	public EnumType(Object value, String displayName) {
		this.value = value;
		this.displayName = displayName;
	}

	public Object getValue() {
		return value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String toString() {
		return displayName != null ? displayName : String.valueOf(value);
	}
}
