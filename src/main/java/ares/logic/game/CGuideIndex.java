/*
 * Describes one guide entry with integer fields for sort, trigger level, continuation, max level,
 * unlock and steps, plus a triggertask string. Entries are ordered by id alone through compareTo,
 * so the sort field plays no part in that ordering. The copy constructor copies all eight fields,
 * and checkValid enforces nothing.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CGuideIndex implements ConvMain.Checkable, Comparable<CGuideIndex>{
	@Override
	public int compareTo(CGuideIndex o) {
		// For ids 20 and 21 the result is -1, so 20 sorts first whatever each entry's sort value
		// is.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CGuideIndex(){
	}
	public CGuideIndex(CGuideIndex arg){
		this.id = arg.id;
		this.sort = arg.sort;
		this.triggerlv = arg.triggerlv;
		this.triggertask = arg.triggertask;
		this.continueguide = arg.continueguide;
		this.maxlv = arg.maxlv;
		this.unlock = arg.unlock;
		this.steps = arg.steps;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public int sort = 0;
	public int getSort(){
		return sort;
	}
	public void setSort(int v){
		sort = v;
	}
	public int triggerlv = 0;
	public int getTriggerlv(){
		return triggerlv;
	}
	public void setTriggerlv(int v){
		triggerlv = v;
	}
	/**
	 * The only String field here; it stays null until setTriggertask runs.
	 */
	public String triggertask = null;
	public String getTriggertask(){
		return triggertask;
	}
	public void setTriggertask(String v){
		triggertask = v;
	}
	public int continueguide = 0;
	public int getContinueguide(){
		return continueguide;
	}
	public void setContinueguide(int v){
		continueguide = v;
	}
	public int maxlv = 0;
	public int getMaxlv(){
		return maxlv;
	}
	public void setMaxlv(int v){
		maxlv = v;
	}
	public int unlock = 0;
	public int getUnlock(){
		return unlock;
	}
	public void setUnlock(int v){
		unlock = v;
	}
	public int steps = 0;
	public int getSteps(){
		return steps;
	}
	public void setSteps(int v){
		steps = v;
	}
}
