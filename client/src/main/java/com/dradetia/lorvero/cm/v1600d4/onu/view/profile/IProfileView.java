/*
 * Callback a profile view implements so it can reload once a profile with a given id is saved.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile;

public interface IProfileView {
	public void refresh(int profileId);
}
