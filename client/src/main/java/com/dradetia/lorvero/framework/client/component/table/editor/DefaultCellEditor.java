package com.dradetia.lorvero.framework.client.component.table.editor;

import javax.swing.table.TableCellEditor;

import calralia.table.editor.AbstractCellEditor;

/**
 * Adds nothing to the calralia base class; the name is the same as javax.swing.DefaultCellEditor, so
 * an import must pick one.
 */
public class DefaultCellEditor extends AbstractCellEditor implements TableCellEditor{
}
