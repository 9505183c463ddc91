/*
 * Scatters count copies of one bitmap over the design space. getPositions picks a near-square grid
 * and gives each index a cell, and getPos places a randomly sized and offset picture inside that
 * cell. The resulting centers and widths are in design units.
 */
package com.galnovik.counting;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class PositionHelper {

	/**
	 * rowcol.x is the row count and rowcol.y the column count. For 10 items in a 3x4 grid, item 9
	 * is row 2, column 1, and the last row holds 10-8=2 items, each 600 wide.
	 */
	private spaceinfo getspace(int num,Point rowcol,int count){
		int row=num/rowcol.y;
		int col=num%rowcol.y;
		
		spaceinfo space=new spaceinfo();
		
		if(row<rowcol.x-1){
			space.w=BtAPP.getInstance().X_SPACE/rowcol.y;
			space.h=BtAPP.getInstance().Y_SPACE/rowcol.x;
			
			space.x=space.w*col;
			space.y=space.h*row;
		}else if(row==rowcol.x-1){
			// the last row spreads its remaining items over the full width
			int lastnum=count-(rowcol.x-1)*rowcol.y;
			space.w=BtAPP.getInstance().X_SPACE/lastnum;
			space.h=BtAPP.getInstance().Y_SPACE/rowcol.x;
			
			space.x=space.w*col;
			space.y=space.h*row;
		}
		
		return space;
	}
	/**
	 * Rows are floor(sqrt(count)) and columns are just enough to hold count; for example, count 10
	 * gives 3 rows of 4.
	 */
	private Point getRowCol(int count){
		double c=Math.sqrt(count);
		int r=(int)Math.floor(c);
		int t=(int)Math.ceil(count*1.0/r);
		return new Point(r,t);
	}
	private static PositionInfo getPos(spaceinfo space,Bitmap bmp){
		PositionInfo info=new PositionInfo();
		info.centerx=space.x+space.w/2;
		info.centery=space.y+space.h/2;
		
		double bmpRatio=bmp.getWidth()*1.0/bmp.getHeight();
		double space_ratio=space.w*1.0/space.h;
		// A bitmap wider than the cell is limited by width; otherwise the cell height limits it.
		if(bmpRatio>space_ratio){
			info.bmpw=space.w;
		}else{
			info.bmpw=(int)(space.h*bmpRatio);
		}
		
		// Width is randomized to 40 to 94 percent of the largest fit. The center then shifts by at
		// most 30 percent of the spare room, which is less than half of it, so the picture stays
		// inside its cell.
		int minw=(int)(info.bmpw*0.4);
		int maxw=(int)(info.bmpw*0.94);
		info.bmpw=BtAPP.GetRange(minw, maxw);
		int bmph=(int)(info.bmpw/bmpRatio);
		
		int dx=BtAPP.GetNum((int)((space.w-info.bmpw)*0.5*0.6));
		int dy=BtAPP.GetNum((int)((space.h-bmph)*0.5*0.6));
		info.centerx+=dx;
		info.centery+=dy;
		return info;
	
	}
	public List<PositionInfo> getPositions(int count,Bitmap bmp){
		List<PositionInfo> infolist=new ArrayList<PositionInfo>();
		Point rowinfo=getRowCol(count);
		
		for(int i=0;i<count;i++){
			spaceinfo s=getspace(i,rowinfo,count);
			PositionInfo pos=getPos(s, bmp);
			infolist.add(pos);
		}
		return infolist;
	}
	class spaceinfo{
		public int x,y,w,h;
	}
}
