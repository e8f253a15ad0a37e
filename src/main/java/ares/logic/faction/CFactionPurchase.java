/*
 * Holds one purchasable faction item as a flat record of public fields, each with a getter and
 * setter. The fields are an id, display strings, a sort number, a currency type, a price, limits,
 * a required faction level, and a buff id with its scene, its style and three effect ids. Records
 * compare by id alone, so a sorted collection of them follows id order whatever their sortnum
 * values are.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionPurchase implements ConvMain.Checkable, Comparable<CFactionPurchase>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * A lower id gives a negative result. Two records with equal ids compare as 0 even if every
     * other field differs.
     */
    public int compareTo(CFactionPurchase o){return id -o.id;}
    public CFactionPurchase(){}
    /**
     * Copies all sixteen fields one by one. The String fields share references with the source,
     * and Java strings are immutable, so neither object can change the other's text. Any field
     * added to the class must also be copied here, or copies will keep that field at its default.
     */
    public CFactionPurchase(CFactionPurchase arg){
	   this.id = arg.id;
	   this.name = arg.name;
	   this.icon = arg.icon;
	   this.sortnum = arg.sortnum;
	   this.moneytype = arg.moneytype;
	   this.price = arg.price;
	   this.maxnum = arg.maxnum;
	   this.buytime = arg.buytime;
	   this.factionlevel = arg.factionlevel;
	   this.description = arg.description;
	   this.buffid = arg.buffid;
	   this.buffscene = arg.buffscene;
	   this.buffstyle = arg.buffstyle;
	   this.buffeffectid1 = arg.buffeffectid1;
	   this.buffeffectid2 = arg.buffeffectid2;
	   this.buffeffectid3 = arg.buffeffectid3;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	/**
	 * The text fields start as null rather than empty, so callers that read name, icon or
	 * description before a setter runs get null.
	 */
	public String name  = null;
	public String getName(){
		return name;
	}
	public void setName(String v){
		name = v;
	}

	

	public String icon  = null;
	public String getIcon(){
		return icon;
	}
	public void setIcon(String v){
		icon = v;
	}

	

	public int sortnum  = 0;
	public int getSortnum(){
		return sortnum;
	}
	public void setSortnum(int v){
		sortnum = v;
	}

	

	public int moneytype  = 0;
	public int getMoneytype(){
		return moneytype;
	}
	public void setMoneytype(int v){
		moneytype = v;
	}

	

	public int price  = 0;
	public int getPrice(){
		return price;
	}
	public void setPrice(int v){
		price = v;
	}

	

	public int maxnum  = 0;
	public int getMaxnum(){
		return maxnum;
	}
	public void setMaxnum(int v){
		maxnum = v;
	}

	

	public int buytime  = 0;
	public int getBuytime(){
		return buytime;
	}
	public void setBuytime(int v){
		buytime = v;
	}

	

	public int factionlevel  = 0;
	public int getFactionlevel(){
		return factionlevel;
	}
	public void setFactionlevel(int v){
		factionlevel = v;
	}

	

	public String description  = null;
	public String getDescription(){
		return description;
	}
	public void setDescription(String v){
		description = v;
	}

	

	public int buffid  = 0;
	public int getBuffid(){
		return buffid;
	}
	public void setBuffid(int v){
		buffid = v;
	}

	

	public int buffscene  = 0;
	public int getBuffscene(){
		return buffscene;
	}
	public void setBuffscene(int v){
		buffscene = v;
	}

	

	public int buffstyle  = 0;
	public int getBuffstyle(){
		return buffstyle;
	}
	public void setBuffstyle(int v){
		buffstyle = v;
	}

	

	public int buffeffectid1  = 0;
	public int getBuffeffectid1(){
		return buffeffectid1;
	}
	public void setBuffeffectid1(int v){
		buffeffectid1 = v;
	}

	

	public int buffeffectid2  = 0;
	public int getBuffeffectid2(){
		return buffeffectid2;
	}
	public void setBuffeffectid2(int v){
		buffeffectid2 = v;
	}

	

	public int buffeffectid3  = 0;
	public int getBuffeffectid3(){
		return buffeffectid3;
	}
	public void setBuffeffectid3(int v){
		buffeffectid3 = v;
	}

}
