/*
 * Holds one welfare view row: an id, name, icon and info text, a tips number, button text and a
 * sort value. Comparison uses the id only, so ordering rows by the sort field needs a separate
 * comparator. The copy constructor copies all seven fields, and its String fields share the
 * immutable values of the source.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionWelfareView implements ConvMain.Checkable, Comparable<CFactionWelfareView>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    public int compareTo(CFactionWelfareView o){return id -o.id;}
    public CFactionWelfareView(){}
    public CFactionWelfareView(CFactionWelfareView arg){
	   this.id = arg.id;
	   this.name = arg.name;
	   this.icon = arg.icon;
	   this.info = arg.info;
	   this.tips = arg.tips;
	   this.button = arg.button;
	   this.sort = arg.sort;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public String name  = null;
	public String getName(){
		return name;
	}
	public void setName(String v){
		name = v;
	}

	

	public String icon  = null;
	public String getIcon(){
		return icon;
	}
	public void setIcon(String v){
		icon = v;
	}

	

	public String info  = null;
	public String getInfo(){
		return info;
	}
	public void setInfo(String v){
		info = v;
	}

	

	/**
	 * tips is an int, unlike the text fields around it, and defaults to 0.
	 */
	public int tips  = 0;
	public int getTips(){
		return tips;
	}
	public void setTips(int v){
		tips = v;
	}

	

	public String button  = null;
	public String getButton(){
		return button;
	}
	public void setButton(String v){
		button = v;
	}

	

	public int sort  = 0;
	public int getSort(){
		return sort;
	}
	public void setSort(int v){
		sort = v;
	}

}
