/*
 * Stores two limits, Gemlv and Gemnums, for each quality id, with a getter and a setter for each.
 * Rows sort by ascending id, and the copy constructor copies all three ints.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Sgemlv implements ConvMain.Checkable, Comparable<Sgemlv>{
	public int compareTo(Sgemlv o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public Sgemlv(){}
	public Sgemlv(Sgemlv arg){
		id=arg.id;
		Gemlv=arg.Gemlv;
		Gemnums=arg.Gemnums;
	}
	
	/**
	 * The body is empty, so a row whose Gemlv or Gemnums is 0 or negative passes unchanged.
	 */
	@SuppressWarnings("unchecked")
	public void checkValid( @SuppressWarnings("rawtypes") Map<String,Map<java.lang.Integer,? extends Object>> objs) {
	}
				// 品阶id
	public int id = 0;
					public int getId() {return id;}
					public void setId(int v) {id = v;}
				// 该品阶最高镶嵌等级
	public int Gemlv = 0;
					public int getGemlv() {return Gemlv;}
					public void setGemlv(int v) {Gemlv = v;}
				// 该品阶最大数量
	public int Gemnums = 0;
					public int getGemnums() {return Gemnums;}
					public void setGemnums(int v) {Gemnums = v;}
	
}
