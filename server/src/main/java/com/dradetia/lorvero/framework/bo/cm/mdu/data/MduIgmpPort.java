/*
 * Persistent record of one IGMP port on a device: an onuIp string, a port index, a group count and
 * a tag strip mode. The strip mode starts as TagStripMode.no_tagstrip. The index and count are
 * ints defaulting to 0, so an unset port index cannot be told apart from index 0. Setters store
 * values unchecked.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduIgmpPort extends Bo {

	/**
	 * Null until the provider generates it on first save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 设备名称
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	
	private String onuIp;
	
	private int portIndex;
	
	private int groupCount;
	
	/**
	 * The default applies on construction only; setTagstrip(null) is accepted, and getTagstrip
	 * then returns null.
	 */
	private TagStripMode tagstrip=TagStripMode.no_tagstrip;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getOnuIp() {
		return onuIp;
	}

	public void setOnuIp(String onuIp) {
		this.onuIp = onuIp;
	}

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	public int getGroupCount() {
		return groupCount;
	}

	public void setGroupCount(int groupCount) {
		this.groupCount = groupCount;
	}

	public TagStripMode getTagstrip() {
		return tagstrip;
	}

	public void setTagstrip(TagStripMode tagstrip) {
		this.tagstrip = tagstrip;
	}

	

	
}
