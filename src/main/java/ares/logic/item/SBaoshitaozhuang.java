/*
 * Data record of an id, an equipment type, a taozhuang level, a string attribute id, a double
 * attribute value, an equipment score and a text, ordered by id through compareTo. The copy
 * constructor copies each field, and the two strings are shared by reference, which is harmless
 * because strings cannot change. checkValid is empty, so none of the fields is checked against
 * other records.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SBaoshitaozhuang implements ConvMain.Checkable, Comparable<SBaoshitaozhuang>{

	@Override
	public int compareTo(SBaoshitaozhuang o){
		// The id difference sets the order, e.g. 4 against 9 gives -5, so this record sorts first.
		return this.id - (o.id);
	}

    static class NeedId extends RuntimeException {

		private static final long serialVersionUID = 1L;
		
    }

	
	public SBaoshitaozhuang(){}
	
	public SBaoshitaozhuang(SBaoshitaozhuang arg){
		this.id = arg.id;
		this.equiptype = arg.equiptype;
		this.taozhuanglev = arg.taozhuanglev;
		this.attrid = arg.attrid;
		this.attrvalue = arg.attrvalue;
		this.equipscore = arg.equipscore;
		this.text = arg.text;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){}
	
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	
	public int equiptype = 0;
	public int getEquiptype(){
		return equiptype;
	}
	public void setEquiptype(int v){
		equiptype = v;
	}
	
	public int taozhuanglev = 0;
	public int getTaozhuanglev(){
		return taozhuanglev;
	}
	public void setTaozhuanglev(int v){
		taozhuanglev = v;
	}
	
	/**
	 * The attribute id is kept as a string and is null until it is set.
	 */
	public String attrid = null;
	public String getAttrid(){
		return attrid;
	}
	public void setAttrid(String v){
		attrid = v;
	}
	
	/**
	 * The value is a double and defaults to 0.0.
	 */
	public double attrvalue = 0.0;
	public double getAttrvalue(){
		return attrvalue;
	}
	public void setAttrvalue(double v){
		attrvalue = v;
	}
	
	public int equipscore = 0;
	public int getEquipscore(){
		return equipscore;
	}
	public void setEquipscore(int v){
		equipscore = v;
	}
	
	public String text = null;
	public String getText(){
		return text;
	}
	public void setText(String v){
		text = v;
	}

}
