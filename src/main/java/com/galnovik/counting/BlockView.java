/*
 * Shows one picture block inside an absolute layout, placed and sized in BtAPP's fixed 1200 by 700
 * design space and converted to screen pixels. SetXYW stores the design-space center and width and
 * derives pixel bounds that keep the bitmap's aspect ratio. It sets those bounds as AbsoluteLayout
 * params, so the parent must be an AbsoluteLayout. ShowNum overlays a number image on a dimmed
 * picture. StartAniCenter spins and grows the block toward the screen center and reports to the
 * listener given at construction, while StartAniHide fades and shrinks it.
 */
package com.galnovik.counting;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BlockView extends FrameLayout{
	
	/**
	 * ShowNum indexes this table by position, so only indexes 0 to 19 are valid.
	 */
	private static int[] num_ids=new int[]{
		R.drawable.num1,R.drawable.num2,R.drawable.num3,R.drawable.num4,
		R.drawable.num5,R.drawable.num6,R.drawable.num7,R.drawable.num8,
		R.drawable.num9,R.drawable.num10,R.drawable.num11,R.drawable.num12,
		R.drawable.num13,R.drawable.num14,R.drawable.num15,R.drawable.num16,
		R.drawable.num17,R.drawable.num18,R.drawable.num19,R.drawable.num20};
	/**
	 * Center and width in design units, as last passed to SetXYW.
	 */
	public int centerx,centery,w;
	ImageView img;
	ImageView numImg;
	Bitmap bmp;
	
	private boolean isShowNum = false;
	Animation.AnimationListener listener;
	/**
	 * The same geometry in screen pixels, with reallyX and reallyY as the top-left corner.
	 */
	int reallyCentx,reallyCenty;
	int reallyW,reallyH,reallyX,reallyY;
	public BlockView(Context context,int cx,int cy,int newW,Bitmap aniBmp,Animation.AnimationListener lis) {
		super(context);
		listener=lis;
		img=new ImageView(getContext());
		numImg=new ImageView(getContext());
		img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		numImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		bmp=aniBmp;
		img.setImageBitmap(aniBmp);
		FrameLayout.LayoutParams layout=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(img,layout);
		addView(numImg,layout);
		
		numImg.setVisibility(View.INVISIBLE);
		// bmp must already be set here, because SetXYW reads its size to get the height.
		SetXYW(cx, cy, newW);
	}
	public void SetAlpha(int alpha){
		img.setAlpha(alpha);
	}
	public void SetXYW(int newx,int newy,int newW){
		
		this.w=newW;
		centerx=newx;
		centery=newy;
		
		reallyCentx=BtAPP.getInstance().getXValue(newx);
		reallyCenty=BtAPP.getInstance().getYValue(newy);
		reallyW=BtAPP.getInstance().getXValue(newW);
		// Height follows the bitmap's aspect ratio: a 100x200 bitmap at reallyW 150 gives reallyH
		// 300.
		reallyH=(int)((bmp.getHeight()*1.0 / bmp.getWidth())*reallyW);
		
		// The top-left corner is found from the center; for example, center 600 and width 150 give
		// a left edge of 525.
		reallyX=reallyCentx-reallyW/2;
		reallyY=reallyCenty-reallyH/2;
		
		AbsoluteLayout.LayoutParams selfLayout=new AbsoluteLayout.LayoutParams(reallyW
				, reallyH, reallyX, reallyY);
		setLayoutParams(selfLayout);
		Log.d("yes", "reallyX:"+reallyX+",reallyY:"+reallyY+",reallyW:"+reallyW+",reallyH:"+reallyH);
		invalidate();
		requestLayout();
	}
	
	public boolean IsShowNum()
	{
		return isShowNum;
	}
	public void ShowNum(int index)
	{
		isShowNum=true;
		numImg.setImageResource(num_ids[index]);
		numImg.setVisibility(View.VISIBLE);
		
		img.setVisibility(View.VISIBLE);
		// The picture stays visible but partly transparent behind the number.
		img.setAlpha(160);
	}
	public void StartAniCenter(){
		int screenCenterx=BtAPP.getInstance().ScreenW/2;
		int screenCentery=BtAPP.getInstance().ScreenH/2;
		
		AnimationSet anim=new AnimationSet(true);
		RotateAnimation ra=new RotateAnimation(0, 1080, Animation.RELATIVE_TO_SELF, 0.5f, 
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.addAnimation(ra);
		
		float wscale;
		// This is integer division, so only blocks at least twice as tall as wide take the first
		// branch, which scales the height in design units to half of Y_SPACE. Other blocks scale
		// their design width w to a third of X_SPACE, so w 100 gives a scale of 4.
		if(reallyH/reallyW>=2){
			int h=BtAPP.getInstance().getYSpace(reallyH);
			wscale=BtAPP.getInstance().Y_SPACE/2.0f/h;
		}else{
			wscale=BtAPP.getInstance().X_SPACE/3.0f/w;
		}
		ScaleAnimation scale=new ScaleAnimation(1.0f, wscale, 1.0f, wscale);
		anim.addAnimation(scale);
		
		// The scale pivots on the top-left corner, so the center drifts by (wscale-1) times half
		// the size. Subtracting that drift keeps the move aimed at the screen center; for example,
		// wscale 2 with reallyW 100 gives dx 50.
		int dx=(int)((wscale-1)*(reallyW/2));
		int dy=(int)((wscale-1)*(reallyH/2));
		TranslateAnimation trans=new TranslateAnimation(0, 
				screenCenterx-reallyCentx-dx, 0, screenCentery-reallyCenty-dy);
		anim.addAnimation(trans);
		
		anim.setDuration(1000);
		// Fill-after keeps the final centered, enlarged look, but the layout bounds do not change.
		anim.setFillAfter(true);
		anim.setAnimationListener(listener);
		startAnimation(anim);		
	}
	public void StartAniHide(){
		AnimationSet anim=new AnimationSet(true);
		AlphaAnimation alpha=new AlphaAnimation(1, 0);
		anim.addAnimation(alpha);
		
		ScaleAnimation scale=new ScaleAnimation(1, 0, 1, 0);
		anim.addAnimation(scale);
		
		anim.setDuration(1000);
		anim.setFillAfter(true);
		startAnimation(anim);			
	}
}
