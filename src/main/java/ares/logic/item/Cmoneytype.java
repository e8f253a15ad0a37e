/*
 * Row record keyed by id naming a money type through a display name, a parameter name and a
 * picture name, all stored as strings. Rows sort by ascending id and copies duplicate the four
 * fields. checkValid checks nothing, so null names stay null.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Cmoneytype implements ConvMain.Checkable, Comparable<Cmoneytype> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Cmoneytype() { }
		
		/**
		 * Copies the id and the three String references; since String is immutable, the copy can
		 * be edited without touching arg.
		 */
		@SuppressWarnings("unused")
        public Cmoneytype(Cmoneytype arg) {
	        id = arg.id;
	        moneyname = arg.moneyname;
	        parametername = arg.parametername;
	        picname = arg.picname;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Subtracts ids: 6 and 1 give 5, so the row with id 6 sorts after the row with id 1.
         */
        public int compareTo(Cmoneytype o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public String moneyname = null;        
        public String getMoneyname() { return moneyname; }
        public void setMoneyname(String v) { moneyname = v; }
    
        public String parametername = null;        
        public String getParametername() { return parametername; }
        public void setParametername(String v) { parametername = v; }
    
        public String picname = null;        
        public String getPicname() { return picname; }
        public void setPicname(String v) { picname = v; }
    
}
