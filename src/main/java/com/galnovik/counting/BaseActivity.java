package com.galnovik.counting;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of every screen: measures the display for the design-space scale.
 */
public class BaseActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses that call super.onCreate first find the screen already measured.
		BtAPP.getInstance().Init(this);
	}
}
