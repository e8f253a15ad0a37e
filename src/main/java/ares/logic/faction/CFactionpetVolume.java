/*
 * Holds one pet volume row: an id, a Show string, a Min and Max pair, and a list of chat lines.
 * Rows order by ascending id.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFactionpetVolume implements ConvMain.Checkable, Comparable<CFactionpetVolume>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    public int compareTo(CFactionpetVolume o){return id -o.id;}
    public CFactionpetVolume(){}
    public CFactionpetVolume(CFactionpetVolume arg){
	   this.id = arg.id;
	   this.Show = arg.Show;
	   this.Min = arg.Min;
	   this.Max = arg.Max;
	   // Only the ChatList reference is copied, so both objects share one ArrayList.
	   this.ChatList = arg.ChatList;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public String Show  = null;
	public String getShow(){
		return Show;
	}
	public void setShow(String v){
		Show = v;
	}

	

	/**
	 * Min and Max start at 0 and are set independently of each other.
	 */
	public int Min  = 0;
	public int Max  = 0;
	/**
	 * ChatList has no initializer, unlike the other fields here. getChatList returns null until
	 * setChatList runs.
	 */
	public ArrayList<String> ChatList;
	public int getMin(){
		return Min;
	}
	public void setMin(int v){
		Min = v;
	}
	public int getMax(){
		return Max;
	}
	public void setMax(int v){
		Max = v;
	}

	public ArrayList<String> getChatList(){
		return ChatList;
	}
	public void setChatList(ArrayList<String> v){
		ChatList = v;
	}
}
