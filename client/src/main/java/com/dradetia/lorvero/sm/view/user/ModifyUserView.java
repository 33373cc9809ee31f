/*
 * Edits an existing User in place. initializeData receives the scope tree elements and the User,
 * fills every field from it and locks the controls the root account may not change. collectData
 * then writes the edited fields back into that same User object for ModifyUserAction, and update
 * fills the authority tree with role elements as an Observer callback. collectData depends on
 * initializeData having run with non-empty data first, because the user field is only assigned
 * there.
 */
package com.dradetia.lorvero.sm.view.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.sm.action.user.ModifyUserAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class ModifyUserView extends UserView<Object>
{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5095995094816597782L;
	/**
	 * Set only by initializeData and changed by collectData, which returns this same instance.
	 */
	private User user;
	public JButton okBtn;

	@Override
	protected void addButtonListener(Object controller)
	{
		// okBtn is a public alias of the inherited okButton, so code outside the view can reach
		// the button.
		okBtn = okButton;
		okBtn.addActionListener(new ModifyUserAction("ModifyUserAction"));

	}

	@Override
	protected String getDescription()
	{
		return "com.dradetia.lorvero.sm.view.user.ModifyUserView.desc";
	}

	@SuppressWarnings({ "rawtypes" })
	@Override
	public List<Object> collectData()
	{
		// The user name is not copied back: its field is disabled in initializeData, so the loaded
		// name is kept.
		user.setFullName(fullNameField.getText());
		user.setEnable(activeCheckBox.isSelected());
		user.setPassword(new String(passwordField.getPassword()));
		user.setPwdPermanent(!passwordCheckBox.isSelected());
		// When a box is unchecked only the permanent flag changes; the expire time already held by
		// the loaded User stays as it was.
		if (passwordCheckBox.isSelected())
		{
			user.setPwdExpireTime(passwordLifeCalendar.getTime());
		}
		user.setPermanent(!userCheckBox.isSelected());
		if (userCheckBox.isSelected())
		{
			user.setExpireTime(userLifeCalendar.getTime());
		}
		user.setEmail(emailField.getText());
		user.setMobile(mobileField.getText());
		user.setPhone(phoneField.getText());
		user.setDescription(commentField.getText());
		// roles selected in the authority tree
		List elements = authorityTree.getDataBox().getSelectionModel()
				.getAllSelectedElement();
		if (CollectionUtils.isNotEmpty(elements))
		{
			List<String> roleNames = new ArrayList<String>();
			for (Object object : elements)
			{
				if (object instanceof Element)
				{
					Element element = (Element) object;
					String name = element.getName();
					roleNames.add(name);
				}
			}
			user.setRoleNames(roleNames);
		}
		// management scope tree
		if (CollectionUtils.isEmpty(mamangeScopeTree.getDataBox()
				.getSelectionModel().getAllSelectedElement()))
		{
			// An empty scope selection gets a default interval from 0 to 1 before the first
			// selected element's ID is read as the root domain key.
			mamangeScopeTree.setSelectionInterval(0, 1);
		}
		List selectionElement = mamangeScopeTree.getDataBox()
				.getSelectionModel().getAllSelectedElement();
		if (CollectionUtils.isNotEmpty(selectionElement))
		{
			Object object = selectionElement.get(0);
			if (object instanceof Element)
			{
				Element element = (Element) object;
				String name = element.getID().toString();
				user.setRootDomainKey(name);
			}
		}
		List<Object> list = new ArrayList<Object>();
		list.add(user);
		return list;
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		return fullNameField;
	}

	@Override
	public String getHelpId()
	{
		return "Modify User View";
	}

	@Override
	public String getTitle()
	{
		return "com.dradetia.lorvero.sm.view.user.ModifyUserView.title";
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected void initializeData(List<Object> data)
	{
		// This is disabled before the empty check, so even a view opened with no data cannot edit
		// the user name.
		userNameField.setEnabled(false);
		mamangeScopeTree.getDataBox().clear();

		if (CollectionUtils.isEmpty(data))
		{
			return;
		}
		// data is positional: index 0 holds the scope tree elements and index 1 the User. A list
		// with fewer than two entries fails here.
		List<Element> treeData = (List<Element>) data.get(0);
		user = (User) data.get(1);
		// The account named root gets its calendars, check boxes and trees disabled and its
		// validators switched to root mode. The else branch turns all of them back on, so a reused
		// view does not keep the root state.
		if ("root".equals(user.getUserName()))
		{
			passwordLifeCalendar.setEnabled(false);
			userLifeCalendar.setEnabled(false);
			activeCheckBox.setEnabled(false);
			userCheckBox.setEnabled(false);
			passwordCheckBox.setEnabled(false);
			authorityTree.setEnabled(false);
			mamangeScopeTree.setEnabled(false);
			confirmFieldValidator.setRoot(true);
			passwordFieldValidator.setRoot(true);
		}
		else
		{
			passwordLifeCalendar.setEnabled(true);
			userLifeCalendar.setEnabled(true);
			activeCheckBox.setEnabled(true);
			userCheckBox.setEnabled(true);
			passwordCheckBox.setEnabled(true);
			authorityTree.setEnabled(true);
			mamangeScopeTree.setEnabled(true);
			confirmFieldValidator.setRoot(false);
			passwordFieldValidator.setRoot(false);
		}
		userNameField.setText(user.getUserName());
		fullNameField.setText(user.getFullName());
		passwordField.setText(user.getPassword());
		confirmField.setText(user.getPassword());
		activeCheckBox.setSelected(user.getEnable());
		// The boxes show the inverse of the permanent flags, so a non-permanent account or
		// password shows as checked. The calendars are filled either way.
		userCheckBox.setSelected(!user.getPermanent());
		userLifeCalendar.setTime(user.getExpireTime());
		passwordCheckBox.setSelected(!user.getPwdPermanent());
		passwordLifeCalendar.setTime(user.getPwdExpireTime());
		phoneField.setText(user.getPhone());
		mobileField.setText(user.getMobile());
		emailField.setText(user.getEmail());
		commentField.setText(user.getDescription());
		mamangeScopeTree.getDataBox().addElements(treeData);
		mamangeScopeTree.expandAll();

	}

	@Override
	public void update(Observable o, Object arg)
	{
		authorityTree.getDataBox().clear();
		if (CollectionUtils.isEmpty((Collection) arg))
		{
			return;
		}
		authorityTree.getDataBox().addElements((Collection) arg);

	}
}
