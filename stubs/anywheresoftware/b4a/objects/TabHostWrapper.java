// Stand-in for the B4A runtime's TabHostWrapper: a tab host whose tabs each hold a panel with a
// layout file loaded. The tabs are made here (a row of titles over the pages, the current page shown)
// rather than by android.widget.TabHost's addTab, which Robolectric's shadow keeps off the screen.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	private static final int TABS_HEIGHT_DIP = 48;

	@Override
	protected TabHost createView(BA ba) {
		TabHost host = new TabHost(ba.context, null);
		LinearLayout column = new LinearLayout(ba.context);
		column.setOrientation(LinearLayout.VERTICAL);
		LinearLayout tabs = new LinearLayout(ba.context);
		tabs.setId(android.R.id.tabs);
		FrameLayout content = new FrameLayout(ba.context);
		content.setId(android.R.id.tabcontent);
		column.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(TABS_HEIGHT_DIP)));
		column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		host.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return host;
	}

	private ViewGroup tabs() {
		return (ViewGroup) getObject().findViewById(android.R.id.tabs);
	}

	private ViewGroup content() {
		return (ViewGroup) getObject().findViewById(android.R.id.tabcontent);
	}

	/** Adds a tab whose page is a panel with the layout loaded (its views go to ba's module). */
	public void AddTab(BA ba, String title, String layoutFile) throws Exception {
		PanelWrapper page = new PanelWrapper();
		page.Initialize(ba, "");
		page.setWidth(getWidth());
		page.setHeight(getHeight() - Common.DipToCurrent(TABS_HEIGHT_DIP));
		page.LoadLayout(layoutFile, ba);
		final int index = content().getChildCount();
		content().addView(page.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		TextView indicator = new TextView(ba.context);
		indicator.setText(title);
		indicator.setGravity(Gravity.CENTER);
		indicator.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setCurrentTab(index);
			}
		});
		tabs().addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		setCurrentTab(index == 0 ? 0 : getCurrentTab());
	}

	public int getCurrentTab() {
		for (int i = 0; i < content().getChildCount(); i++)
			if (content().getChildAt(i).getVisibility() == View.VISIBLE)
				return i;
		return -1;
	}

	public void setCurrentTab(int index) {
		for (int i = 0; i < content().getChildCount(); i++) {
			content().getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
			tabs().getChildAt(i).setBackgroundColor(i == index ? Color.LTGRAY : Color.TRANSPARENT);
		}
	}
}
