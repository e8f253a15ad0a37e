/*
 * Holds one questionnaire-opening record as a plain data object: an id, the level at which it
 * opens and an award id. It provides getters, setters, a copy constructor and ordering by
 * ascending id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SQuestionnaireopen
	implements ConvMain.Checkable,Comparable<SQuestionnaireopen>
{
	@Override
	public int compareTo(SQuestionnaireopen o)
    {
	    // Ids 1 and 3 give -2, placing id 1 first.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SQuestionnaireopen(){
	}
	
	/**
	 * Copies the three int fields by value.
	 */
	public SQuestionnaireopen(SQuestionnaireopen other){
		this.id = other.id;
		this.openlevel = other.openlevel;
		this.awardid = other.awardid;
	}
	
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public int openlevel = 0;
	
	public int getOpenlevel(){
		return this.openlevel;
	}
	public void setOpenlevel(int v){
		this.openlevel = v;
	}
	
	public int awardid = 0;
	
	public int getAwardid(){
		return this.awardid;
	}
	public void setAwardid(int v){
		this.awardid = v;
	}
}
