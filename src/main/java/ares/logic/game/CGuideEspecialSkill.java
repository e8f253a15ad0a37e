/*
 * Pairs an int skillId with an int roundNum under an id. Entries sort by ascending id, copies are
 * fully independent because all fields are ints, and checkValid accepts any values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CGuideEspecialSkill implements ConvMain.Checkable, Comparable<CGuideEspecialSkill>{
	@Override
	public int compareTo(CGuideEspecialSkill o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CGuideEspecialSkill(){
	}
	public CGuideEspecialSkill(CGuideEspecialSkill arg){
		this.id = arg.id;
		this.skillId = arg.skillId;
		this.roundNum = arg.roundNum;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	/**
	 * Like roundNum, defaults to 0 when a row leaves it unset.
	 */
	public int skillId = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public int getSkillId(){
		return skillId;
	}
	public void setSkillId(int v){
		skillId = v;
	}
	public int roundNum = 0;
	public int getRoundNum(){
		return roundNum;
	}
	public void setRoundNum(int v){
		roundNum = v;
	}
}
