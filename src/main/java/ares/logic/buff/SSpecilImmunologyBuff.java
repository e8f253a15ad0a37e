/*
 * Holds a special immunity buff row with an int id, string buff and effect, and an int Immunology
 * value. Rows order by id, and checkValid checks nothing.
 */
package ares.logic.buff;

import java.util.Map;

import mytools.ConvMain;

public class SSpecilImmunologyBuff implements ConvMain.Checkable,Comparable<SSpecilImmunologyBuff>{
	public int compareTo(SSpecilImmunologyBuff o){
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SSpecilImmunologyBuff() {
	}
	
	public SSpecilImmunologyBuff(SSpecilImmunologyBuff arg){
		this.id = arg.id;
		this.buff = arg.buff;
		this.Immunology = arg.Immunology;
		this.effect = arg.effect;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}

	public int id = 0;

	public int getId(){ return id; }

	public void setId(int v){ id=v;}

	/**
	 * buff and effect start null while id and Immunology start at 0; the copy constructor copies
	 * all four fields.
	 */
	public String buff = null;

	public String getBuff(){ return buff; }

	public void setBuff(String v){ buff=v;}

	public int Immunology = 0;

	public int getImmunology(){ return Immunology; }

	public void setImmunology(int v){ Immunology=v;}

	public String effect = null;

	public String getEffect(){ return effect; }

	public void setEffect(String v){ effect=v;}
}
