/*
 * Wraps the single season-battle record at key 1, which maps a battle id to its left and right
 * role ids. A read-only instance reads with select; if no record exists it uses an empty data
 * object that is never stored. A writable instance reads with get and inserts a new record when
 * one is absent. Both write methods do nothing on a read-only instance.
 */
package ares.logic.battle.spvp.season;

import java.util.Map;

import xbean.Pod;
import xbean.SeansonBattle;
import xbean.SeansonBattles;

import xtable.Seansonbattle;

public class SeansonBattleColumn
{
	private boolean readonly;
	private SeansonBattles xSeansonBattles;
	
	private SeansonBattleColumn(boolean readonly,SeansonBattles xSeansonBattles){
		this.readonly = readonly;
		this.xSeansonBattles = xSeansonBattles;
	}
	
	
	public static SeansonBattleColumn getSeansonBattleColumn(boolean readonly){
		SeansonBattles seansonBattles;
		if(readonly){
			seansonBattles = Seansonbattle.select(1);
		}
		else{
			seansonBattles = Seansonbattle.get(1);
		}
		if(null == seansonBattles){
			if(readonly){
				seansonBattles = Pod.newSeansonBattlesData();
			}
			else{
				seansonBattles = Pod.newSeansonBattles();
				Seansonbattle.insert(1, seansonBattles);
			}
		}
		return new SeansonBattleColumn(readonly,seansonBattles);
	}
	
	public Map<Long, SeansonBattle> getSeansonBattles(){
		return xSeansonBattles.getSeansonbattles();
	}
	
	public void addSeansonBattle(long battleid,long leftroleid, long rightroleid){
		if(readonly){
			//只读状态不进行修改数据
			return;
		}
		SeansonBattle seansonBattle = Pod.newSeansonBattle();
		seansonBattle.setLeft(leftroleid);
		seansonBattle.setRight(rightroleid);
		// A second battle with the same id replaces the earlier entry.
		getSeansonBattles().put(battleid, seansonBattle);
	}
	
	public void removeSeansonBattle(long battleid){
		if(readonly) return;
		getSeansonBattles().remove(battleid);
	}
}
