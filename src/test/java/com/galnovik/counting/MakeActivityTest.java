/*
 * Drives the layout editor. Picking a block highlights it and loads its values into the three
 * bars. Later bar moves rewrite only that block's center and width in design units, and BtAPP
 * scales those units to pixels for layout.
 */
package com.galnovik.counting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MakeActivityTest {

	@Test
	public void selectedBlockFollowsTheBars() {
		MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
		BlockView before = make.views[3];
		BlockView block = make.views[0];
		make.seekX.setProgress(50);
		make.seekY.setProgress(50);
		make.seekW.setProgress(40);

		// The click reloads the bars from the block, so the earlier 50, 50 and 40 settings are
		// replaced by its stored values, read back as 0 1 1.
		block.performClick();
		assertEquals(255, block.img.getImageAlpha());
		assertEquals(100, before.img.getImageAlpha());
		assertEquals("0 1 1", make.seekX.getProgress() + " " + make.seekY.getProgress() + " " + make.seekW.getProgress());

		make.seekX.setProgress(25);
		make.seekY.setProgress(75);
		make.seekW.setProgress(20);
		// Idling the main looper runs pending work, so the block's new position and size are laid
		// out before they are read.
		shadowOf(Looper.getMainLooper()).idle();

		// X at 25 and Y at 75 give 300 and 525, which are 25 and 75 percent of the 1200 by 700
		// design space, and W at 20 gives 60.
		assertEquals("300 525 60", block.centerx + " " + block.centery + " " + block.w);
		BtAPP app = BtAPP.getInstance();
		int w = app.getXValue(60);
		assertEquals(w, block.getWidth());
		assertEquals(app.getXValue(300) - w / 2, block.getLeft());
		assertEquals(app.getYValue(525) - block.getHeight() / 2, block.getTop());
		// Blocks that were not selected keep their own values.
		assertEquals("600 350 120", before.centerx + " " + before.centery + " " + before.w);
		assertEquals("6 7 5", make.views[1].centerx + " " + make.views[1].centery + " " + make.views[1].w);
	}
}
