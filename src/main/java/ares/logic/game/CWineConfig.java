/*
 * Holds one record of eleven values, eight ints and three strings, each as a public field with a
 * getter and setter that neither check nor convert. compareTo ranks records by ascending id, the
 * copy constructor copies every field into a new record, and checkValid has an empty body, so no
 * field is checked against other tables.
 */
package ares.logic.game;

import java.util.Map;

public class CWineConfig implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CWineConfig> {

	/**
	 * Returns this.id minus o.id: 12 against 8 gives 4, so this record sorts after the other, and
	 * sorting a list of these records yields ascending ids.
	 */
	@Override
	public int compareTo(ares.logic.game.CWineConfig o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CWineConfig() {
	}

	/**
	 * No lists are held, so the copy shares nothing mutable with its source.
	 */
	public CWineConfig(CWineConfig other) {
		id=other.id;

		itemid=other.itemid;

		itemname=other.itemname;

		buffid=other.buffid;

		buffname=other.buffname;

		buffeffect=other.buffeffect;

		buffsort=other.buffsort;

		sellprice=other.sellprice;

		huoliprice=other.huoliprice;

		bufftime=other.bufftime;

		consumenum=other.consumenum;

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

	public int itemid = 0;
	public int getItemid(){
		return itemid;
	}
	public void setItemid(int v){
		itemid=v;
	}

	/**
	 * itemname, buffname and buffeffect default to null, so code that formats them should expect
	 * null on records where they were never set.
	 */
	public String itemname = null;
	public String getItemname(){
		return itemname;
	}
	public void setItemname(String v){
		itemname=v;
	}

	public int buffid = 0;
	public int getBuffid(){
		return buffid;
	}
	public void setBuffid(int v){
		buffid=v;
	}

	public String buffname = null;
	public String getBuffname(){
		return buffname;
	}
	public void setBuffname(String v){
		buffname=v;
	}

	public String buffeffect = null;
	public String getBuffeffect(){
		return buffeffect;
	}
	public void setBuffeffect(String v){
		buffeffect=v;
	}

	public int buffsort = 0;
	public int getBuffsort(){
		return buffsort;
	}
	public void setBuffsort(int v){
		buffsort=v;
	}

	public int sellprice = 0;
	public int getSellprice(){
		return sellprice;
	}
	public void setSellprice(int v){
		sellprice=v;
	}

	public int huoliprice = 0;
	public int getHuoliprice(){
		return huoliprice;
	}
	public void setHuoliprice(int v){
		huoliprice=v;
	}

	public int bufftime = 0;
	public int getBufftime(){
		return bufftime;
	}
	public void setBufftime(int v){
		bufftime=v;
	}

	public int consumenum = 0;
	public int getConsumenum(){
		return consumenum;
	}
	public void setConsumenum(int v){
		consumenum=v;
	}

}
