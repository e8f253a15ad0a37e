/*
 * Pairs a wheel id with a list of reward strings, using public fields and accessors. Records sort
 * by id and can be copied.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFortuneWheel implements ConvMain.Checkable, Comparable<SFortuneWheel>{
    
	@Override
	public int compareTo(SFortuneWheel o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFortuneWheel(){
    }
    /**
     * Copies objs by reference, so the copy shares arg's list.
     */
    public SFortuneWheel(final SFortuneWheel arg) {
        this.id = arg.id;
        this.objs = arg.objs;
    }
    
    /**
     * The objs parameter here is a separate map that hides the objs field inside this method; the
     * two are unrelated.
     */
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*转盘id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*奖励物品或者装备*/
    public ArrayList<String> objs;
    
    public  ArrayList<String> getObjs(){
        return objs;
    }

    public void setObjs(ArrayList<String> v){
        this.objs = v;
    }

	
}
