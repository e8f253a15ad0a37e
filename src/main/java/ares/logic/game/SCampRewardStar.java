/*
 * Holds one star reward record: three numeric settings and a fractional bonus. Each is exposed
 * both as a public field and through a matching getter and setter. Records sort by id and can be
 * duplicated field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SCampRewardStar implements ConvMain.Checkable, Comparable<SCampRewardStar>{
    
	/**
	 * Sorts ascending by id: ids 3 and 7 give 3 - 7 = -4, so 3 sorts first.
	 */
	@Override
	public int compareTo(SCampRewardStar o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SCampRewardStar(){
    }
    /**
     * Copies all four fields from arg, which must not be null or the first read throws a
     * NullPointerException.
     */
    public SCampRewardStar(final SCampRewardStar arg) {
        this.id = arg.id;
        this.normalodd = arg.normalodd;
        this.rareadd = arg.rareadd;
        this.add = arg.add;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*star_id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*普通掉落概率*/
    public int normalodd = 0;
    
    public  int getNormalodd(){
        return normalodd;
    }

    public void setNormalodd(int v){
        this.normalodd = v;
    }

	/*稀有掉落概率加成*/
    public int rareadd = 0;
    
    public  int getRareadd(){
        return rareadd;
    }

    public void setRareadd(int v){
        this.rareadd = v;
    }

	/*个人声望加成*/
    public double add = 0.0;
    
    public  double getAdd(){
        return add;
    }

    public void setAdd(double v){
        this.add = v;
    }

	
}
