/*
 * Passes an error code, source strings and an optional cause straight to DradetiaException. It
 * declares no codes or fields of its own.
 */
package com.dradetia.lorvero.framework.exception;

/**
 * 该异常主要用于topo树差量同步获取接口目前永远都可获取到目录树的情况下，当无法获取某些节点的情况下抛出
 * */
public class TopoIsChangedException extends DradetiaException
{
    private static final long serialVersionUID = 2246150896359948626L;

    public TopoIsChangedException(int errorCode, Throwable th, String... source)
    {
        super(errorCode, th, source);
    }
    
	public TopoIsChangedException(int errorCode, String[] source) {
		super(errorCode, source);
	}
}
