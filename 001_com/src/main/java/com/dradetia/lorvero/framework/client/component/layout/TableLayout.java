package com.dradetia.lorvero.framework.client.component.layout;

/**
 * 表格布局：行列大小(正数为像素，-1为填充剩余空间，0到1之间为比例)，组件约束为"列,行[,水平对齐,垂直对齐]"
 * 或"列1,行1,列2,行2[,...]"。The work is done by the TableLayout library.
 */
public class TableLayout extends info.clearthought.layout.TableLayout {

	private static final long serialVersionUID = 6451712358405167826L;

	/**
	 * @param size {列大小数组, 行大小数组}
	 */
	public TableLayout(double[][] size) {
		super(size);
	}
}
