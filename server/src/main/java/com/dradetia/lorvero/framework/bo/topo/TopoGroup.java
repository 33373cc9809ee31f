/*
 * Persistent topology group: a container with group default images, an optional auto-create object
 * name and an uplink port. Its display name can be composed from two parts joined by the inherited
 * key separator. Its element key is "/group=" followed by the id, which TopoContainer's scope
 * filter matches.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;

import javax.persistence.Entity;

import org.hibernate.annotations.Type;

@Entity
public class TopoGroup extends TopoContainer {
	private static final long serialVersionUID = 7207358431379222620L;
	public static final String DEFAULT_GROUP_IMAGE = "group.png";
	public static final String DEFAULT_GROUP_ICON = "group-icon.png";
	
	private String autoCreateObjName;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming upLinkPort;//上联端口
	
	public TopoGroup() {
		super();
		this.elementType = ElementType.GROUP;
	}

	@Override
	public String getImageName() {
		// An explicitly set image name wins; otherwise the default group image is used.
		if (imageName != null) {
			return imageName;
		} else {
			return DEFAULT_GROUP_IMAGE;
		}
	}

	@Override
	public String getIconName() {
		if (iconName != null) {
			return iconName;
		} else {
			return DEFAULT_GROUP_ICON;
		}
	}

	public String getAutoCreateObjName() {
        return autoCreateObjName;
    }
    
    public void setAutoCreateObjName(String autoCreateObjName) {
        this.autoCreateObjName = autoCreateObjName;
    }
    
    /**
     * Overwrites the display name with the two values joined by KEY_SEPERATOR.
     */
    public void setOnuGroupEmsName(String oltIp,String oltPonSimpleName)
    {
        displayName = oltIp + KEY_SEPERATOR + oltPonSimpleName;
    }
    
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }
    
    @Override
    public String getElementKey() {
    	// The key is what container scope filtering looks for in the included-container set.
    	return "/group=" + getId();
    }

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}
}
