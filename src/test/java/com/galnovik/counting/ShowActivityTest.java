/*
 * Plays rounds in landscape, starting from the launcher, and checks ShowActivity's taps, sounds,
 * end of round and ad timing. Every MediaPlayer that gets created is recorded through a shadow
 * listener. The main looper is advanced by hand to reach the delayed steps.
 */
package com.galnovik.counting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ShowActivityTest {

	private final List<ShadowMediaPlayer> played = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void setUp() {
		// Giving every source empty media info lets Robolectric create players for raw resources
		// instead of rejecting them as unknown sources.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// played fills in creation order, so index i holds the clip of the sound played i+1th.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(shadow));
	}

	private static ShowActivity round(int button) throws Exception {
		Activity launcher = StartApp.launch();
		launcher.findViewById(button).performClick();
		return StartApp.next(launcher);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void tapsAreNumberedInOrderAndCountedOnce() throws Exception {
		ShowActivity show = round(R.id.easy_btn);
		BlockView first = show.views.get(0);
		first.performClick();
		show.views.get(1).performClick();
		// A second tap on the first block must neither renumber it nor play again, which is why
		// there are two numbered views and only two players.
		first.performClick();

		assertEquals(R.drawable.num1, shadowOf(first.numImg.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.num2, shadowOf(show.views.get(1).numImg.getDrawable()).getCreatedFromResId());
		assertEquals(2, played.size());
		assertEquals(R.raw.n1, played.get(0).getSourceResId());
		assertEquals(R.raw.n2, played.get(1).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, played.get(0).getState());
	}

	@Test
	public void lastTapEndsTheRoundAndStartsOneOfTheSameDifficulty() throws Exception {
		ShowActivity show = round(R.id.hard_btn);
		int count = BtAPP.count;
		for (BlockView view : show.views) {
			view.performClick();
		}
		for (BlockView view : show.views) {
			// Only the last tapped block gets a rotation, while the earlier ones fade, as shown by
			// the first animation of each block's set.
			Class<?> kind = view == show.views.get(show.views.size() - 1) ? RotateAnimation.class : AlphaAnimation.class;
			assertTrue(kind.isInstance(((AnimationSet) view.getAnimation()).getAnimations().get(0)));
		}
		// At 1100 ms the round count has risen and the praise clip has played, at index
		// views.size(), right after one number clip per block.
		idle(1100);
		assertEquals(count + 1, BtAPP.count);
		List<Integer> praise = Arrays.asList(R.raw.feichanghao, R.raw.jiangli, R.raw.taibangle, R.raw.xiaotiancai,
				R.raw.zhenbang, R.raw.zhenbang2, R.raw.zhenkuai, R.raw.zhennihai, R.raw.zhennihai2);
		assertTrue(praise.contains(played.get(show.views.size()).getSourceResId()));
		assertFalse(show.isFinishing());

		// At 1700 ms in total the activity is finishing and has asked for a new hard round, which
		// must hold at least 10 copies.
		idle(600);
		assertTrue(show.isFinishing());
		ShowActivity next = StartApp.next(show);
		assertTrue(next.views.size() >= 10);
	}

	@Test
	public void interstitialShowsOnlyOnEveryTwentiethRound() throws Exception {
		BtAPP.count = 20;
		round(R.id.easy_btn);
		idle(0);
		// With count at 20 the ad is shown once, and showing it logs one line under this tag.
		assertEquals(1, ShadowLog.getLogsForTag("DomobInterstitialAd").size());

		BtAPP.count = 21;
		round(R.id.easy_btn);
		idle(0);
		// With count at 21 no second line appears, so the total for the tag stays at 1.
		assertEquals(1, ShadowLog.getLogsForTag("DomobInterstitialAd").size());
	}
}
