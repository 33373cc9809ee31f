/*
 * Passes an error code, source strings and an optional cause straight to DradetiaException, adding
 * no codes or state of its own.
 */
package com.dradetia.lorvero.framework.exception;

public class ItemIndexIsNullException  extends DradetiaException
{
    private static final long serialVersionUID = 2246150896359948627L;
    
    public ItemIndexIsNullException(int errorCode, Throwable th, String... source)
    {
        super(errorCode, th, source);
    }

	public ItemIndexIsNullException(int errorCode, String[] source) {
		super(errorCode, source);
	}
}
