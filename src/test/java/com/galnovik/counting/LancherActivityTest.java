/*
 * Starts the launcher in landscape and checks that its scale uses the display's width. It then
 * opens one round per difficulty and checks how many copies each round holds and that they all
 * share one bitmap.
 */
package com.galnovik.counting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class LancherActivityTest {

	@Test
	public void hardAndEasyOpenRoundsOfTheirSize() throws Exception {
		Activity launcher = StartApp.launch();
		assertEquals(launcher.getResources().getDisplayMetrics().widthPixels, BtAPP.getInstance().ScreenW);
		launcher.findViewById(R.id.hard_btn).performClick();
		assertFalse(BtAPP.isEasy);
		// Hard rounds must hold 10 to 19 copies, and easy rounds 2 to 9.
		assertRound(StartApp.next(launcher), 10, 19);

		launcher.findViewById(R.id.easy_btn).performClick();
		assertTrue(BtAPP.isEasy);
		assertRound(StartApp.next(launcher), 2, 9);
	}

	private static void assertRound(ShowActivity show, int min, int max) {
		int copies = show.views.size();
		assertTrue(copies + " copies", copies >= min && copies <= max);
		// Each copy is added as a child of the round's root, so the list size and the child count
		// must match.
		assertEquals(copies, show.root.getChildCount());
		for (BlockView view : show.views) {
			// assertSame compares references, so every copy must draw from the very same Bitmap
			// object, not from equal copies of it.
			assertSame(show.views.get(0).bmp, view.bmp);
		}
	}
}
