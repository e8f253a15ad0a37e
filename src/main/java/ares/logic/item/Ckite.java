/*
 * Row record for a kite entry: a buff id, a use-scenario code, a position given as three
 * coordinate strings, then range, interval and reward, plus action, effect and music presentation
 * fields. Rows order by ascending id through compareTo. The copy constructor clones a row field by
 * field, and checkValid leaves every value unchecked.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Ckite implements ConvMain.Checkable, Comparable<Ckite> {
        
    	@SuppressWarnings("serial")
		static class NeedId extends RuntimeException {};
        
		public Ckite() { }
		
		/**
		 * Copies all twelve fields. The coordinates are copied as strings, not parsed, so
		 * malformed or null text passes through unchanged.
		 */
		@SuppressWarnings("unused")
        public Ckite(Ckite arg) {
	        id = arg.id;
	        BuffID = arg.BuffID;
	        UseScenario = arg.UseScenario;
	        coordinateX = arg.coordinateX;
	        coordinateY = arg.coordinateY;
	        coordinateZ = arg.coordinateZ;
	        Range = arg.Range;
	        interval = arg.interval;
	        reward = arg.reward;
	        actionshow = arg.actionshow;
	        effectshow = arg.effectshow;
	        musicshow = arg.musicshow;
        }

		public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
        /**
         * Orders by id: ids 2 and 9 give -7, so the row with id 2 comes first.
         */
        public int compareTo(Ckite o) { return id - o.id; }
    
            
        public int id = 0;        
        public int getId() { return id; }
        public void setId(int v) { id = v; }
    
        public int BuffID = 0;        
        public int getBuffID() { return BuffID; }
        public void setBuffID(int v) { BuffID = v; }
    
        public int UseScenario = 0;        
        public int getUseScenario() { return UseScenario; }
        public void setUseScenario(int v) { UseScenario = v; }
    
        /**
         * Each coordinate is stored as text rather than a number. It stays null when unset,
         * because the default is null and nothing here replaces it.
         */
        public String coordinateX = null;        
        public String getCoordinateX() { return coordinateX; }
        public void setCoordinateX(String v) { coordinateX = v; }
    
        public String coordinateY = null;        
        public String getCoordinateY() { return coordinateY; }
        public void setCoordinateY(String v) { coordinateY = v; }
    
        public String coordinateZ = null;        
        public String getCoordinateZ() { return coordinateZ; }
        public void setCoordinateZ(String v) { coordinateZ = v; }
    
        /**
         * Range and interval are raw ints with no bounds enforced; zero is the value when unset.
         */
        public int Range = 0;        
        public int getRange() { return Range; }
        public void setRange(int v) { Range = v; }
    
        public int interval = 0;        
        public int getInterval() { return interval; }
        public void setInterval(int v) { interval = v; }
    
        public int reward = 0;        
        public int getReward() { return reward; }
        public void setReward(int v) { reward = v; }
    
        public String actionshow = null;        
        public String getActionshow() { return actionshow; }
        public void setActionshow(String v) { actionshow = v; }
    
        public int effectshow = 0;        
        public int getEffectshow() { return effectshow; }
        public void setEffectshow(int v) { effectshow = v; }
    
        public String musicshow = null;        
        public String getMusicshow() { return musicshow; }
        public void setMusicshow(String v) { musicshow = v; }
    
}
