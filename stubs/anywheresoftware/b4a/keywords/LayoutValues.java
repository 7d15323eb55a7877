// Stand-in for the B4A runtime's LayoutValues: the screen a layout variant was made for (the app's
// layouts have one variant; the designer scripts receive it and do not read it).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
