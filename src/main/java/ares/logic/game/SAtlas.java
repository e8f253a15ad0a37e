/*
 * Holds an int atlasatvalue and a double atlasattributes, both 0 by default. There is no compareTo
 * here, so instances have no natural ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAtlas implements ConvMain.Checkable{
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies both values, so the new object starts equal to arg and then changes separately.
	 */
	public SAtlas(SAtlas arg){
		atlasatvalue=arg.atlasatvalue;
		atlasattributes=arg.atlasattributes;
	}	
	public SAtlas(){
	}	

	public int atlasatvalue=0;
	public int getAtlasatvalue(){
		return atlasatvalue;
	}
	public void setAtlasatvalue(int v){
		atlasatvalue=v;
	}
	public double atlasattributes=0;
	public double getAtlasattributes(){
		return atlasattributes;
	}
	public void setAtlasattributes(double v){
		atlasattributes=v;
	}
}
