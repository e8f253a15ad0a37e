/*
 * Holds a Nuhuo buff row with id, battleType, round, buffLevel and a list of NuhuoEffect. Rows
 * order by id, and checkValid performs no checks.
 */
package ares.logic.buff;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SNuhuoBuff implements ConvMain.Checkable,Comparable<SNuhuoBuff>{
	public int compareTo(SNuhuoBuff o){
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SNuhuoBuff() {
	}
	
	/**
	 * The copy takes effect by reference, so both objects share the same list.
	 */
	public SNuhuoBuff(SNuhuoBuff arg){
		this.id = arg.id;
		this.battleType = arg.battleType;
		this.round = arg.round;
		this.buffLevel = arg.buffLevel;
		this.effect = arg.effect;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}

	public int id = 0;

	public int getId(){ return id; }

	public void setId(int v){ id=v;}

	public int battleType = 0;

	public int getBattleType(){ return battleType; }

	public void setBattleType(int v){ battleType=v;}

	public int round = 0;

	public int getRound(){ return round; }

	public void setRound(int v){ round=v;}

	public int buffLevel = 0;

	public int getBuffLevel(){ return buffLevel; }

	public void setBuffLevel(int v){ buffLevel=v;}

	/**
	 * Starts null until set, unlike the int fields, which start at 0.
	 */
	public ArrayList<NuhuoEffect> effect;

	public ArrayList<NuhuoEffect> getEffect(){ return effect; }

	public void setEffect(ArrayList<NuhuoEffect> v){ effect=v;}
}
