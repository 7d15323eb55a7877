// Stand-in for the B4A runtime's CanvasWrapper: draws on a bitmap that becomes the view's
// background; with BitmapWrapper and PathWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;
	private View target;
	private final Paint paint = new Paint();

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class PathWrapper extends AbsObjectWrapper<Path> {
		public void Initialize(float x, float y) {
			setObject(new Path());
			getObject().moveTo(x, y);
		}

		public void LineTo(float x, float y) {
			getObject().lineTo(x, y);
		}
	}

	public void Initialize(View view) {
		target = view;
		int w = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth();
		int h = view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		// The view's old background is replaced and not drawn onto the bitmap, unlike B4A, which
		// draws that background on the canvas when it initializes.
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public void setAntiAlias(boolean value) {
		paint.setAntiAlias(value);
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawCircle(x, y, radius, paint);
		// Each draw invalidates the view at once, unlike B4A, where the drawing shows only after
		// the view is invalidated.
		target.invalidate();
	}

	public void ClipPath(Path path) {
		canvas.save();
		canvas.clipPath(path);
	}

	public void RemoveClip() {
		canvas.restore();
	}

	private Rect bounds(String text, Typeface typeface, float size) {
		Paint p = new Paint();
		p.setTypeface(typeface);
		p.setTextSize(size * Common.Density);
		Rect r = new Rect();
		p.getTextBounds(text, 0, text.length(), r);
		return r;
	}

	/** Text sizes are in sp; nothing is measured at a size of 0 or less. */
	public float MeasureStringWidth(String text, Typeface typeface, float size) {
		return size <= 0 ? 0 : bounds(text, typeface, size).width();
	}

	public float MeasureStringHeight(String text, Typeface typeface, float size) {
		return size <= 0 ? 0 : bounds(text, typeface, size).height();
	}
}
