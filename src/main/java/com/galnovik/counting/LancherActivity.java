/*
 * Launcher screen with two buttons that set the static difficulty flag BtAPP.isEasy (hard to
 * false, easy to true) and then open ShowActivity. The flag is written before startActivity is
 * called.
 */
package com.galnovik.counting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class LancherActivity extends BaseActivity {

	public static final String PUBLISHER_ID = "YOUR_PUBLISHER_ID";
	public static final String InterstitialPPID="YOUR_INTERSTITIAL_PPID";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.laucher);
		Init();
		
	}

	private void Init() {
		View hard = findViewById(R.id.hard_btn);
		View easy = findViewById(R.id.easy_btn);
		hard.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BtAPP.isEasy = false;
				Intent intent = new Intent(LancherActivity.this,ShowActivity.class);
				startActivity(intent);
				
			}
		});
		
		easy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BtAPP.isEasy = true;
				Intent intent = new Intent(LancherActivity.this,ShowActivity.class);
				startActivity(intent);
			}
		});
	}
}
