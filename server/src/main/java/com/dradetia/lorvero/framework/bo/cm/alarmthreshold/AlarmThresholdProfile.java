/*
 * Persists a named alarm threshold profile and its list of per-alarm items as a JPA entity with a
 * generated id. The items are embedded values kept in the alarmthresholdprofile_item table, joined
 * by alarmthresholdprofile_id and loaded eagerly with the profile. @Proxy(lazy=false) makes
 * Hibernate return the real class rather than a proxy. Equality and hashing rest only on ne and
 * profileName, not on id or profileId, so two rows with the same pair compare equal.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.TcaObjectType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ObjectLayer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@SuppressWarnings("deprecation")
@Entity
@Proxy(lazy=false)
public class AlarmThresholdProfile extends Bo {

	private static final long serialVersionUID = 5605340160313540488L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Starts at 65535 until a setter assigns another value;
	 * AlarmThresholdProfileBind.alarmThresholdProfileId uses the same default.
	 */
	private Integer profileId = 65535;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private String profileName;
	private ObjectLayer objectLayer;
	private TcaObjectType objectType;
	
	/**
	 * Null until set; the getter returns this same list instance, so changes made through it
	 * change this profile's items.
	 */
	@CollectionOfElements(fetch=FetchType.EAGER)
	@JoinTable(name = "alarmthresholdprofile_item", joinColumns = { @JoinColumn(name = "alarmthresholdprofile_id") })
	private List<AlarmThresholdProfileItem> alarmThresholdProfileItems;
	
	public Integer getProfileId() {
		return profileId;
	}
	public void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	public String getProfileName() {
		return profileName;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	
	public ObjectLayer getObjectLayer() {
		return objectLayer;
	}
	public void setObjectLayer(ObjectLayer objectLayer) {
		this.objectLayer = objectLayer;
	}
	
	public TcaObjectType getObjectType() {
		return objectType;
	}
	public void setObjectType(TcaObjectType objectType) {
		this.objectType = objectType;
	}
	
	public List<AlarmThresholdProfileItem> getAlarmThresholdProfileItems() {
		return alarmThresholdProfileItems;
	}
	public void setAlarmThresholdProfileItems(List<AlarmThresholdProfileItem> alarmThresholdProfileItems) {
		this.alarmThresholdProfileItems = alarmThresholdProfileItems;
	}
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public EqNaming getNe() {
		return ne;
	}
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	
	@Override
	public String toString() {
		// Returns null when no profileName has been set.
		return profileName ;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With ne and profileName both null the result is 31 * (31 * 1 + 0) + 0 = 961. The fields
		// match those used by equals, so equal profiles hash alike.
		result = prime * result + ((ne == null) ? 0 : ne.hashCode());
		result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A false superclass equals ends the check before ne or profileName is compared.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		AlarmThresholdProfile other = (AlarmThresholdProfile) obj;
		if (!ObjectUtils.equals(other.getNe(), this.ne))
			return false;	
		if (!ObjectUtils.equals(other.getProfileName(), this.profileName))
			return false;
		return true;
	}
	
}
