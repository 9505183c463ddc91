/*
 * Checks the layout and random rules without a screen. PositionHelper must place each count of
 * copies from 2 to 19 fully inside the 1200 by 700 design space, for both a wide and a tall image,
 * and the random helpers must stay within their ranges.
 */
package com.galnovik.counting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void positionsKeepEveryBlockInsideTheDesignSpace() {
		PositionHelper helper = new PositionHelper();
		Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		Bitmap tall = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
		for (Bitmap bmp : new Bitmap[] {wide, tall}) {
			for (int count = 2; count <= 19; count++) {
				List<PositionInfo> positions = helper.getPositions(count, bmp);
				assertEquals(count, positions.size());
				for (PositionInfo pos : positions) {
					// Height follows the bitmap's aspect ratio: a width of 60 gives 30 on the 200
					// by 100 bitmap and 120 on the 100 by 200 one.
					int h = pos.bmpw * bmp.getHeight() / bmp.getWidth();
					String at = count + ": " + pos.centerx + "," + pos.centery + " w" + pos.bmpw;
					assertTrue(at, pos.bmpw > 0 && pos.centerx - pos.bmpw / 2 >= 0 && pos.centerx + pos.bmpw / 2 <= 1200);
					assertTrue(at, pos.centery - h / 2 >= 0 && pos.centery + h / 2 <= 700);
				}
			}
		}
	}

	@Test
	public void randomHelpersStayInTheirBounds() {
		TreeSet<Integer> range = new TreeSet<Integer>();
		TreeSet<Integer> num = new TreeSet<Integer>();
		for (int i = 0; i < 2000; i++) {
			range.add(BtAPP.GetRange(2, 10));
			num.add(BtAPP.GetNum(5));
		}
		// GetRange(2, 10) yields 2 through 9, so its upper bound is excluded, and GetNum(5) yields
		// -5 through 4.
		assertEquals("[2, 3, 4, 5, 6, 7, 8, 9]", range.toString());
		assertEquals("[-5, -4, -3, -2, -1, 0, 1, 2, 3, 4]", num.toString());
		// With equal bounds, or with zero, the helpers return 7 and 0 rather than failing.
		assertEquals(7, BtAPP.GetRange(7, 7));
		assertEquals(0, BtAPP.GetNum(0));
	}
}
