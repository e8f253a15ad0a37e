/*
 * Mutable config record with an int id, minlv and maxlv ints and a miaoshu String, ordered by id.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CLingfuResonance 
	implements ConvMain.Checkable, Comparable<CLingfuResonance> {
	/**
	 * Ordering is the id difference; ids 2 and 2 give 0, so they rank as equal when sorted.
	 */
	@Override
	public int compareTo(CLingfuResonance o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CLingfuResonance() {}

	/**
	 * Copies all four fields; there are no list fields, so the copy shares nothing mutable with
	 * arg.
	 */
	public CLingfuResonance(CLingfuResonance arg){
		this.id = arg.id;
		this.minlv = arg.minlv;
		this.maxlv = arg.maxlv;
		this.miaoshu = arg.miaoshu;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public int minlv=0;
	public int getMinlv(){ return minlv; }
	public void setMinlv(int v){ minlv=v; }
	public int maxlv=0;
	public int getMaxlv(){ return maxlv; }
	public void setMaxlv(int v){ maxlv=v; }
	public String miaoshu=null;
	public String getMiaoshu(){ return miaoshu; }
	public void setMiaoshu(String v){ miaoshu=v; }
}
