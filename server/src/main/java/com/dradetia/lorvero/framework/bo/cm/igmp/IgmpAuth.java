/*
 * Embeddable element of an authorization profile's channel list. It has no id, so Bo compares all
 * three fields. Two channels with the same group address but different authorization types are
 * therefore different elements.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.IgmpAuthType;

import javax.persistence.Embeddable;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * One channel of an IGMP authorization profile: the group address and what the profile allows on it.
 */
@Embeddable
public class IgmpAuth extends Bo {

	private static final long serialVersionUID = 6790453001087827798L;

	private String ip;

	/**
	 * The enum is persisted through a custom user type that receives the enum class name as a
	 * parameter; that name must stay in step with the field's type, or loaded values cannot be
	 * converted.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.IgmpAuthType") })
	private IgmpAuthType channelAuthType;

	/**
	 * Repeats the owning profile's name in each channel, so it travels with the element even
	 * outside its profile.
	 */
	private String profileName;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public IgmpAuthType getChannelAuthType() {
		return channelAuthType;
	}

	public void setChannelAuthType(IgmpAuthType channelAuthType) {
		this.channelAuthType = channelAuthType;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

}
