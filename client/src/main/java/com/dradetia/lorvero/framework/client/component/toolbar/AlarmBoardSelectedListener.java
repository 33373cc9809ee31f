package com.dradetia.lorvero.framework.client.component.toolbar;

/**
 * Interface for listener on basic alarm board selected command.
 * 
 * 
 */
public interface AlarmBoardSelectedListener {

	/**
	 * Invoked when alarm board is selected.
	 */
	void selected();
}
