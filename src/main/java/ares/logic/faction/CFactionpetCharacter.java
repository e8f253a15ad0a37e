/*
 * Holds one pet character row: an id, a name, a special effect number and a list of chat lines.
 * Rows sort by ascending id.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFactionpetCharacter implements ConvMain.Checkable, Comparable<CFactionpetCharacter>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    public int compareTo(CFactionpetCharacter o){return id -o.id;}
    public CFactionpetCharacter(){}
    public CFactionpetCharacter(CFactionpetCharacter arg){
	   this.id = arg.id;
	   this.Name = arg.Name;
	   this.SpecialEffect = arg.SpecialEffect;
	   // Only the ChatList reference is copied, not the list itself. The copy and the source
	   // therefore share one ArrayList, and a change made through either shows in both.
	   this.ChatList = arg.ChatList;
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

	

	public int SpecialEffect  = 0;
	/**
	 * ChatList has no initializer, so it stays null until setChatList runs. Readers must check for
	 * null before iterating it.
	 */
	public ArrayList<String> ChatList;
	public int getSpecialEffect(){
		return SpecialEffect;
	}
	public void setSpecialEffect(int v){
		SpecialEffect = v;
	}

	public ArrayList<String> getChatList(){
		return ChatList;
	}
	public void setChatList(ArrayList<String> v){
		ChatList = v;
	}
}
