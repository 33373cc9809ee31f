/*
 * Turns the create-user dialog's fields into a new User for the ok button's CreateUserAction.
 * initializeData fills the management scope tree, and update fills the authority tree with role
 * elements as an Observer callback; collectData later reads the selections of both trees along
 * with the text fields, check boxes and calendars.
 */
package com.dradetia.lorvero.sm.view.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.sm.action.user.CreateUserAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class CreateUserView extends UserView<Object>
{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6545263015412249607L;

	@Override
	protected void addButtonListener(Object controller)
	{
		okButton.addActionListener(new CreateUserAction("CreateUserAction"));

	}

	@Override
	protected String getDescription()
	{
		return "com.dradetia.lorvero.sm.view.user.CreateUserView.desc";
	}

	@SuppressWarnings({ "rawtypes" })
	@Override
	public List<Object> collectData()
	{
		// A fresh User is built on every call, so nothing from an earlier collection carries over.
		User user = new User();
		user.setUserName(userNameField.getText());
		user.setFullName(fullNameField.getText());
		user.setEnable(activeCheckBox.isSelected());
		user.setPassword(new String(passwordField.getPassword()));
		// A selected check box means the password or account expires: it clears the permanent
		// flag, and only then is the matching calendar time copied. Unchecked leaves the expire
		// time unset on the new User.
		user.setPwdPermanent(!passwordCheckBox.isSelected());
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
		// With no role selected, setRoleNames is never called; selected items that are not Element
		// are skipped, so the name list can still end up empty.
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
			// With nothing selected in the scope tree, a selection interval from 0 to 1 is applied
			// first, so the re-read below can supply a root domain key.
			mamangeScopeTree.setSelectionInterval(0, 1);
		}
		List selectionElement = mamangeScopeTree.getDataBox()
				.getSelectionModel().getAllSelectedElement();
		if (CollectionUtils.isNotEmpty(selectionElement))
		{
			// Only the first selected element is used; its ID as a string becomes the root domain
			// key.
			Object object = selectionElement.get(0);
			if (object instanceof Element)
			{
				Element element = (Element) object;
				String rootDomainKey = element.getID().toString();
				user.setRootDomainKey(rootDomainKey);
			}
		}
		List<Object> list = new ArrayList<Object>();
		list.add(user);
		return list;
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		return userNameField;
	}

	@Override
	public String getHelpId()
	{
		return "Create User View";
	}

	@Override
	public String getTitle()
	{
		return "com.dradetia.lorvero.sm.view.user.CreateUserView.title";
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void initializeData(List<Object> data)
	{
		mamangeScopeTree.getDataBox().clear();
		// The tree is cleared before the empty check, so null or empty data leaves it empty and
		// the active box untouched.
		if (CollectionUtils.isEmpty(data))
		{
			return;
		}
		mamangeScopeTree.getDataBox().addElements(data);
		activeCheckBox.setSelected(true);
	}

	@Override
	public void update(Observable o, Object arg)
	{
		authorityTree.getDataBox().clear();
		// CollectionUtils treats null as empty, so a null arg leaves the authority tree cleared.
		if (CollectionUtils.isEmpty((Collection) arg))
		{
			return;
		}
		authorityTree.getDataBox().addElements((Collection) arg);

	}

}
