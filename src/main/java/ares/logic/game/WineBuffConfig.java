/*
 * Holds an int buffproperty with a double buffaddition, exposed as public fields and plain
 * accessors; unlike the id-keyed records in this package it has no id and does not implement
 * Comparable.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class WineBuffConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public WineBuffConfig() {} 
	
	public WineBuffConfig(WineBuffConfig arg) {
			this.buffproperty = arg.buffproperty;
			this.buffaddition = arg.buffaddition;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int buffproperty = 0;
		
		public int getBuffproperty() {
			return this.buffproperty;
		}
	
	
		public void setBuffproperty(int v) {
			this.buffproperty = v;
		}
		
		/**
		 * buffaddition is a double, so it can carry fractional values, starting at 0.0.
		 */
		public double buffaddition = 0;
		
		public double getBuffaddition() {
			return this.buffaddition;
		}
	
	
		public void setBuffaddition(double v) {
			this.buffaddition = v;
		}
		
	}
