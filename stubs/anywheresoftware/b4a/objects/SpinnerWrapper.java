// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list over android.widget.Spinner. A pick
// by the user raises name_ItemClick(Position, Value); SelectedIndex set by code raises nothing.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private int textColor = 0xff000000, dropdownTextColor = 0xff000000;
	private float textSize = 16;
	private int selected = -1;
	private ArrayAdapter<String> adapter;

	@Override
	protected Spinner createView(BA ba) {
		Spinner s = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
		adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item, new ArrayList<String>()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return style((TextView) super.getView(position, convertView, parent), textColor);
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				return style((TextView) super.getDropDownView(position, convertView, parent), dropdownTextColor);
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		return s;
	}

	private TextView style(TextView t, int color) {
		t.setTextColor(color);
		t.setTextSize(textSize);
		return t;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == selected)
					return;
				selected = position;
				if (eventName.length() > 0)
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Clear() {
		adapter.clear();
		selected = -1;
	}

	public void AddAll(List items) {
		for (Object o : items.getObject())
			adapter.add(String.valueOf(o));
		if (selected == -1 && adapter.getCount() > 0)
			selected = 0;
	}

	public String GetItem(int index) {
		return adapter.getItem(index);
	}

	public int getSelectedIndex() {
		return selected;
	}

	public void setSelectedIndex(int index) {
		selected = index;
		getObject().setSelection(index, false);
	}

	public void setTextColor(int color) {
		textColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setTextSize(float size) {
		textSize = size;
		adapter.notifyDataSetChanged();
	}

	public void setDropdownTextColor(int color) {
		dropdownTextColor = color;
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
	}
}
