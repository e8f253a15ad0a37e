/*
 * Removes one role's record from a ranking list inside an xdb Procedure, choosing the list by
 * rankType. The procedure is submitted without waiting, so exec returns true before the removal
 * runs, and replies come from inside the procedure.
 */
package ares.logic.gm;

import ares.logic.PropRole;

import java.util.Iterator;

import xbean.EquipScoreRankList;
import xbean.EquipScoreRankRecord;
import xbean.Properties;
import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

import xdb.Procedure;

import xtable.Equipscorelist;
import xtable.Rolezonghelist;

/**
 * 删除排行榜数据
 * 
 */
public class Cmd_rrank extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length!=2){
			// A wrong argument count sends the usage text and returns what sendToGM returns.
			return sendToGM(usage());
		}
		final long roleId = Long.parseLong(args[0]);
		final int rankType = Integer.parseInt(args[1]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (rankType == 9) {
					//高手榜删除数据  需要重新计算战力
					EquipScoreRankList list = Equipscorelist.get(1);
					Iterator<EquipScoreRankRecord> it = list.getRecords().iterator();
					while (it.hasNext()) {
						EquipScoreRankRecord next = it.next();
						if (next.getRoleid() == roleId) {
							it.remove();
							break;
						}
					}
					
					PropRole propRole = PropRole.getPropRole(roleId, false);
					Properties properties = propRole.getProperties();
					// After removal, the role's fightpowers entry keyed 3 is dropped, its equip
					// max score is set to 0, and its composite max score is reset from
					// getRoleTotalScore.
					properties.getFightpowers().remove(Integer.valueOf(3));
					properties.setRoleequipmaxscore(0);
					properties.setRolezonghemaxscore(propRole.getRoleTotalScore());
				}else if(rankType>=1&&rankType<=7){
					//等级榜、修为榜、坐骑榜、宠物榜 、武技榜、铜钱榜、全民高手 需要重新计算
					RoleZongheRankList list = Rolezonghelist.get(rankType);
					Iterator<RoleZongheRankRecord> it = list.getRecords().iterator();
					while (it.hasNext()) {
						RoleZongheRankRecord next = it.next();
						if (next.getRoleid() == roleId) {
							it.remove();
							break;
						}
					}
				}else{
					sendToGM("不支持删除此排行榜！");	
				}
				sendToGM("删除成功！roleId = "+roleId+" , rankType = "+rankType);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return"//rrank roleId rankType";
	}

}
