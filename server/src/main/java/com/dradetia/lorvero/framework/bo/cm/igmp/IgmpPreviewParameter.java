/*
 * Persistent entity holding the IGMP preview timing parameters for a device. Hibernate maps the
 * device naming through a custom user type, and proxies are off, so loads are eager. The five int
 * fields default to 0 and have no unit or range check here, so whatever the caller sets is stored
 * unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class IgmpPreviewParameter extends Bo{
private static final long serialVersionUID = -7114016501935266413L;
/**
 * The naming itself is the primary key, so there can be at most one row of preview parameters for
 * each device naming.
 */
@Id
@NotNull
@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
private EqNaming neNaming;
private int previewTime;
private int previewCounts;
private int previewInterval;

private int previewResetTime;
private int previewTotleTime;


public EqNaming getNeNaming() {
	return neNaming;
}

public void setNeNaming(EqNaming neNaming) {
	this.neNaming = neNaming;
}

public int getPreviewTime() {
	return previewTime;
}

public void setPreviewTime(int previewTime) {
	this.previewTime = previewTime;
}

public int getPreviewCounts() {
	return previewCounts;
}

public void setPreviewCounts(int previewCounts) {
	this.previewCounts = previewCounts;
}

public int getPreviewInterval() {
	return previewInterval;
}

public void setPreviewInterval(int previewInterval) {
	this.previewInterval = previewInterval;
}

public int getPreviewResetTime() {
	return previewResetTime;
}

public void setPreviewResetTime(int previewResetTime) {
	this.previewResetTime = previewResetTime;
}

public int getPreviewTotleTime() {
	return previewTotleTime;
}

public void setPreviewTotleTime(int previewTotleTime) {
	this.previewTotleTime = previewTotleTime;
}
}
