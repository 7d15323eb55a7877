// Stand-in for the B4A runtime's TabHostWrapper: android.widget.TabHost whose tabs each hold a
// panel with a layout file loaded.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	private static final int TABS_HEIGHT_DIP = 48;

	@Override
	protected TabHost createView(BA ba) {
		TabHost host = new TabHost(ba.context, null);
		LinearLayout column = new LinearLayout(ba.context);
		column.setOrientation(LinearLayout.VERTICAL);
		TabWidget tabs = new TabWidget(ba.context);
		tabs.setId(android.R.id.tabs);
		FrameLayout content = new FrameLayout(ba.context);
		content.setId(android.R.id.tabcontent);
		column.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(TABS_HEIGHT_DIP)));
		column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		host.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		host.setup();
		return host;
	}

	/** Adds a tab whose page is a panel with the layout loaded (its views go to ba's module). */
	public void AddTab(BA ba, String title, String layoutFile) throws Exception {
		final PanelWrapper page = new PanelWrapper();
		page.Initialize(ba, "");
		page.setWidth(getWidth());
		page.setHeight(getHeight() - Common.DipToCurrent(TABS_HEIGHT_DIP));
		page.LoadLayout(layoutFile, ba);
		page.getObject().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		getObject().addTab(getObject().newTabSpec(title).setIndicator(title).setContent(new TabHost.TabContentFactory() {
			public View createTabContent(String tag) {
				return page.getObject();
			}
		}));
	}

	public int getCurrentTab() {
		return getObject().getCurrentTab();
	}

	public void setCurrentTab(int index) {
		getObject().setCurrentTab(index);
	}
}
