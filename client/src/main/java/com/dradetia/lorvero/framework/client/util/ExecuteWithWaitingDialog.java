/*
 * Declares a background step that returns a list and a completion step that takes one.
 */
package com.dradetia.lorvero.framework.client.util;

import java.util.List;

public interface ExecuteWithWaitingDialog<T> {

	List<T> doInBackground(Object... params);

	void done(List<T> entityList);

}
