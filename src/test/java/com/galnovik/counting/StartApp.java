package com.galnovik.counting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part (Robolectric is the Android host here): starts the activity that the manifest's
 * launcher intent names, and MakeActivity directly as "am start" would, prints the words on their
 * buttons and saves a PNG of each window under target/. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/**
	 * Both screens are saved under target/, which must already exist since FileOutputStream
	 * creates no folders; NATIVE graphics mode is needed for real pixels.
	 */
	@Test
	public void start() throws Exception {
		show(launch(), "target/launcher.png");
		show(Robolectric.buildActivity(MakeActivity.class).setup().get(), "target/make.png");
	}

	/** Starts the activity named by the manifest's launcher intent. */
	@SuppressWarnings("unchecked")
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Taken from the manifest, so tests follow whichever activity it names as launcher.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// Passing the intent lets the activity read its extras as on a device.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that the given one asked for last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		// Takes the intent off the queue, so a second call gets the next one; none left gives null
		// and a NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void show(Activity activity, String png) throws Exception {
		View window = activity.getWindow().getDecorView();
		printButtons(activity.getLocalClassName(), window);
		// The decor view has its size only after setup laid it out; a zero size makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getLocalClassName() + " saved to " + png);
	}

	/**
	 * Walks the tree depth first and prints buttons in layout order.
	 */
	private static void printButtons(String screen, View view) {
		if (view instanceof Button) {
			System.out.println(screen + " button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(screen, ((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
