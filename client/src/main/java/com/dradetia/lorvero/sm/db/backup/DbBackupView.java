/*
 * Validating view over String data for the database backup screen. It supplies its title and
 * description as fixed strings and implements the remaining hooks that the validate-view base
 * requires.
 */
package com.dradetia.lorvero.sm.db.backup;

import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.List;

import javax.swing.JComponent;

/**
 * Function:Restore database<br/>
 * Description: <br/>
 * 
 */
public class DbBackupView extends AbstractValidateView<String> {

	private static final long serialVersionUID = -2964168006348687067L;

	@Override
	protected JComponent createContentPane() {
		DradetiaSwingFactory.getPanel();
		return null;
	}

	@Override
	protected void addButtonListener(Object controller) {

	}

	@Override
	public javax.swing.JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected String getDescription() {
		// Returns a fixed dotted string, in the same form as the title, rather than ready-made
		// text.
		return "sm.db.backup.restore.des";
	}

	@Override
	public List<String> collectData() {

		return null;
	}

	@Override
	public String getHelpId() {

		return null;
	}

	@Override
	public String getTitle() {

		// Fixed dotted string sharing its prefix with the description string above.
		return "sm.db.backup.restore";
	}

}
