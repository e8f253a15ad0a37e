/*
 * Row record of a game-data table keyed by an int id, holding a name, a resources string and
 * several int codes. Fields are public and each has a plain getter and setter. The copy
 * constructor duplicates a row field by field, and compareTo orders rows by ascending id.
 * checkValid accepts the table map that ConvMain.Checkable requires but does no checking, so any
 * field values pass, including null strings.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CitemGetway implements ConvMain.Checkable, Comparable<CitemGetway> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public CitemGetway() { }
		
		/**
		 * Copies all eight fields. The String fields share the same immutable instances as arg, so
		 * later setter calls on the copy leave arg unchanged.
		 */
		@SuppressWarnings("unused")
        public CitemGetway(CitemGetway arg) {
	        id = arg.id;
	        name = arg.name;
	        resources = arg.resources;
	        type = arg.type;
	        parameter = arg.parameter;
	        activityID = arg.activityID;
	        sortid = arg.sortid;
	        SynthesisQuery = arg.SynthesisQuery;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Returns the id difference. Ids 7 and 3 give 4, so the row with id 7 sorts after the one
         * with id 3; equal ids give 0.
         */
        public int compareTo(CitemGetway o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public String name = null;        
        public String getName() { return name; }
        public void setName(String v) { name = v; }
    
        public String resources = null;        
        public String getResources() { return resources; }
        public void setResources(String v) { resources = v; }
    
        public int type = 0;        
        public int getType() { return type; }
        public void setType(int v) { type = v; }
    
        public int parameter = 0;        
        public int getParameter() { return parameter; }
        public void setParameter(int v) { parameter = v; }
    
        public int activityID = 0;        
        public int getActivityID() { return activityID; }
        public void setActivityID(int v) { activityID = v; }
    
        public int sortid = 0;        
        public int getSortid() { return sortid; }
        public void setSortid(int v) { sortid = v; }
    
        public int SynthesisQuery = 0;        
        public int getSynthesisQuery() { return SynthesisQuery; }
        public void setSynthesisQuery(int v) { SynthesisQuery = v; }
    
}
