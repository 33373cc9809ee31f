/*
 * Implements IProfileView on an AbstractTabView over Bo, but each of its four overrides has an
 * empty body or returns null, so it builds no widgets and ignores the profile id passed to
 * refresh.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.bind;

import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.IProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import javax.swing.JButton;

public class OltOnuBindProfileView extends AbstractTabView<Bo> implements IProfileView {

	@Override
	public void refresh(int profileId) {
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

}
