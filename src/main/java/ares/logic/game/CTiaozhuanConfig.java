/*
 * Holds one record of three ints, a tips string and three double coordinates xPos, yPos and zPos,
 * each a public field with a getter and setter. compareTo ranks records by ascending id, the copy
 * constructor copies all seven fields by value, and checkValid accepts any input and changes
 * nothing.
 */
package ares.logic.game;

import java.util.Map;

public class CTiaozhuanConfig implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CTiaozhuanConfig> {

	@Override
	public int compareTo(ares.logic.game.CTiaozhuanConfig o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CTiaozhuanConfig() {
	}

	public CTiaozhuanConfig(CTiaozhuanConfig other) {
		id=other.id;

		Type=other.Type;

		Parameter=other.Parameter;

		tips=other.tips;

		xPos=other.xPos;

		yPos=other.yPos;

		zPos=other.zPos;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public int Type = 0;
	public int getType(){
		return Type;
	}
	public void setType(int v){
		Type=v;
	}

	public int Parameter = 0;
	public int getParameter(){
		return Parameter;
	}
	public void setParameter(int v){
		Parameter=v;
	}

	public String tips = null;
	public String getTips(){
		return tips;
	}
	public void setTips(String v){
		tips=v;
	}

	/**
	 * The three doubles default to 0.0, so a record whose positions were never set reads as the
	 * point at the origin.
	 */
	public double xPos = 0.0;
	public double getXPos(){
		return xPos;
	}
	public void setXPos(double v){
		xPos=v;
	}

	public double yPos = 0.0;
	public double getYPos(){
		return yPos;
	}
	public void setYPos(double v){
		yPos=v;
	}

	public double zPos = 0.0;
	public double getZPos(){
		return zPos;
	}
	public void setZPos(double v){
		zPos=v;
	}

}
