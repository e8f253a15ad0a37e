/*
 * Holds one record keyed by an int id, with an OriginalPicture string and nine int fields,
 * picture1 to picture9, each a public field that also has a getter and setter. Instances sort
 * ascending by id, and the copy constructor takes all eleven fields from another instance.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CJigsawLib implements ConvMain.Checkable, Comparable<CJigsawLib> {
	@Override
	public int compareTo(CJigsawLib x) {
		// Orders by id difference: ids 2 and 5 give -3, so 2 sorts first.
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CJigsawLib() {
		//默认无参构造函数
	}
	
	/**
	 * Every field is a String or an int, so after this copy a change to a field on either object
	 * leaves the other unchanged.
	 */
	public CJigsawLib(CJigsawLib x) {
		this.id = x.id;
		this.OriginalPicture = x.OriginalPicture;
		this.picture1 = x.picture1;
		this.picture2 = x.picture2;
		this.picture3 = x.picture3;
		this.picture4 = x.picture4;
		this.picture5 = x.picture5;
		this.picture6 = x.picture6;
		this.picture7 = x.picture7;
		this.picture8 = x.picture8;
		this.picture9 = x.picture9;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public String OriginalPicture = null; 

	public String getOriginalPicture() {
		return OriginalPicture;
	}

	public void setOriginalPicture(String OriginalPicture) {
		this.OriginalPicture = OriginalPicture;
	}
	/**
	 * Each of picture1 through picture9 starts at 0 until set; nothing here ties the nine values
	 * to each other or to OriginalPicture.
	 */
	public int picture1 = 0; 

	public int getPicture1() {
		return picture1;
	}

	public void setPicture1(int picture1) {
		this.picture1 = picture1;
	}
	public int picture2 = 0; 

	public int getPicture2() {
		return picture2;
	}

	public void setPicture2(int picture2) {
		this.picture2 = picture2;
	}
	public int picture3 = 0; 

	public int getPicture3() {
		return picture3;
	}

	public void setPicture3(int picture3) {
		this.picture3 = picture3;
	}
	public int picture4 = 0; 

	public int getPicture4() {
		return picture4;
	}

	public void setPicture4(int picture4) {
		this.picture4 = picture4;
	}
	public int picture5 = 0; 

	public int getPicture5() {
		return picture5;
	}

	public void setPicture5(int picture5) {
		this.picture5 = picture5;
	}
	public int picture6 = 0; 

	public int getPicture6() {
		return picture6;
	}

	public void setPicture6(int picture6) {
		this.picture6 = picture6;
	}
	public int picture7 = 0; 

	public int getPicture7() {
		return picture7;
	}

	public void setPicture7(int picture7) {
		this.picture7 = picture7;
	}
	public int picture8 = 0; 

	public int getPicture8() {
		return picture8;
	}

	public void setPicture8(int picture8) {
		this.picture8 = picture8;
	}
	public int picture9 = 0; 

	public int getPicture9() {
		return picture9;
	}

	public void setPicture9(int picture9) {
		this.picture9 = picture9;
	}
}
