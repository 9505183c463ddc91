/*
 * Result for one placed picture: its center and width in design units.
 */
package com.galnovik.counting;

public class PositionInfo {
	public int centerx,centery;
	public int bmpw;
}
