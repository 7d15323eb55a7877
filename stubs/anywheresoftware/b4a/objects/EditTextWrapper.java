// Stand-in for the B4A runtime's EditTextWrapper, over android.widget.EditText.
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(BA ba) {
		EditText e = new EditText(ba.context);
		e.setSingleLine(true);
		return e;
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}

	public void setPasswordMode(boolean password) {
		getObject().setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
	}
}
