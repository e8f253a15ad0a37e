/*
 * Holds one quick synthesis record keyed by id: a list of Material entries plus MessageType and
 * Message ints, sortable by ascending id.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CQuickSynthesis implements ConvMain.Checkable, Comparable<CQuickSynthesis>{
	@Override
	public int compareTo(CQuickSynthesis o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
	}
	public CQuickSynthesis() {
	}
	public CQuickSynthesis(CQuickSynthesis arg) {
		this.id=arg.id;
		// The copy shares the source's items list instead of copying it, so adding or removing
		// materials through either record changes both.
		this.items=arg.items;
		this.MessageType=arg.MessageType;
		this.Message=arg.Message;
	}
	@Override
	public void checkValid(Map<String,Map<Integer, ? extends Object>> objs) {
	}
    public int id=0;
    /**
     * Stays null until setItems or the copy constructor assigns it.
     */
    public ArrayList<Material> items;  
    public int getId(){
        return id;
    }
    public void setId(final int id_arg){
        this.id=id_arg;
    }
    public ArrayList<Material> getItems(){
        return items;
    }
    public void setItems(final ArrayList<Material> items_arg){
        this.items=items_arg;
    }
    public int MessageType=0;
    public int getMessageType(){
        return MessageType;
    }
    public void setMessageType(final int MessageType_arg){
        this.MessageType=MessageType_arg;
    }
    public int Message=0;
    public int getMessage(){
        return Message;
    }
    public void setMessage(final int Message_arg){
        this.Message=Message_arg;
    }
}
