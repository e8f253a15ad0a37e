/*
 * Holds one integer insert value as a mutable bean that meets ConvMain's Checkable contract, with
 * a copy constructor and an empty validity check.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class AffixInsert implements ConvMain.Checkable {
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
		
	}
	
	public AffixInsert(){
		
	}
	
	public AffixInsert(AffixInsert rhs) {
		insert = rhs.insert;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> allObjs) {

	}


	public int insert=0;
	public int getInsert() { return insert;}
	public void setInsert(int v) {insert =v;}	
	
}
