/*
 * Holds one row of three text columns, banner, bannerpic and textcolor, under an id, with getters,
 * setters, ordering by ascending id and a field-by-field copy constructor.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSpecialBuffBanner  implements ConvMain.Checkable,Comparable<CSpecialBuffBanner>{
	
	@Override
	public int compareTo(CSpecialBuffBanner o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSpecialBuffBanner() {
	}
	
	public CSpecialBuffBanner(CSpecialBuffBanner arg) {
		this.id = arg.id;
		this.banner = arg.banner;
		this.bannerpic = arg.bannerpic;
		this.textcolor = arg.textcolor;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	public int  id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v){
		this.id=v;
	}

	/**
	 * All three strings default to null, so readers must handle a row where a column was not
	 * filled; the same three names also appear in the presentation rows of CSkillPerform.
	 */
	public String  banner = null;
	public String getBanner() {
		return this.banner;
	}
	public void setBanner(String v){
		this.banner=v;
	}

	public String  bannerpic = null;
	public String getBannerpic() {
		return this.bannerpic;
	}
	public void setBannerpic(String v){
		this.bannerpic=v;
	}

	public String  textcolor = null;
	public String getTextcolor() {
		return this.textcolor;
	}
	public void setTextcolor(String v){
		this.textcolor=v;
	}

}
