/*
 * Rerolls the ranks a role may challenge. The role's current rank selects a config whose
 * expressions, evaluated by a script engine, give random rank gaps. The list holds ranks rather
 * than role ids, stays within 1 to 5000 and skips the role's own rank and duplicates.
 */
package ares.logic.battle.arena;

import ares.logic.game.SArenaConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import java.util.List;

import xdb.Procedure;

public class PFlushFightList extends Procedure {

	private long roleId;

	public PFlushFightList(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		ArenaRole arenaRole = ArenaRole.getArenaRole(roleId, false);
		ArenaRank arenaRank = ArenaRank.getArenaRank(true);
		// 查看配置
		int myrank = arenaRank.getRank(roleId);
		SArenaConfig conf = ArenaManager.getArenaConfByRank(myrank);
		String randomvariable = conf.getRandomvariable();
		// A missing general roll expression aborts before the enemy list is touched.
		if (randomvariable == null || CommonUtil.isEmpty(randomvariable)) {
			ArenaManager.logger.error("Arena PFlushFightList conf.getRandomvariable is empty :" + conf);
			return false;
		}
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		List<Integer> enemys = arenaRole.getEnemys();
		// The list is cleared before the count check, so a zero count returns false with an empty
		// list.
		enemys.clear();
		int num = ArenaManager.getEnemyNum();
		if (num == 0) {
			return false;
		}
		int rank = myrank;
		// 第一个目标
		{
			String Position1Randomvariable = conf.getPosition1Randomvariable();
			int randFirst = engine.ParseStr(Position1Randomvariable, null).intValue();
			// Gaps are cumulative from the role's own rank. At rank 100 with rolls 3, 5 and 4, the
			// list becomes 97, 92, 88. A first roll of 0 lands on 101 instead.
			rank -= randFirst;
			if (rank == myrank) {
				rank++;
			}
			if (rank <= 0) {
				rank = 1;
				if (rank == myrank) {
					rank++;
				}
			} else if (rank > 5000) {
				rank = 5000;
				if (rank == myrank) {
					rank--;
				}
			}
			enemys.add(rank);
			num--;
		}
		// 剩下的目标
		while (num > 0) {
			int rand = engine.ParseStr(randomvariable, null).intValue();
			rank -= rand;
			if (rank <= 0) {
				rank = 1;
			}
			// The player's own rank and duplicates are skipped one rank at a time. Past 5000, the
			// last roll is added back and a fresh roll subtracted; a result outside 1..5000 restarts
			// the scan from rank 1.
			while (rank == myrank || enemys.contains(rank)) {
				if (++rank > 5000) {
					rank = rank + rand;
					rank -= engine.ParseStr(randomvariable, null).intValue();
					if (rank <= 0 || rank > 5000) {
						rank = 1;
					}
				}
			}
			enemys.add(rank);
			num--;
		}
		ArenaManager.logger.debug("PFlushFightList roleId:" + roleId + " rank:" + myrank + " enemys:" + enemys.toString());
		return true;
	}
}
