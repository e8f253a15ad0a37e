/*
 * Pairs an attribute code with an int value in a plain record with bean accessors and a
 * field-by-field copy constructor. It has no id and no ordering, and checkValid performs no
 * checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ClaimAttribute implements ConvMain.Checkable {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public ClaimAttribute() { }
		
		@SuppressWarnings("unused")
        public ClaimAttribute(ClaimAttribute arg) {
	        attribute = arg.attribute;
	        value = arg.value;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
            
        public int attribute = 0;        
        public int getAttribute() { return attribute; }
        public void setAttribute(int v) { attribute = v; }
    
        public int value = 0;        
        public int getValue() { return value; }
        public void setValue(int v) { value = v; }
    
}
