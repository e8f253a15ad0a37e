/*
 * Rebuilds the formation and tianji reel rankings inside one submitted procedure. It clears the
 * ranking list record with key 1, collects every role id from the Properties table, and writes
 * each role's formation score and reel score into its fight power map. It then queues one rank
 * procedure of each kind per role.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.battle.formation.FormationRole;
import ares.logic.battle.formation.formationreel.TianjiReelRole;
import ares.logic.ranklist.proc.PFormationRankProc;
import ares.logic.ranklist.proc.PTianjiJuanRankProc;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FormationRankList;
import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

import xtable.Formationlist;

/**
 * 
 * 方法描述：更新阵法卷和天机卷行榜
 */
public class Cmd_freshforandtjreelrank extends GMCommand{

	/*
	 * @param args
	 * @return
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				// A missing list record is reported and ends the procedure with false before
				// anything is changed.
				FormationRankList rankList= Formationlist.get(1);
				if (null ==rankList) {
					sendToGM("阵法行榜不存在 ");
					return false;
				}
				rankList.getRecords().clear();
				final List<Long> roleIds = new LinkedList<>();
				// Ids are gathered first so that per-role reads and writes happen after the walk,
				// not inside its callback.
				xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
					@Override
					public boolean onRecord(Long k, Properties v) {
						roleIds.add(k);
						return true;
					}
				});
				
				for (long roleId : roleIds) {
					PropRole propRole = PropRole.getPropRole(roleId, false);
					// A role without a PropRole ends the whole loop with false, so later roles are
					// not updated.
					if (null == propRole) {
						return false;
					}
					Map<Integer, Integer> fightPowers = propRole.getProperties().getFightpowers();
					//阵法分更新
					int formationValue = FormationRole.getFormationRole(roleId, false).getScore();
					// Key 7 takes the formation score, and key 13 below takes the reel score.
					fightPowers.put(7, formationValue);
					//天机卷更新
					int reelValue = TianjiReelRole.getTianjiRellRole(roleId, false).getReelScore();
					fightPowers.put(13, reelValue);
					
					// Both rank procedures are queued with pexecuteWhileCommit, once per role.
					Procedure.pexecuteWhileCommit(new PFormationRankProc(roleId));
					Procedure.pexecuteWhileCommit(new PTianjiJuanRankProc(roleId));
				}
				return true;
			}
		}.submit();
		
		// Sent right after submission, without waiting for the rebuild.
		sendToGM("阵法和天机卷排行榜刷新完成!");
		return true;
	}

	/*
	 * 方法描述: 正确的命令使用格式
	 * @return
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//freshforandtjreelrank";
	}

}
