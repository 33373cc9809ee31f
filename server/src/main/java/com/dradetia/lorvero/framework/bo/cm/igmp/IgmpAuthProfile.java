/*
 * Entity with a generated id and its OLT naming stored through a custom user type. Its channels
 * are kept as embedded elements in a collection table owned by the profile. Equality is by id once
 * saved.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * An IGMP authorization profile of an OLT with its channels.
 */
@Entity
@Proxy(lazy = false)
public class IgmpAuthProfile extends Bo {

	private static final long serialVersionUID = 6184441290745738087L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private String profileName;

	/**
	 * Eager fetching loads the channels together with the profile, so they can be read after the
	 * session has closed; null when never set, and setAuths keeps the given list without copying
	 * it.
	 */
	@CollectionOfElements(fetch = FetchType.EAGER)
	private List<IgmpAuth> auths;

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

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public List<IgmpAuth> getAuths() {
		return auths;
	}

	public void setAuths(List<IgmpAuth> auths) {
		this.auths = auths;
	}

}
