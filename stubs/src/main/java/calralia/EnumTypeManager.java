package calralia;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the calralia UI library: the value lists of the enum editors, by name. */
public final class EnumTypeManager {
	private static final EnumTypeManager INSTANCE = new EnumTypeManager();

	private final Map<String, EnumType[]> enumTypes = new HashMap<String, EnumType[]>();

	private EnumTypeManager() {
	}

	public static EnumTypeManager getInstance() {
		return INSTANCE;
	}

	public synchronized void registerEnumTypes(String name, EnumType[] types) {
		enumTypes.put(name, types.clone());
	}

	/** The registered values, or an empty array for an unknown name. */
	public synchronized EnumType[] getEnumTypes(String name) {
		EnumType[] types = enumTypes.get(name);
		return types == null ? new EnumType[0] : types.clone();
	}
}
