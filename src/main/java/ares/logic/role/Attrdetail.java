/*
 * Holds one attribute pair, an integer type code and an integer value, both zero until set through
 * the public fields or setters; the copy constructor duplicates both ints into a separate object.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class Attrdetail implements ConvMain.Checkable {
	
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public Attrdetail(){
		super();
	}
	
	public Attrdetail(Attrdetail arg) {
		super();
		this.attrType = arg.attrType;
		this.attrValue = arg.attrValue;
	}

	/**
	 * Required by ConvMain.Checkable; the body reads nothing from objs and leaves the record
	 * unchanged.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {


	}

	// 字段 attrType
	public int attrType = 0 ;
	
	// 获取 attrType 
	public int getAttrType() {
		return this.attrType ;
	}
	
	// 设置 attrType 
	public void setAttrType( int v) { 
		this.attrType = v ;
	}
	

	// 字段 attrValue
	public int attrValue = 0 ;
	
	// 获取 attrValue 
	public int getAttrValue() {
		return this.attrValue ;
	}
	
	// 设置 attrValue 
	public void setAttrValue( int v) { 
		this.attrValue = v ;
	}
	

}
