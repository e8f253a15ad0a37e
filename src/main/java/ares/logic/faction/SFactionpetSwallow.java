/*
 * Holds one configuration record keyed by id: a name, five int values, a chat text and a list of
 * TypeWeights entries. Records sort by ascending id. The copy constructor copies each scalar and
 * String reference, but it assigns the Weights list by reference, so the copy and the original
 * read and write the same ArrayList.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionpetSwallow implements ConvMain.Checkable,Comparable<SFactionpetSwallow>{

	public int id;
	public String Name;
	public int increase;
	public int FeedReward;
	public int Evolveincrease;
	public int Scoreincrease;
	public int Factionincrease;
	public String SwallowChat;
	public ArrayList<TypeWeights> Weights;
	
	/**
	 * Returns the difference of the ids: id 10 against id 4 returns 6, so the record with id 10
	 * sorts after it.
	 */
	public int compareTo(SFactionpetSwallow arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionpetSwallow() { }
	
	public SFactionpetSwallow(SFactionpetSwallow arg) {
		id = arg.id;
		Name = arg.Name;
		increase = arg.increase;
		FeedReward = arg.FeedReward;
		Evolveincrease = arg.Evolveincrease;
		Scoreincrease = arg.Scoreincrease;
		Factionincrease = arg.Factionincrease;
		SwallowChat = arg.SwallowChat;
		// The copy shares the source list. A later setWeights on either object replaces only that
		// object's reference, while edits to the list's contents show in both.
		Weights = arg.Weights;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public String getName(){return this.Name;}
	public void setName(String arg) {Name = arg;}
	public int getIncrease(){return this.increase;}
	public void setIncrease(int arg) {increase = arg;}
	public int getFeedReward(){return this.FeedReward;}
	public void setFeedReward(int arg) {FeedReward = arg;}
	public int getEvolveincrease(){return this.Evolveincrease;}
	public void setEvolveincrease(int arg) {Evolveincrease = arg;}
	public int getScoreincrease(){return this.Scoreincrease;}
	public void setScoreincrease(int arg) {Scoreincrease = arg;}
	public int getFactionincrease(){return this.Factionincrease;}
	public void setFactionincrease(int arg) {Factionincrease = arg;}
	public String getSwallowChat(){return this.SwallowChat;}
	public void setSwallowChat(String arg) {SwallowChat = arg;}
	public ArrayList<TypeWeights> getWeights(){return this.Weights;}
	public void setWeights(ArrayList<TypeWeights> arg) {Weights = arg;}
}
