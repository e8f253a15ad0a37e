/*
 * Maps a previous-round rank span, SectionMin to SectionMax, onto a reward id. Unlike the sibling
 * records it has no id and does not implement Comparable, so it has no natural sort order.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SDialBattleAward implements ConvMain.Checkable{
    
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SDialBattleAward(){
    }
    /**
     * Copies the two bounds and the award id; all are ints, so the copy shares nothing with arg.
     */
    public SDialBattleAward(final SDialBattleAward arg) {
        this.SectionMin = arg.SectionMin;
        this.SectionMax = arg.SectionMax;
        this.award = arg.award;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*上一轮名次下限*/
    public int SectionMin = 0;
    
    public  int getSectionMin(){
        return SectionMin;
    }

    public void setSectionMin(int v){
        this.SectionMin = v;
    }

	/*上一轮排名上限*/
    public int SectionMax = 0;
    
    public  int getSectionMax(){
        return SectionMax;
    }

    public void setSectionMax(int v){
        this.SectionMax = v;
    }

	/*奖励id*/
    public int award = 0;
    
    public  int getAward(){
        return award;
    }

    public void setAward(int v){
        this.award = v;
    }

	
}
