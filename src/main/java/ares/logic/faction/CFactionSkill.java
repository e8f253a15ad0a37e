/*
 * Holds one faction skill row. It carries an id, a name, a picture number, level, quality, type, a
 * level limit, a required faction level, and several history, cost and experience figures, plus
 * current and next description texts. Every field is public and also has a getter and setter. Rows
 * order by id alone.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionSkill implements ConvMain.Checkable, Comparable<CFactionSkill>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * Subtracts the ids, so a lower id gives a negative result: id 101 against id 102 gives -1.
     * Level and quality play no part, so rows that share an id compare as 0 whatever their other
     * fields hold.
     */
    public int compareTo(CFactionSkill o){return id -o.id;}
    public CFactionSkill(){}
    /**
     * Copies all sixteen fields. Any new field must be added here too, or a copied skill will keep
     * that field at its default.
     */
    public CFactionSkill(CFactionSkill arg){
	   this.id = arg.id;
	   this.name = arg.name;
	   this.pic = arg.pic;
	   this.level = arg.level;
	   this.quality = arg.quality;
	   this.type = arg.type;
	   this.levellimit = arg.levellimit;
	   this.factionlevel = arg.factionlevel;
	   this.history = arg.history;
	   this.exp = arg.exp;
	   this.costmoney = arg.costmoney;
	   this.costbanggong = arg.costbanggong;
	   this.expadd = arg.expadd;
	   this.danexpadd = arg.danexpadd;
	   this.describe = arg.describe;
	   this.nextdescribe = arg.nextdescribe;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	/**
	 * name, describe and nextdescribe start as null rather than empty text. Callers reading them
	 * before a setter runs must handle null.
	 */
	public String name  = null;
	public String getName(){
		return name;
	}
	public void setName(String v){
		name = v;
	}

	

	public int pic  = 0;
	public int getPic(){
		return pic;
	}
	public void setPic(int v){
		pic = v;
	}

	

	public int level  = 0;
	public int getLevel(){
		return level;
	}
	public void setLevel(int v){
		level = v;
	}

	

	public int quality  = 0;
	public int getQuality(){
		return quality;
	}
	public void setQuality(int v){
		quality = v;
	}

	

	public int type  = 0;
	public int getType(){
		return type;
	}
	public void setType(int v){
		type = v;
	}

	

	public int levellimit  = 0;
	public int getLevellimit(){
		return levellimit;
	}
	public void setLevellimit(int v){
		levellimit = v;
	}

	

	public int factionlevel  = 0;
	public int getFactionlevel(){
		return factionlevel;
	}
	public void setFactionlevel(int v){
		factionlevel = v;
	}

	

	public int history  = 0;
	public int getHistory(){
		return history;
	}
	public void setHistory(int v){
		history = v;
	}

	

	public int exp  = 0;
	public int getExp(){
		return exp;
	}
	public void setExp(int v){
		exp = v;
	}

	

	public int costmoney  = 0;
	public int getCostmoney(){
		return costmoney;
	}
	public void setCostmoney(int v){
		costmoney = v;
	}

	

	public int costbanggong  = 0;
	public int getCostbanggong(){
		return costbanggong;
	}
	public void setCostbanggong(int v){
		costbanggong = v;
	}

	

	public int expadd  = 0;
	public int getExpadd(){
		return expadd;
	}
	public void setExpadd(int v){
		expadd = v;
	}

	

	public int danexpadd  = 0;
	public int getDanexpadd(){
		return danexpadd;
	}
	public void setDanexpadd(int v){
		danexpadd = v;
	}

	

	public String describe  = null;
	public String getDescribe(){
		return describe;
	}
	public void setDescribe(String v){
		describe = v;
	}

	

	public String nextdescribe  = null;
	public String getNextdescribe(){
		return nextdescribe;
	}
	public void setNextdescribe(String v){
		nextdescribe = v;
	}

}
