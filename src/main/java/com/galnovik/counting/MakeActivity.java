/*
 * Layout editor with four BlockViews sharing one bitmap in an AbsoluteLayout. Clicking a block
 * selects it and makes it opaque, while the others stay at alpha 100. Three seek bars map 0 to 100
 * progress to the selected block's center x, center y and width in design units, and any change
 * moves the block through SetXYW. Selecting a block first copies its values onto the bars so they
 * match it.
 */
package com.galnovik.counting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.AbsoluteLayout;
import android.widget.SeekBar;

public class MakeActivity extends BaseActivity  implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{

	Button OkBtn,CancelBtn;
	SeekBar seekX,seekY,seekW;
	AbsoluteLayout root;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.make_layout);
		init();
	}
	private void init(){
		OkBtn=(Button)findViewById(R.id.okBtn);
		CancelBtn=(Button)findViewById(R.id.cancerBtn);
		root=(AbsoluteLayout)findViewById(R.id.root);
		
		seekX=(SeekBar)findViewById(R.id.seekX);
		seekY=(SeekBar)findViewById(R.id.seekY);
		seekW=(SeekBar)findViewById(R.id.seekW);
		
		seekX.setOnSeekBarChangeListener(this);
		seekY.setOnSeekBarChangeListener(this);
		seekW.setOnSeekBarChangeListener(this);
		
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.shirt);
		views=new BlockView[4];
		for(int i=0;i<views.length;i++){
			// All blocks start at center (6,7) with width 5 in design units, so they overlap until
			// moved.
			BlockView v = new BlockView(this,6,7,5,bmp,null);
			views[i]=v;
			v.SetAlpha(100);
			root.addView(v);
			v.setOnClickListener(this);
		}
		// Selects the last block so that currentBlock is set once init ends.
		SetSelectView(views[3]);
	}
	BlockView[] views;
	private BlockView currentBlock = null;
	private void SetSelectView(BlockView v){
		if(currentBlock!=null&&v!=currentBlock){
			currentBlock.SetAlpha(100);
		}
		currentBlock=v;
		currentBlock.SetAlpha(255);
		
		// Each SetSeek moves the block, so its values are read before the first one.
		int x=v.centerx,y=v.centery,w=v.w;
		SetSeekX(x);
		SetSeekY(y);
		SetSeekW(w);
	}
	
	public int getSeekX(){
		// Progress is a percentage of X_SPACE, so progress 50 gives x 600.
		double v=BtAPP.getInstance().X_SPACE*(seekX.getProgress()/100.0);
		return (int)v;
	}
	public void SetSeekX(int c){
		// Truncation can lose up to one percent on a round trip: x 605 becomes progress 50 and
		// reads back as 600.
		double v=100.0*c/BtAPP.getInstance().X_SPACE;
		seekX.setProgress((int)v);
	}
	public int getSeekY(){
		double v=BtAPP.getInstance().Y_SPACE*(seekY.getProgress()/100.0);
		return (int)v;
	}
	public void SetSeekY(int c){
		double v=100.0*c/BtAPP.getInstance().Y_SPACE;
		seekY.setProgress((int)v);
	}
	public int getSeekW(){
		// The width range is a quarter of X_SPACE, 300 units, so progress 100 gives width 300.
		double v=(BtAPP.getInstance().X_SPACE/4)*(seekW.getProgress()/100.0);
		return (int)v;
	}
	public void SetSeekW(int c){
		double v=100.0*c/(BtAPP.getInstance().X_SPACE/4);
		seekW.setProgress((int)v);
	}
	
	@Override
	public void onClick(View v) {
		SetSelectView((BlockView)v);
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// All three bars are read on any change, so moving one bar also reapplies the other two
		// values.
		int x=getSeekX();
		int y=getSeekY();
		int w=getSeekW();
		if(currentBlock!=null)
			currentBlock.SetXYW(x,y, w);
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
