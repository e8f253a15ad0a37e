/*
 * Row record keyed by id describing an attribute for display: a sort position, an icon name, an
 * attribute name, a magnification held as a string, and an int flag for default percentage. Rows
 * sort by ascending id, not by sort, and copies duplicate all six fields. checkValid performs no
 * checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Cyufuattrcorrespondence implements ConvMain.Checkable, Comparable<Cyufuattrcorrespondence> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Cyufuattrcorrespondence() { }
		
		@SuppressWarnings("unused")
        public Cyufuattrcorrespondence(Cyufuattrcorrespondence arg) {
	        id = arg.id;
	        sort = arg.sort;
	        icon = arg.icon;
	        attrname = arg.attrname;
	        magnification = arg.magnification;
	        isdefaultpercentage = arg.isdefaultpercentage;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Ordering ignores sort. A row with id 2 and sort 8 precedes one with id 6 and sort 1,
         * because 2 - 6 = -4.
         */
        public int compareTo(Cyufuattrcorrespondence o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public int sort = 0;        
        public int getSort() { return sort; }
        public void setSort(int v) { sort = v; }
    
        public String icon = null;        
        public String getIcon() { return icon; }
        public void setIcon(String v) { icon = v; }
    
        public String attrname = null;        
        public String getAttrname() { return attrname; }
        public void setAttrname(String v) { attrname = v; }
    
        /**
         * The magnification is text, so it has to be parsed before it can be used as a number;
         * null is the default.
         */
        public String magnification = null;        
        public String getMagnification() { return magnification; }
        public void setMagnification(String v) { magnification = v; }
    
        public int isdefaultpercentage = 0;        
        public int getIsdefaultpercentage() { return isdefaultpercentage; }
        public void setIsdefaultpercentage(int v) { isdefaultpercentage = v; }
    
}
