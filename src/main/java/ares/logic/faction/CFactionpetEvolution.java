/*
 * Holds one pet evolution row that links an id and a name to an NPC id, with public fields plus
 * getters and setters. Rows compare by id only, and the copy constructor copies all three fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionpetEvolution implements ConvMain.Checkable, Comparable<CFactionpetEvolution>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * For example, id 2 against id 5 gives -3, so 2 sorts first.
     */
    public int compareTo(CFactionpetEvolution o){return id -o.id;}
    public CFactionpetEvolution(){}
    public CFactionpetEvolution(CFactionpetEvolution arg){
	   this.id = arg.id;
	   this.Name = arg.Name;
	   this.NPCid = arg.NPCid;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public String Name  = null;
	public String getName(){
		return Name;
	}
	public void setName(String v){
		Name = v;
	}

	

	public int NPCid  = 0;
	public int getNPCid(){
		return NPCid;
	}
	public void setNPCid(int v){
		NPCid = v;
	}
}
