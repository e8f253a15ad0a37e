/*
 * Holds one record keyed by an int id, with a start-point string, an NPCID, a mapID, a pauseChat
 * string and four lists. Instances sort ascending by id, and the copy constructor takes every
 * field from another instance. checkValid has an empty body, so none of these values is checked.
 */
package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CEscortPoint implements ConvMain.Checkable, Comparable<CEscortPoint> {
	@Override
	public int compareTo(CEscortPoint x) {
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CEscortPoint() {
		//默认无参构造函数
	}
	
	public CEscortPoint(CEscortPoint x) {
		this.id = x.id;
		this.playerStartPoint = x.playerStartPoint;
		this.NPCID = x.NPCID;
		this.mapID = x.mapID;
		this.pauseChat = x.pauseChat;
		// Lists are assigned by reference, so the copy and the source share the same point,
		// walkRun, chat and chatTime list objects, and adding to one list shows in both.
		this.point = x.point;
		this.walkRun = x.walkRun;
		this.chat = x.chat;
		this.chatTime = x.chatTime;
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
	public String playerStartPoint = null; 

	public String getPlayerStartPoint() {
		return playerStartPoint;
	}

	public void setPlayerStartPoint(String playerStartPoint) {
		this.playerStartPoint = playerStartPoint;
	}
	public int NPCID = 0; 

	public int getNPCID() {
		return NPCID;
	}

	public void setNPCID(int NPCID) {
		this.NPCID = NPCID;
	}
	public int mapID = 0; 

	public int getMapID() {
		return mapID;
	}

	public void setMapID(int mapID) {
		this.mapID = mapID;
	}
	public String pauseChat = null; 
	/**
	 * All four list fields start null and stay null until a setter or the copy constructor sets
	 * them, so readers must handle null before iterating.
	 */
	public ArrayList<String> point = null; 
	public ArrayList<Integer> walkRun = null; 
	public ArrayList<String> chat = null; 
	public ArrayList<Integer> chatTime = null; 

	public String getPauseChat() {
		return pauseChat;
	}

	public void setPauseChat(String pauseChat) {
		this.pauseChat = pauseChat;
	}

	public ArrayList<String> getPoint() {
		return point;
	}

	public void setPoint(ArrayList<String> point) {
		this.point = point;
	}

	public ArrayList<Integer> getWalkRun() {
		return walkRun;
	}

	public void setWalkRun(ArrayList<Integer> walkRun) {
		this.walkRun = walkRun;
	}

	public ArrayList<String> getChat() {
		return chat;
	}

	public void setChat(ArrayList<String> chat) {
		this.chat = chat;
	}

	public ArrayList<Integer> getChatTime() {
		return chatTime;
	}

	public void setChatTime(ArrayList<Integer> chatTime) {
		this.chatTime = chatTime;
	}
	
}
