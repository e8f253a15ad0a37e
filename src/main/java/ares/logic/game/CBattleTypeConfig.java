/*
 * Holds an int id and five int values, each with a getter and setter; records order by ascending
 * id, and the copy constructor duplicates all six fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBattleTypeConfig implements ConvMain.Checkable, Comparable<CBattleTypeConfig>
{
	@Override
	public int compareTo(CBattleTypeConfig o)
	{
		// Ascending id via subtraction, e.g. 1 against 6 gives -5; the sign holds only while the
		// difference fits in an int.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBattleTypeConfig() {}
	public CBattleTypeConfig(CBattleTypeConfig arg)
	{
		this.id = arg.id;
		// Every field is a primitive int, so the copy is fully independent of arg.
		this.playornot = arg.playornot;
		this.ourbloodcanbeseen = arg.ourbloodcanbeseen;
		this.enemybloodcanbeseen = arg.enemybloodcanbeseen;
		this.autobattleornot = arg.autobattleornot;
		this.closeup = arg.closeup;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	public int playornot = 0;
	public int getPlayornot() 
	{
		 return playornot; 
	}
	public void setPlayornot(int v) 
	{
		playornot =v;
	}
	public int ourbloodcanbeseen = 0;
	public int getOurbloodcanbeseen() 
	{
		 return ourbloodcanbeseen; 
	}
	public void setOurbloodcanbeseen(int v) 
	{
		ourbloodcanbeseen =v;
	}
	public int enemybloodcanbeseen = 0;
	public int getEnemybloodcanbeseen() 
	{
		 return enemybloodcanbeseen; 
	}
	public void setEnemybloodcanbeseen(int v) 
	{
		enemybloodcanbeseen =v;
	}
	public int autobattleornot = 0;
	public int getAutobattleornot() 
	{
		 return autobattleornot; 
	}
	public void setAutobattleornot(int v) 
	{
		autobattleornot =v;
	}
	public int closeup = 0;
	public int getCloseup() 
	{
		 return closeup; 
	}
	public void setCloseup(int v) 
	{
		closeup =v;
	}
}
