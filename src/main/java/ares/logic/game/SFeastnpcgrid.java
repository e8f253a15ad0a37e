/*
 * Holds one spawn placement: an id, three int position coordinates and two int direction
 * components, all public with getter and setter pairs. Records sort by id. The copy constructor
 * duplicates all six ints, so a copy shares no state with its source.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SFeastnpcgrid implements ConvMain.Checkable, Comparable<SFeastnpcgrid>{
    
	/**
	 * Sorts ascending by id: 20 against 8 yields 12, which puts 8 first.
	 */
	@Override
	public int compareTo(SFeastnpcgrid o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFeastnpcgrid(){
    }
    /**
     * Every field is a primitive int, so later changes to arg never reach the copy.
     */
    public SFeastnpcgrid(final SFeastnpcgrid arg) {
        this.id = arg.id;
        this.posx = arg.posx;
        this.posy = arg.posy;
        this.posz = arg.posz;
        this.dirx = arg.dirx;
        this.diry = arg.diry;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*配置ID*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*出生位置X*/
    public int posx = 0;
    
    public  int getPosx(){
        return posx;
    }

    public void setPosx(int v){
        this.posx = v;
    }

	/*出生位置Y*/
    public int posy = 0;
    
    public  int getPosy(){
        return posy;
    }

    public void setPosy(int v){
        this.posy = v;
    }

	/*出生位置Z*/
    public int posz = 0;
    
    public  int getPosz(){
        return posz;
    }

    public void setPosz(int v){
        this.posz = v;
    }

	/*朝向X*/
    public int dirx = 0;
    
    /**
     * Direction has only two components, dirx and diry, with no Z counterpart to the three
     * position fields.
     */
    public  int getDirx(){
        return dirx;
    }

    public void setDirx(int v){
        this.dirx = v;
    }

	/*朝向Y*/
    public int diry = 0;
    
    public  int getDiry(){
        return diry;
    }

    public void setDiry(int v){
        this.diry = v;
    }

	
}
