/*
 * A plain editor with no input filter. The constructor creates the property change support, then
 * attaches a MyDocumentListener to the document and adds the inherited focusListener.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.beans.PropertyChangeSupport;

public class DefaultEditor<T extends Validator> extends AbstractEditor<T> {
	private static final long serialVersionUID = 1229390424733338728L;

	public DefaultEditor(String attributeName,boolean isRequire, T validator) {
		super(attributeName,isRequire, validator);
		propertyChangeSupport=new PropertyChangeSupport(this);
		getDocument().addDocumentListener(new MyDocumentListener());
		addFocusListener(focusListener);
	}

}
