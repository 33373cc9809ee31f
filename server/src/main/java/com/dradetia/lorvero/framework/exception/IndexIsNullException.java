/*
 * Passes an error code, source strings and an optional cause straight to DradetiaException. It
 * declares no codes of its own.
 */
package com.dradetia.lorvero.framework.exception;

/**
 * 该异常主要用于索引不存在的情况下抛出
 * */
public class IndexIsNullException extends DradetiaException
{
    private static final long serialVersionUID = 2246150896359948626L;

    public IndexIsNullException(int errorCode, Throwable th, String... source)
    {
        super(errorCode, th, source);
    }
    
	public IndexIsNullException(int errorCode, String[] source) {
		super(errorCode, source);
	}
}
