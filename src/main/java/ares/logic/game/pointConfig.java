/*
 * Holds an x, y, z triple of doubles, all starting at 0.0, as public fields with plain getters and
 * setters and a copy constructor; it carries no id and defines no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class pointConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public pointConfig() {} 
	
	/**
	 * Copies the three doubles by value, so later changes to either object leave the other
	 * unchanged.
	 */
	public pointConfig(pointConfig arg) {
			this.x = arg.x;
			this.y = arg.y;
			this.z = arg.z;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public double x = 0;
		
		public double getX() {
			return this.x;
		}
	
	
		public void setX(double v) {
			this.x = v;
		}
		
		public double y = 0;
		
		public double getY() {
			return this.y;
		}
	
	
		public void setY(double v) {
			this.y = v;
		}
		
		public double z = 0;
		
		public double getZ() {
			return this.z;
		}
	
	
		public void setZ(double v) {
			this.z = v;
		}
		
	}
