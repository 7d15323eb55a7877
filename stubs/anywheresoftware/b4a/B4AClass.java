// Stand-in for the B4A runtime's B4AClass: what every class module instance is.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		/** The BA of the activity this instance was created in, else its own. */
		public BA getActivityBA() {
			return ba.activityBA != null ? ba.activityBA : ba;
		}
	}
}
