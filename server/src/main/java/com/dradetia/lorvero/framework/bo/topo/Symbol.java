/*
 * A Hibernate entity subclass of TopoElement that adds a map position and two picture file names.
 * The fields are protected, so subclasses can reach them directly.
 */
package com.dradetia.lorvero.framework.bo.topo;

import java.awt.Point;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

/**
 * A topology element drawn as a picture at a position: a node or a container (domain, group).
 * Its image and icon are the names of the picture files.
 */
@Entity
@Proxy(lazy = false)
public class Symbol extends TopoElement {

	private static final long serialVersionUID = -5328047211458735071L;

	/** position on the topology map */
	protected Point position;

	protected String imageName;

	protected String iconName;

	/**
	 * Returns the stored Point itself. Point is mutable, so changing the returned object moves the
	 * symbol in memory without calling setPosition.
	 */
	public Point getPosition() {
		return position;
	}

	public void setPosition(Point position) {
		this.position = position;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
}
