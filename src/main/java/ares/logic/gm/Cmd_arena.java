/*
 * Dispatches arena test actions by the first argument. clear resets the GM role's arena data;
 * fight ends an arena match against the role at a given rank; dayend runs day-end processing for
 * online roles; print lists cache lines whose fight state is true. Any other word, or no argument,
 * gets the usage reply, and exec returns true in every case.
 */
package ares.logic.gm;

import ares.logic.battle.arena.ArenaRank;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.battle.arena.PArenaPkEndProc;
import ares.logic.util.CommonUtil;

import java.util.Collection;

import xdb.CacheQuery;
import xdb.Procedure;

import xtable.Arenafightstate;

public class Cmd_arena extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		if(args.length < 1){
			sendToGM(usage());
			return true;
		}
		// The value stays -1 when there is no second argument. A non-numeric second argument gets
		// the usage reply.
		int param = -1;
		if (args.length == 2)
		{
			try
			{
				param = Integer.parseInt(args[1]);
			}
			catch (NumberFormatException e)
			{
				sendToGM(usage());
				return true;
			}
		}
		final int finalParam = param; 
		if (args[0].equals("clear"))
		{

			
			CommonUtil.executeProcedure(new Procedure()
			{
				protected boolean process() throws Exception 
				{
					ArenaRole.getArenaRole(roleId, false).resetData();
					return true;
				}
			});
		}
		else if (args[0].equals("fight"))
		{
			if (args.length != 2)
			{
				sendToGM("fight rank");
			}
			
			CommonUtil.executeProcedure(new Procedure()
			{
				protected boolean process() throws Exception {
					// The rank from the second argument is looked up in ArenaRank, so "fight 1000"
					// targets the role at rank 1000. The end procedure is then called directly
					// inside this procedure.
					long id = ArenaRank.getArenaRank(true).getRoleId(finalParam);
					return new PArenaPkEndProc(roleId, 1,id).call();
				}
			});
		}
		else if (args[0].equals("dayend"))
		{
			CommonUtil.executeProcedure(new Procedure()
			{
				protected boolean process() throws Exception
				{
					// The ids of roles online at this moment are what whenTheDayOver receives.
					Collection<Long> onlineRoleIds = CommonUtil.getOnlineRoleIds();
					ArenaRank.getArenaRank(false).whenTheDayOver(onlineRoleIds);
					return true;
				}
			});
		}
		else if (args[0].equals("print"))
		{
			Arenafightstate.getCache().walk(new CacheQuery<Integer, Boolean>()
			{
				@Override
				public void onQuery(Integer line, Boolean v)
				{
					// Only cache entries whose value is true are reported to the GM.
					if (v == true)
					{
						sendToGM(line+" state is true");
					}
				}
			});
		}
		else
		{
			sendToGM(usage());
		}
		return true;
		
	}

	@Override
	String usage() {
		return "//arena clear //arena fight 1000 //arena dayend";
	}

}
