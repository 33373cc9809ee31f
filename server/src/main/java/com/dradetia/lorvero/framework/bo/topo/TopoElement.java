/*
 * Base persistent entity for topology elements: it holds an id, display name, user name, parent
 * key and element type, all through plain getters and setters. getElementKey and getDeviceType
 * return null here and can be overridden by subclasses. The static elementKey2Id parses keys of
 * the "/type=id" form back into a numeric id.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * All subclasses share one table, so columns used by only one subclass stay empty in the other
 * subclasses' rows.
 */
@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE) 
public class TopoElement extends Bo {
	private static final long serialVersionUID = 4948752962955675980L;
	public static final int MAP_ID_DOMAIN = 1; //根域
	public static final int MAP_ID_PHYSICAL = 0; //物理拓扑图
	
	/**
	 * Joins parts of generated names, as in TopoGroup.setOnuGroupEmsName.
	 */
	protected static final String KEY_SEPERATOR = "-";
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	protected Long id;
	
	protected String parentKey;
	
	/**
	 * Hibernate stores this enum through the custom EnumUserType, which is given the enum class by
	 * its fully qualified name, so renaming or moving ElementType means updating that string too.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.topo.enums.ElementType")})
	protected ElementType elementType;
	
	protected String displayName;
	protected String userName;
	
	/**
	 * The no-argument constructor is required by JPA.
	 */
	public TopoElement() {
	}
	/**
	 * This constructor leaves elementType null until setElementType is called.
	 */
	public TopoElement(String displayName, String parentKey)
	{
		this.displayName = displayName;
		this.parentKey = parentKey;
	}
	public TopoElement(String displayName, String parentKey, ElementType elementType)
	{
		this.displayName = displayName;
		this.parentKey = parentKey;
		this.elementType = elementType;
	}

	/**
	 * The base type has no key; subclasses return "/type=id" forms that elementKey2Id can parse.
	 */
	public String getElementKey() {
		return null;
	}
	
	public String getParentKey()
    {
        return parentKey;
    }
	
	public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

	public ElementType getElementType() {
		return elementType;
	}

	public void setElementType(ElementType elementType) {
		this.elementType = elementType;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	//从形如 /xxx=id 的键中取出id，允许末尾带一个斜杠
	public static Long elementKey2Id(String elementKey)
    {
        // isEmpty is true for both null and "", so the charAt(len-1) below never runs on a
        // zero-length key.
        if (StringUtils.isEmpty(elementKey))
        {
            return null;
        }
        String trimmedKey = null;
        int len = elementKey.length();
        // Only one trailing slash is stripped, so "/link=3//" fails to parse.
        char lastChar = elementKey.charAt(len-1);
        if (lastChar == '/'){
            trimmedKey = elementKey.substring(0, len-1);
        } else {
            trimmedKey = elementKey;
        }
        // indexOf finds the first '=', so "/a=b=3" leaves "b=3" and parseLong throws.
        int pos = trimmedKey.indexOf("=");
        if (pos == -1)
        {
            return null;
        }
        String idStr = trimmedKey.substring(pos + 1);
        // For example, "/link=42/" is trimmed to "/link=42", pos is 5, and the result is 42. A key
        // ending in "=", such as "/link=", leaves an empty string, and parseLong throws
        // NumberFormatException.
        return Long.parseLong(idStr);
    }
	
	public DeviceType getDeviceType()
	{
		return null;
	}
	
	@Override
	public String getOperationObjectName()
    {
        return displayName;
    }
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
