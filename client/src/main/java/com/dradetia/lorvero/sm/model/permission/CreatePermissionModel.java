package com.dradetia.lorvero.sm.model.permission;

/**
 * 
 * @description This class is the model of creating Permission.
 * 
 */
public class CreatePermissionModel extends PermissionModel {

	@Override
	public void init(Object... preModelVOs) {
		// Cleared first so calling init again rebuilds the tree instead of appending a second
		// copy.
		boList.clear();
		boList.addAll(buildTreeNodes());
	}

}
