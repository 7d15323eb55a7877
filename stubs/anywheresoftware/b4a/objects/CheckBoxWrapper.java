// Stand-in for the B4A runtime's CheckBoxWrapper, over android.widget.CheckBox.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import anywheresoftware.b4a.BA;

public class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
	@Override
	protected CheckBox createView(BA ba) {
		return new CheckBox(ba.context);
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

}
