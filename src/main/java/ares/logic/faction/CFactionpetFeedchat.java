/*
 * Holds one feed chat row: an id, a Min and Max pair of ints and a Chat string, each with a getter
 * and setter. Rows sort by ascending id, and the copy constructor copies all four fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionpetFeedchat implements ConvMain.Checkable, Comparable<CFactionpetFeedchat>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    public int compareTo(CFactionpetFeedchat o){return id -o.id;}
    public CFactionpetFeedchat(){}
    public CFactionpetFeedchat(CFactionpetFeedchat arg){
	   this.id = arg.id;
	   this.Min = arg.Min;
	   this.Max = arg.Max;
	   this.Chat = arg.Chat;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	/**
	 * Min and Max both default to 0 and are set independently of each other.
	 */
	public int Min  = 0;
	public int getMin(){
		return Min;
	}
	public void setMin(int v){
		Min = v;
	}

	

	public int Max  = 0;
	public int getMax(){
		return Max;
	}
	public void setMax(int v){
		Max = v;
	}

	

	public String Chat  = null;
	public String getChat(){
		return Chat;
	}
	public void setChat(String v){
		Chat = v;
	}

}
