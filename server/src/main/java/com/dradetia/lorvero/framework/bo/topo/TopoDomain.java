/*
 * Persistent topology domain that adds a background colour, background image, anchor flag,
 * external id and saved flag to a topo container. The colour is stored as three integer components
 * and rebuilt as a transient Color on demand. A domain with no parent key counts as the root, and
 * that drives its description and root checks. Its element key is "/domain=" followed by the id.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;

import java.awt.Color;

import javax.persistence.Entity;
import javax.persistence.Transient;

//拓扑域信息
@Entity
public class TopoDomain extends TopoContainer {
	private static final long serialVersionUID = 1066648393434548082L;
	public static final String DEFAULT_DOMAIN_IMAGE = "domain.gif";
	public static final String DEFAULT_DOMAIN_ICON = "domain-icon.png";
	/**
	 * Holds null, the same value a root domain has as its parent key.
	 */
	public static final String ROOT_DOMAIN_KEY = null;
	
	/**
	 * Not persisted; only the rColor/gColor/bColor components are stored, and this field caches
	 * the Color built from them.
	 */
	@Transient
	private Color bgColor;
	/**
	 * The defaults 85, 88, 93 match getDefaultBgColor, so a new domain shows that colour until one
	 * is set.
	 */
	private int rColor = 85;
	private int gColor = 88;
	private int bColor = 93;
	
	private String bgImage;
	
	private Boolean anchor;
	private Integer extId = 0;
	private Boolean saved = false;

	public TopoDomain() {
		super();
		this.elementType = ElementType.DOMAIN;
	}

	public Color getBgColor() {
		// Built lazily from the stored components, so a domain loaded with only
		// rColor/gColor/bColor still returns a matching Color.
		if ( bgColor == null ){
			bgColor = new Color(rColor, gColor, bColor);
		}
		return bgColor;
	}

	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
		// A null colour clears the cache but keeps the old components, so the next getBgColor
		// rebuilds the previous colour instead of returning null.
		if ( this.bgColor != null ){
			this.rColor = bgColor.getRed();
			this.gColor = bgColor.getGreen();
			this.bColor = bgColor.getBlue();
		}
	}

	int getRColor() {
		return rColor;
	}

	void setRColor(int color) {
		this.rColor = color;
	}

	int getGColor() {
		return gColor;
	}

	void setGColor(int color) {
		this.gColor = color;
	}

	int getBColor() {
		return bColor;
	}

	void setBColor(int color) {
		this.bColor = color;
	}

	public String getBgImage() {
		return bgImage;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	public Boolean getAnchor() {
		return anchor;
	}

	public void setAnchor(Boolean anchor) {
		this.anchor = anchor;
	}

	public Boolean getSaved() {
		return saved;
	}

	public void setSaved(Boolean saved) {
		this.saved = saved;
	}

	public Integer getExtId() {
		return extId;
	}

	public void setExtId(Integer extId) {
		this.extId = extId;
	}
	
	@Override
	public String getImageName() {
		// Falls back to the default domain image when no image name is set.
		if (imageName != null) {
			return imageName;
		} else {
			return DEFAULT_DOMAIN_IMAGE;
		}
	}

	@Override
	public String getIconName() {
		if (iconName != null) {
			return iconName;
		} else {
			return DEFAULT_DOMAIN_ICON;
		}
	}

	public String getDescription() {
		// The "root" text is given only for a domain without a parent; every other domain has no
		// description.
		if (parentKey == null) {
			return "root";
		}else {
			return null;
		}
	}
	
	public boolean isRootDefaultDomain() {
		return (parentKey == null);
	}
	/**
	 * Uses the same test as isRootDefaultDomain, so only the parentless domain counts as reserved.
	 */
	public boolean isReservedDomain() {
		return (parentKey == null);
	}
	
	@Override
	public String getElementKey() {
		return "/domain=" + getId();
	}

	/**
	 * A new instance is returned on each call, so callers can't change a shared default.
	 */
	public static Color getDefaultBgColor() {
		return new Color(85,88,93);
	}
}
