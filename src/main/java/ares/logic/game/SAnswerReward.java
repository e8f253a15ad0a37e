/*
 * Holds one answer reward row with an id, a subject type, an answer count and two result ids. All
 * five are ints that default to 0. Rows sort by id and can be copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAnswerReward implements ConvMain.Checkable,Comparable<SAnswerReward>{
	/**
	 * Sorts ascending by id by subtracting the ids. For example, 8 against 8 returns 0, so
	 * duplicate ids tie. The sign is right while the ids differ by less than the int range.
	 */
	@Override
	public int compareTo(SAnswerReward o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies all five ints, so later changes to arg do not reach the copy.
	 */
	public SAnswerReward(SAnswerReward arg){
		id=arg.id;
		subjectType=arg.subjectType;
		AnswerNum=arg.AnswerNum;
		CorrectID=arg.CorrectID;
		errorID=arg.errorID;
	}	
	public SAnswerReward(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public int subjectType=0;
	public int getSubjectType(){
		return subjectType;
	}
	public void setSubjectType(int v){
		subjectType=v;
	}
	public int AnswerNum=0;
	public int getAnswerNum(){
		return AnswerNum;
	}
	public void setAnswerNum(int v){
		AnswerNum=v;
	}
	public int CorrectID=0;
	public int getCorrectID(){
		return CorrectID;
	}
	public void setCorrectID(int v){
		CorrectID=v;
	}
	public int errorID=0;
	public int getErrorID(){
		return errorID;
	}
	public void setErrorID(int v){
		errorID=v;
	}
}
