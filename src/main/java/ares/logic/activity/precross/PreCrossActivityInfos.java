/*
 * Wraps the pre-cross activity record for one config id, which holds the list of registered team
 * ids. getInstance selects the row when readonly is true and gets it for writing otherwise. When
 * the row is missing, the read-only path uses a fresh data bean that is never stored. The writable
 * path creates and inserts a new row, so later team additions and removals land in the table.
 */
package ares.logic.activity.precross;

import java.util.List;

import xbean.Pod;
import xbean.PreCrossActivityInfo;

import xtable.Precrossactivity;

public class PreCrossActivityInfos {
   private int configId;
   
   private PreCrossActivityInfo xPreCrossAct;
   
   private PreCrossActivityInfos(int configId,PreCrossActivityInfo xPreCrossAct)
   {
	   this.configId = configId;
	   this.xPreCrossAct = xPreCrossAct;
   }
	
   public static PreCrossActivityInfos getInstance(int configId,boolean readonly)
   {
	   PreCrossActivityInfo preCrossActBean = null;
	   if(readonly)
	   {
		   preCrossActBean = Precrossactivity.select(configId);
	   }
	   else
	   {
		   preCrossActBean = Precrossactivity.get(configId);
	   }
	   if(null == preCrossActBean)
	   {
		   if(readonly)
		   {
			   preCrossActBean = Pod.newPreCrossActivityInfoData();
		   }
		   else
		   {
			   preCrossActBean = Pod.newPreCrossActivityInfo();
			   Precrossactivity.insert(configId, preCrossActBean);
		   }
	   }
	   return new PreCrossActivityInfos(configId,preCrossActBean);
   }
   
   
   public void addNewTeamId(long teamId)
   {
	   // Keeps the team list free of duplicates: adding an id that is already present does
	   // nothing.
	   if(xPreCrossAct.getTeams().contains(teamId))
	   {
		   return;
	   }
	   xPreCrossAct.getTeams().add(teamId);
   }
   
   public void removeTeamId(long teamId)
   {
	   // Passing a Long makes the call List.remove(Object), so the id is removed by value and not
	   // treated as a position.
	   xPreCrossAct.getTeams().remove(Long.valueOf(teamId));
   }
   
   public int getConfigId()
   {
	   return configId;
   }
   
   public List<Long> getAllTeamIds()
   {
	   return xPreCrossAct.getTeams();
   }
}
