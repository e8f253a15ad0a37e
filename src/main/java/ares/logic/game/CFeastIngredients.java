/*
 * Describes one ingredient row: a name string, an int type, an icon string and an int npcid,
 * sorted by id and copied field by field. checkValid does not check that npcid matches any entry
 * in objs.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFeastIngredients implements ConvMain.Checkable, Comparable<CFeastIngredients>{
	@Override
	public int compareTo(CFeastIngredients o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFeastIngredients(){
	}
	public CFeastIngredients(CFeastIngredients arg){
		this.id = arg.id;
		this.Ingredients = arg.Ingredients;
		this.type = arg.type;
		this.icon = arg.icon;
		this.npcid = arg.npcid;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public String Ingredients = null;
	public String getIngredients(){
		return Ingredients;
	}
	public void setIngredients(String v){
		Ingredients = v;
	}
	public int type = 0;
	public int getType(){
		return type;
	}
	public void setType(int v){
		type = v;
	}
	/**
	 * Unlike the int icon in CFeastFood, this icon is a String, so the two fields are not
	 * interchangeable.
	 */
	public String icon = null;
	public String getIcon(){
		return icon;
	}
	public void setIcon(String v){
		icon = v;
	}
	public int npcid = 0;
	public int getNpcid(){
		return npcid;
	}
	public void setNpcid(int v){
		npcid = v;
	}
}
