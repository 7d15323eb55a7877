// Stand-in for the B4A runtime's ListViewWrapper: an android.widget.ListView of two-line rows
// (AddTwoLines), whose look is set through getTwoLinesLayout().
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence[]> items = new ArrayList<CharSequence[]>();
	private final TwoLinesLayout twoLines = new TwoLinesLayout();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setOrientation(LinearLayout.VERTICAL);
			row.addView(twoLines.Label.make(parent, items.get(position)[0]));
			row.addView(twoLines.SecondLabel.make(parent, items.get(position)[1]));
			return row;
		}
	};

	/** The look of one line of a row. */
	public static class RowLabel {
		private int textColor = 0xffffffff;
		private float textSize = 16;

		public void setTextColor(int color) {
			textColor = color;
		}

		public void setTextSize(float size) {
			textSize = size;
		}

		TextView make(ViewGroup parent, CharSequence text) {
			TextView t = new TextView(parent.getContext());
			t.setText(text);
			t.setTextColor(textColor);
			t.setTextSize(textSize);
			return t;
		}
	}

	/**
	 * Each line here takes only a text color and size, and the layout has no item height, unlike
	 * B4A, where Label and SecondLabel are full labels and ItemHeight sets the row height.
	 */
	public static class TwoLinesLayout {
		public final RowLabel Label = new RowLabel();
		public final RowLabel SecondLabel = new RowLabel();
	}

	@Override
	protected ListView createView(BA ba) {
		ListView lv = new ListView(ba.context);
		lv.setAdapter(adapter);
		return lv;
	}

	/** A tap on a row raises name_ItemClick(Position, Value). */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0)
			getObject().setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
				public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[0]);
				}
			});
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items.add(new CharSequence[] {text1, text2});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

}
