/*
 * Runs the guards-battle GM subcommand named by the first argument inside one xdb Procedure and
 * blocks on its Future, so the reply collected in a shared StringBuilder is finished before it is
 * sent to the GM. The subcommands enter the map, add gathered or killed counts, reset the GM's own
 * battle role, or list the remaining monsters and gathers with the battle's levels and totals.
 * Nothing runs unless GuardsBattleManager reports that it is run time.
 */
package ares.logic.gm;

import ares.logic.activity.guardsbattle.GuardsBattle;
import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.activity.guardsbattle.GuardsBattleRole;
import ares.logic.activity.guardsbattle.PEnterMap;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.GuardsBattleNpc;

import xdb.Procedure;

import xtable.Guardsbattle;

/**
 * 守关战
 */
public class Cmd_guardsbattle extends GMCommand {
	@Override
	boolean exec(final String[] args) {
		final long roleId = getGmroleid();
		if (args.length < 1) {
			sendToGM(usage());
			return true;
		}
		// The builder is final so the anonymous procedure can append to it; exec reads it only
		// after get returns.
		final StringBuilder sb = new StringBuilder();
		try {

			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						// When the activity is not running, process returns false and the GM
						// receives only the not-open message.
						if (!GuardsBattleManager.isRunTime()) {
							sb.append("活动未开启");
							return false;
						}
						if (args[0].equals("enter")) {
							CommonUtil.executeProcedure(new PEnterMap(roleId));

						} else if (args[0].equals("addgather")) {
							// addgather and addkill need a second argument; if it is missing or
							// not a number, the exception reaches the inner catch, and its text
							// becomes the reply.
							Integer num = Integer.valueOf(args[1]);
							GuardsBattle.getGuardsBattle(false).onNpcGathered(0, num);

						} else if (args[0].equals("addkill")) {
							Integer num = Integer.valueOf(args[1]);
							GuardsBattle.getGuardsBattle(false).onBattleWin(num);

						} else if (args[0].equals("clearrole")) {
							GuardsBattleRole role = GuardsBattleRole.getGuardsBattleRole(roleId, false);
							role.reset();
							CommonUtil.sendProtocol(roleId, role.buildSGuardsBattleInfo());

						} else if (args[0].equals("info")) {
							// info reads both tables with key 1 and returns early, so the reply
							// carries the figures instead of the success text.
							Map<Long, GuardsBattleNpc> gathers = Guardsbattle.selectGathers(1);
							Map<Long, GuardsBattleNpc> mosters = Guardsbattle.selectMosters(1);
							GuardsBattle g = GuardsBattle.getGuardsBattle(true);
							sb.append("\r\n").append("剩余怪物数量:" + mosters.size());
							sb.append("\r\n").append("剩余采集物数量:" + gathers.size());
							sb.append("\r\n").append("怪物等级:" + g.getMosterlevel());
							sb.append("\r\n").append("buff等级:" + g.getBufflevel());
							sb.append("\r\n").append("总击杀:" + g.getKillNum());
							sb.append("\r\n").append("总元气:" + g.getGatherNum());
							return true;

						}
						// An unrecognised subcommand also ends up here and is reported as a
						// success.
						sb.append("执行成功");
						return true;

					} catch (Exception e) {
						// Exceptions from a subcommand are printed and appended to the reply, and
						// process still returns true.
						e.printStackTrace();
						sb.append(e);
						return true;
					}
				}
			}.submit().get();

		} catch (Exception e) {
			// Only errors from submitting or waiting reach this catch; the GM is then sent
			// whatever had been appended.
			e.printStackTrace();

		}
		sendToGM(sb.toString());

		return true;
	}

	@Override
	String usage() {
		return "guardsbattle enter addgather addkill clearrole";
	}

}
