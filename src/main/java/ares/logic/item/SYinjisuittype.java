/*
 * Holds one Yinjisuittype row, made of an id and a list of taozhuangattribute entries, with a
 * getter and a setter for each. Rows sort by ascending id. The copy constructor copies the list
 * reference, so the copy and its source share one list. taozhuanglist stays null until it is
 * assigned.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SYinjisuittype implements ConvMain.Checkable, Comparable<SYinjisuittype>{
	public int compareTo(SYinjisuittype o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public SYinjisuittype(){}
	public SYinjisuittype(SYinjisuittype arg){
		id=arg.id;
		taozhuanglist=arg.taozhuanglist;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 套装id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 套装组成
	public ArrayList<taozhuangattribute> taozhuanglist;
					public ArrayList<taozhuangattribute> getTaozhuanglist() {return taozhuanglist;}
					public void setTaozhuanglist(ArrayList<taozhuangattribute> v) {taozhuanglist = v;}
	
}
