/*
 * Holds one ghost seal map position: an id, x, y and z coordinates as doubles that default to 0.0,
 * and a map id. Rows compare by id alone. Two entries at the same coordinates on the same map
 * therefore still order by their ids.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CGhostSealMap implements ConvMain.Checkable, Comparable<CGhostSealMap>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    public int compareTo(CGhostSealMap o){return id -o.id;}
    public CGhostSealMap(){}
    /**
     * Copies the id, all three coordinates and the map id. Doubles and ints are copied by value,
     * so the two objects are independent.
     */
    public CGhostSealMap(CGhostSealMap arg){
	   this.id = arg.id;
	   this.xPos = arg.xPos;
	   this.yPos = arg.yPos;
	   this.zPos = arg.zPos;
	   this.mapid = arg.mapid;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public double xPos  = 0D;
	public double getXPos(){
		return xPos;
	}
	public void setXPos(double v){
		xPos = v;
	}

	

	public double yPos  = 0D;
	public double getYPos(){
		return yPos;
	}
	public void setYPos(double v){
		yPos = v;
	}

	

	public double zPos  = 0D;
	public double getZPos(){
		return zPos;
	}
	public void setZPos(double v){
		zPos = v;
	}

	

	/**
	 * mapid is an int, unlike the double coordinates above it.
	 */
	public int mapid  = 0;
	public int getMapid(){
		return mapid;
	}
	public void setMapid(int v){
		mapid = v;
	}

}
