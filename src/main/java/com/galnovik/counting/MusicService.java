/*
 * Maps a count to a raw audio clip and plays it with a fresh MediaPlayer that releases itself when
 * the clip ends. Each call makes its own player, so calls that overlap play at the same time.
 */
package com.galnovik.counting;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the number just counted (1 to 20), or a random praise clip for 0.
 */
public class MusicService {

	private static int[] num_ids=new int[]{
		R.raw.n1,R.raw.n2,R.raw.n3,R.raw.n4,R.raw.n5,
		R.raw.n6,R.raw.n7,R.raw.n8,R.raw.n9,R.raw.n10,
		R.raw.n11,R.raw.n12,R.raw.n13,R.raw.n14,R.raw.n15,
		R.raw.n16,R.raw.n17,R.raw.n18,R.raw.n19,R.raw.n20};
	private static int[] praise_ids=new int[]{
		R.raw.feichanghao,R.raw.jiangli,R.raw.taibangle,R.raw.xiaotiancai,R.raw.zhenbang,
		R.raw.zhenbang2,R.raw.zhenkuai,R.raw.zhennihai,R.raw.zhennihai2};

	public static void PlayMusic(int num,Context context){
		int id;
		if(num==0){
			id=praise_ids[BtAPP.GetRandom(praise_ids.length)];
		}else{
			// Expects num from 1 to 20, since num 3 reads index 2, which is R.raw.n3.
			id=num_ids[num-1];
		}
		MediaPlayer player=MediaPlayer.create(context, id);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Releasing in the completion callback frees the player once its clip ends,
				// because nothing else keeps a reference to it.
				mp.release();
			}
		});
		player.start();
	}
}
