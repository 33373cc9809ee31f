/*
 * Serializable holder of one list of items; it starts empty, and setItems keeps the given list
 * itself, not a copy.
 */
package com.dradetia.lorvero.framework.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The root of a list data file: the items it holds.
 */
public class ArrayListItems<T> implements Serializable {
	private static final long serialVersionUID = -7024263838018669183L;

	private List<T> items = new ArrayList<T>();

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}
}
