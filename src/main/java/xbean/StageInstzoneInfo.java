/*
 * Tracks progress in one instance zone: boss damage, the boss round count, a fail indicator stored
 * as an int, and two gold counters, all with setters. It also holds an Integer-keyed map of
 * KeySpotInfo that has only getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface StageInstzoneInfo extends Bean {
	@Override
	xbean.StageInstzoneInfo copy(); 
	
	@Override
	xbean.StageInstzoneInfo toPoolData(); 
	
	@Override
	xbean.StageInstzoneInfo toData(); 
	
	@Override
	xbean.StageInstzoneInfo toBean(); 
	
	@Override
	xbean.StageInstzoneInfo toDataIf(); 
	
	@Override
	xbean.StageInstzoneInfo toBeanIf(); 
	
	int getBossbattledamage(); 
	
	// Boss已经打了多少轮
	int getBossbattleround(); 
	
	// 打Boss是否失败
	int getBattlefail(); 
	
	// 拾取了该副本的金币
	int getGoldpickupnum(); 
	
	// 剩余金币收集个数
	int getGoldcollect(); 
	
	// 关键点信息
	Map<Integer,KeySpotInfo> getKeyspots(); 
	
	Map<Integer,KeySpotInfo> getKeyspotsAsData(); 
	
	void setBossbattledamage(int _v_); 
	
	void setBossbattleround(int _v_); 
	
	void setBattlefail(int _v_); 
	
	void setGoldpickupnum(int _v_); 
	
	void setGoldcollect(int _v_); 
	
}
