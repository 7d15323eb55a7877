// Stand-in for the B4A runtime's Colors constants (ARGB ints).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xff000000;
	public static final int White = 0xffffffff;
	public static final int Gray = 0xff888888;
	public static final int LightGray = 0xffcccccc;
	public static final int DarkGray = 0xff444444;
	public static final int Green = 0xff00ff00;
	public static final int Transparent = 0;
}
