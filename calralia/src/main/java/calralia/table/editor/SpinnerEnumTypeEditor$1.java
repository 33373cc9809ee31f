/*
 * Spinner list model that maps a String onto the matching entry of the owner's enumValues, so the
 * spinner holds the real entry rather than its text.
 */
package calralia.table.editor;

import javax.swing.SpinnerListModel;

final class SpinnerEnumTypeEditor$1 extends SpinnerListModel {
	public void setValue(Object value) {
		// Only the first entry whose toString equals the string is used; an unmatched string goes
		// to SpinnerListModel unchanged, which rejects values not in its list.
		if(value instanceof String){
			if(owner.enumValues != null){
				for(int i = 0; i < owner.enumValues.length; i++){
					if(value.equals(owner.enumValues[i].toString())){
						value = owner.enumValues[i];
						break;
					}
				}
			}
		}
		super.setValue(value);
	}

	SpinnerEnumTypeEditor$1(SpinnerEnumTypeEditor editor, Object values[]) {
		super(values);
		owner = editor;
	}

	final SpinnerEnumTypeEditor owner;
}
