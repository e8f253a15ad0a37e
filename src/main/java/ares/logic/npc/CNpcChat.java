/*
 * Mutable config record with an int id, chat and voice Strings and enter and leavel ints, ordered
 * by id.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CNpcChat 
	implements ConvMain.Checkable, Comparable<CNpcChat> {
	/**
	 * Order is this.id minus o.id; ids 6 and 3 give 3, so 3 comes first.
	 */
	@Override
	public int compareTo(CNpcChat o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CNpcChat() {}

	/**
	 * Copies all five fields; there are no lists, so the copy is independent of arg.
	 */
	public CNpcChat(CNpcChat arg){
		this.id = arg.id;
		this.chat = arg.chat;
		this.voice = arg.voice;
		this.enter = arg.enter;
		this.leavel = arg.leavel;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public String chat=null;
	public String getChat(){ return chat; }
	public void setChat(String v){ chat=v; }
	public String voice=null;
	public String getVoice(){ return voice; }
	public void setVoice(String v){ voice=v; }
	public int enter=0;
	public int getEnter(){ return enter; }
	public void setEnter(int v){ enter=v; }
	/**
	 * leavel keeps that spelling in its field and accessor names.
	 */
	public int leavel=0;
	public int getLeavel(){ return leavel; }
	public void setLeavel(int v){ leavel=v; }
}
