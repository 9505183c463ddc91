/*
 * Application singleton holding state shared across screens: a time-seeded random source with
 * range helpers, the difficulty flag, and parallel picture name and drawable tables. It also
 * converts between a fixed 1200 by 700 design space and real screen pixels. The constructor
 * publishes the instance for getInstance. Init must run from an activity before conversions use
 * the real screen; until then the screen size equals the design space, so conversions leave values
 * unchanged.
 */
package com.galnovik.counting;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import java.util.Random;

public class BtAPP extends Application {
	static BtAPP mainApp=null;
	static int count=0;
	static Random random=new Random(System.currentTimeMillis());
	
	public static boolean isEasy = true;
	
	/**
	 * Returns a uniform value in [0, maxNum); a zero or negative bound gives 0 instead of
	 * throwing.
	 */
	public static int GetRandom(int maxNum){
		if(maxNum<=0) return 0;
		return random.nextInt(maxNum);
	}
	/**
	 * Returns a uniform value in [minNum, maxNum); for example, 40 and 94 give 40 to 93, and
	 * minNum >= maxNum yields minNum.
	 */
	public static int GetRange(int minNum,int maxNum){
		return GetRandom(maxNum-minNum)+minNum;
	}
	/**
	 * Returns signed jitter in [-max, max); max 5 gives -5 to 4, and a non-positive max gives 0.
	 */
	public static int GetNum(int max){
		if(max<=0) return 0;
		return GetRandom(max*2)-max;
	}
	public BtAPP(){
		super();
		mainApp=this;
	}
	public static BtAPP getInstance(){
		return mainApp;
	}
	
	/**
	 * Converts design units to pixels: on a 2400-pixel-wide screen, 600 becomes 1200.
	 */
	public int getXValue(int xwei)
	{
		return (int) (xwei*(ScreenW*1.0/X_SPACE));
	}
	/**
	 * Converts pixels back to design units, truncating toward zero.
	 */
	public int getXSpace(int xvalue)
	{
		return (int) (xvalue*X_SPACE*1.0/ScreenW);
	}
	public int getYSpace(int yvalue)
	{
		return (int)(yvalue*Y_SPACE*1.0/ScreenH);
	}
	public int getYValue(int yHei)
	{
		return (int)(yHei*(ScreenH*1.0/Y_SPACE));
	}
	/**
	 * picNames and picIds are parallel, so entry i of each refers to the same picture and both
	 * must be edited together.
	 */
	public final String[] picNames=new String[]{
		"airplane","apple","ball","balloon","bear",
		"bicycle","boat","book","broom","bulldozer",
		"butterfly","candle","car","carrot","cat",
		"caterpillar","chair","chicken","clock","computer",
		"cow","crocodile","cup","cupcake","dinosaur",
		"dog","doll","dolphin","donkey","door",
		"drum","duck","egg","elephant","fire_truck",
		"flower","fork","frog","frying_pan","giraffe",
		"goat","hamburger","hammer","hat","helicopter",
		"hippo","horse","key","kite","kitten",
		"knife","ladybug","lamb","leaf","monkey",
		"motorcycle","orange","owl","pail","penguin",
		"pig","pizza","popsicle","pot","puppy",
		"rabbit","refrigerator","remote_control","rhinoceros","robot",
		"rooster","salad","sandwich","shark","sheep",
		"shirt","shovel","snail","snake","soup",
		"spoon","star","strawberry","sun","table",
		"telephone","television","tiger","train","tree",
		"tricycle","truck","trumpet","turtle","van",
		"wagon","window","xylophone","zebra"};
	
	public final int[] picIds=new int[]{
		R.drawable.airplane,R.drawable.apple,R.drawable.ball,R.drawable.balloon,R.drawable.bear,
		R.drawable.bicycle,R.drawable.boat,R.drawable.book,R.drawable.broom,R.drawable.bulldozer,
		R.drawable.butterfly,R.drawable.candle,R.drawable.car,R.drawable.carrot,R.drawable.cat,
		R.drawable.caterpillar,R.drawable.chair,R.drawable.chicken,R.drawable.clock,R.drawable.computer,
		R.drawable.cow,R.drawable.crocodile,R.drawable.cup,R.drawable.cupcake,R.drawable.dinosaur,
		R.drawable.dog,R.drawable.doll,R.drawable.dolphin,R.drawable.donkey,R.drawable.door,
		R.drawable.drum,R.drawable.duck,R.drawable.egg,R.drawable.elephant,R.drawable.fire_truck,
		R.drawable.flower,R.drawable.fork,R.drawable.frog,R.drawable.frying_pan,R.drawable.giraffe,
		R.drawable.goat,R.drawable.hamburger,R.drawable.hammer,R.drawable.hat,R.drawable.helicopter,
		R.drawable.hippo,R.drawable.horse,R.drawable.key,R.drawable.kite,R.drawable.kitten,
		R.drawable.knife,R.drawable.ladybug,R.drawable.lamb,R.drawable.leaf,R.drawable.monkey,
		R.drawable.motorcycle,R.drawable.orange,R.drawable.owl,R.drawable.pail,R.drawable.penguin,
		R.drawable.pig,R.drawable.pizza,R.drawable.popsicle,R.drawable.pot,R.drawable.puppy,
		R.drawable.rabbit,R.drawable.refrigerator,R.drawable.remote_control,R.drawable.rhinoceros,R.drawable.robot,
		R.drawable.rooster,R.drawable.salad,R.drawable.sandwich,R.drawable.shark,R.drawable.sheep,
		R.drawable.shirt,R.drawable.shovel,R.drawable.snail,R.drawable.snake,R.drawable.soup,
		R.drawable.spoon,R.drawable.star,R.drawable.strawberry,R.drawable.sun,R.drawable.table,
		R.drawable.telephone,R.drawable.television,R.drawable.tiger,R.drawable.train,R.drawable.tree,
		R.drawable.tricycle,R.drawable.truck,R.drawable.trumpet,R.drawable.turtle,R.drawable.van,
		R.drawable.wagon,R.drawable.window,R.drawable.xylophone,R.drawable.zebra};
	public final int X_SPACE=1200;
	public final int Y_SPACE=700;
	/**
	 * These start equal to the design space so conversions are 1:1 until Init reads the display.
	 */
	public int ScreenW=X_SPACE;
	public int ScreenH=Y_SPACE;
	private boolean isInit = false;
	
	public void Init(Activity o)
	{
		// Only the first call measures the display; later calls keep that first size, even from
		// another activity or after rotation.
		if(!isInit){
			isInit = true;
			final DisplayMetrics displaysMetrics=new  DisplayMetrics();
			o.getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
			
			ScreenW=displaysMetrics.widthPixels;
			ScreenH=displaysMetrics.heightPixels;
		}
		
	}
	@Override
	public void onCreate() {
		super.onCreate();
		
	}
	
	
}
