/*
 * Dialog that asks for a numeric profile id and creates a profile with it. initializeData takes
 * the ProfileEdit passed in and shows its name. On OK, collectData checks the id range and fills
 * that ProfileEdit. A background worker then reads the existing profiles of the same NE and type,
 * refuses an id already present, and otherwise saves the profile and passes the id the facade
 * returns to the parent view's refresh. The parent must be given through setParentView before OK,
 * and the dialog is disposed while the worker is still running.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class ProfileAddView extends AbstractValidateView<ProfileEdit> {

	private static final long serialVersionUID = 6342818837595569988L;
	private NumberEditor<NumberValidator> profileNoField;
	private int currentProfileId = 0;
	/**
	 * ProfileEdit given through initializeData; collectData fills it in and the worker saves it.
	 */
	private ProfileEdit profileEdit;
	/**
	 * Parent view told to reload after a successful save; set through setParentView.
	 */
	private IProfileView view;
	/**
	 * Set by the worker when the id already exists and read in done to show the duplicate warning;
	 * each run resets it first.
	 */
	private boolean profileIsExit = false;

	CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	public ProfileAddView() {
	}

	@Override
	public List<ProfileEdit> collectData() {
		Window win = getWindow();
		// The field value is cast to int and must lie in 1 to 32767; for example 0 or 40000 shows
		// the warning and returns null, which the OK listener takes as a reason to keep the dialog
		// open.
		currentProfileId = (int) profileNoField.getValue();
		if (currentProfileId < 1 || currentProfileId > 32767) {
			DialogUtils.showWarnDialog(win,
					"Profile Id is out of range 1-32767 ! please input again! ");
			return null;
		}
		// The name is the id in decimal, so id 12 is saved with the name "12".
		profileEdit.setProfileName(String.valueOf(currentProfileId));
		profileEdit.setProfileId(currentProfileId);
		profileEdit.setProfileAction(1);
		List<ProfileEdit> proedit = new ArrayList<ProfileEdit>();
		proedit.add(profileEdit);
		return proedit;
	}

	@Override
	public String getTitle() {
		return "ProfileEdit.addProfiletitle";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 lets the field column fill the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {
				20, 100, -1, 20 }, { 10, 25, 10 } });
		panel.setLayout(allLayout);
		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		profileNoField = DradetiaSwingFactory.getNumberField("");

		panel.add(profileNameLabel, "1,1,f,c");
		panel.add(profileNoField, "2,1,f,c");
		return panel;
	}

	@Override
	protected void initializeData(List<ProfileEdit> data) {
		if (data == null) {
			return;
		}
		// Only the first element is used; null data returns early and leaves profileEdit unset,
		// while collectData and the worker both need it.
		profileEdit = data.get(0);
		profileNoField.setText(profileEdit.getProfileName());
	}

	/**
	 * OK uses collectData as the validity check; only when it returns a list does the save start,
	 * and the dialog is disposed right after without waiting for the worker.
	 */
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (collectData() == null) {
					return;
				}
				SetWindow();
				dispose();

			}
		});
	}

	private void SetWindow() {
		Window window = this.getWindow();
		// The waiting dialog is parented to the window found before dispose, and done closes it
		// whatever the outcome.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);

				profileIsExit = false;
				List<ProfileEdit> profileEditList = module.getOnuProfileFacade()
						.getProfileEdit(profileEdit.getNe(), profileEdit.getProfileType(),
								false);
				// an existing profile with the same id is not overwritten
				for (ProfileEdit item : profileEditList) {
					if (item.getProfileId() == profileEdit.getProfileId()) {
						profileIsExit = true;
						return null;
					}
				}

				// setProfileEdit returns the id passed to the parent's refresh, which is called
				// here on the background thread.
				int profileId = module.getOnuProfileFacade().setProfileEdit(
						profileEdit.getNe(), profileEdit);
				view.refresh(profileId);

				return null;
			}

			@Override
			public void done() {
				// get rethrows any exception from doInBackground wrapped in ExecutionException;
				// the catch shows it, and the finally block still runs after that return, so the
				// waiting dialog closes on success and failure alike.
				try {
					get();

				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
					if (profileIsExit == true) {
						Window win = getWindow();
						// The warning quotes the field's text, so it shows the id exactly as
						// typed.
						DialogUtils
								.showWarnDialogCheckAlikeValue(win,
										"ProfileEdit.profileId",
										profileNoField.getText());
					}

				}
			}

		}.execute();
	}

	@Override
	protected String getDescription() {
		return "";
	}

	public void setParentView(IProfileView view) {
		this.view = view;

	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
