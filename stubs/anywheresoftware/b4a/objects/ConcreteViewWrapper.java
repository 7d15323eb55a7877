// Stand-in for the B4A runtime's ConcreteViewWrapper: any view, wrapped.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
