/*
 * Lists gem ids under one id: each row holds an id and an ArrayList of Integer gem ids, and rows
 * sort by ascending id. The copy constructor shares the list instead of copying it. gemid is null
 * until it is assigned.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Sgemid implements ConvMain.Checkable, Comparable<Sgemid>{
	public int compareTo(Sgemid o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public Sgemid(){}
	public Sgemid(Sgemid arg){
		id=arg.id;
		gemid=arg.gemid;
	}
	
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 宝石idid
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 宝石id
	public ArrayList<Integer> gemid;
					public ArrayList<Integer> getGemid() {return gemid;}
					public void setGemid(ArrayList<Integer> v) {gemid = v;}
	
}
