/*
 * Holds the single pre-cross battles record, always under key 1, which maps each running battle id
 * to its host and guest role ids. getBattleColumn loads that record read-only or for writing, and
 * inserts a new row only on the writable path. addNewBattle and removeBattleInfo change the map,
 * but only on a writable column. onStageTimeOut ends every listed battle, and toProtocol turns the
 * map into the watch list for the current stage, one host and guest team pair per battle.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.battle.PBattleEnd;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xbean.Pod;
import xbean.PreCrossBattleInfo;
import xbean.PreCrossBattles;

import xtable.Precrossbattles;

public class PreCrossBattleColumn {
   private PreCrossBattles xPreCrossBattles;
   
   /**
    * Records how the column was loaded. A read-only column may wrap a select result or a detached
    * default bean, so writes are refused.
    */
   private boolean readonly;
   
   private PreCrossBattleColumn(PreCrossBattles xPreCrossBattles,boolean readonly)
   {
	   this.xPreCrossBattles = xPreCrossBattles;
	   this.readonly = readonly;
   }
   
   public static PreCrossBattleColumn getBattleColumn(boolean readonly)
   {
	   PreCrossBattles xPreCrossBattles = null;
	   if(readonly)
	   {
		   xPreCrossBattles = Precrossbattles.select(1);//只用一条记录，key固定为1
	   }
	   else
	   {
		   xPreCrossBattles = Precrossbattles.get(1);
	   }
	   if(null == xPreCrossBattles)
	   {
		   if(readonly)
		   {
			   xPreCrossBattles = Pod.newPreCrossBattlesData();
		   }
		   else
		   {
			   xPreCrossBattles = Pod.newPreCrossBattles();
			   Precrossbattles.insert(1, xPreCrossBattles);
		   }
	   }
	   return new PreCrossBattleColumn(xPreCrossBattles,readonly);
   }
   
   public void addNewBattle(long battleId,long hostRoleId,long guestRoleId)
   {
	   // On a read-only column the add is ignored without any error.
	   if(readonly)
	   {
		   return;
	   }
	   PreCrossBattleInfo xBattleInfo = Pod.newPreCrossBattleInfo();
	   xBattleInfo.setHostroleid(hostRoleId);
	   xBattleInfo.setGuestroleid(guestRoleId);
	   xPreCrossBattles.getBattleinfos().put(battleId, xBattleInfo);
   }
   
   public void removeBattleInfo(long battleId)
   {
	   if(readonly)
	   {
		   return;
	   }
	   xPreCrossBattles.getBattleinfos().remove(battleId);
   }
   
   //一个阶段时间到需要立刻结束掉比赛
   public void onStageTimeOut()
   {
	   // With no running battles there is nothing to end when the stage times out.
	   if(xPreCrossBattles.getBattleinfos().size() <= 0)
	   {
		   return;
	   }
	   for(long battleId : xPreCrossBattles.getBattleinfos().keySet())
	   {
		   // Starts one PBattleEnd procedure for each listed battle id, all with the same second
		   // argument.
		   CommonUtil.executeProcedure(new PBattleEnd(battleId, 1));
	   }
   }
   
   
   public SSendPreCrossWatchList toProtocol()
   {
	   SSendPreCrossWatchList send = new SSendPreCrossWatchList();
	   // An empty battle map, no current config, or no current stage each return an empty message
	   // with no stage or start time set.
	   if(xPreCrossBattles.getBattleinfos().size() <= 0)
	   {
		   return send;
	   }
	   PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
	   if(null == curConfig)
	   {
		   return send;
	   }
	   PreCrossBattlePlanConfig planConf = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
	   AbStageBattlePlanConfig curStage = planConf.getCurStageBattle();
	   if(null == curStage)
	   {
		   return send;
	   }
	   int curStageId = curStage.getStageId();
	   // The stage id is narrowed to a byte to fit the protocol field.
	   send.curstage = Conv.toByte(curStageId);
	   send.starttime = curStage.getStartTime();
	   for(PreCrossBattleInfo xBattleInfo : xPreCrossBattles.getBattleinfos().values())
	   {
		   PreCrossWatchInfo watchInfo = new PreCrossWatchInfo();
		   // Both roles are loaded read-only. Only their team ids are used, to build each side's
		   // team info for the current stage.
		   PreCrossRole hostRole = PreCrossRole.getPreCrossRole(xBattleInfo.getHostroleid(),true);
		   watchInfo.hostteam = PreCrossRankManager.xCandidate2PlanTeamInfo(hostRole.getTeamId(), curStageId, false);
		   PreCrossRole guestRole = PreCrossRole.getPreCrossRole(xBattleInfo.getGuestroleid(),true);
		   watchInfo.guestteam = PreCrossRankManager.xCandidate2PlanTeamInfo(guestRole.getTeamId(), curStageId, false);
		   send.watchlist.add(watchInfo);
	   }
	   
	   return send;
   }
}
