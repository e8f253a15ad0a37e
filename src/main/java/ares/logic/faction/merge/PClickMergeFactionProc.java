/*
 * Answers a role clicking the merge entry by sending SMergeFaction with the faction's merge state.
 * A faction that is itself the target of another merge is refused with a notice. In state 2 and
 * above the reply adds the target's name, and state 2 also adds the prepare hours left. In state 1
 * the reply is refused while the merge cooldown runs; once it ends, states 0 and 1 are both
 * reported as 0.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.Module;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class PClickMergeFactionProc extends Procedure  {
	private final long roleId;
	public PClickMergeFactionProc(long roleId){
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		Long myFactionKey = Properties.selectFactionkey(roleId);
		if(null == myFactionKey || myFactionKey <= 0){
		    Module.logger.error("请求合并的本帮不存在 roleId = "+roleId);
		    return false;
		}
		Long bemergedfaction = Factions.selectBemergedfaction(myFactionKey);
        // A null result means no row exists for this faction key, so the request fails silently.
        if(null == bemergedfaction)return false;
        if(bemergedfaction > 0){
            Message.psendMsgNotifyWhileRollback(roleId, 163334, null);
            return false;
        }
        FactionMerge factionMerge = FactionMerge.getFactionMerge(myFactionKey,true);
        SMergeFaction send = new SMergeFaction();
        int mergeState = factionMerge.getMergeState();
        if(mergeState > 1){
            long targetFactionKey = factionMerge.getMergeFactionKey();
            String targetFactionname = Factions.selectFactionname(targetFactionKey);
            if(null == targetFactionname){
                return false;
            }
            send.targetname = targetFactionname;
            send.mergestate = mergeState;
            if(mergeState == 2){
                int restTime = FactionMergeManager.getRestTimeInPerpare(factionMerge.getPrepareMergeTime());
                // getRestTimeInPerpare truncates to whole hours, so the final hour, or an overrun,
                // would show 0 or less; it is shown as 1 instead.
                send.resttime = restTime <= 0 ? 1 : restTime;
            }
        }else if(mergeState == 1){
            int mergeCdTime =  EnumerManager.getIntegerValue("FACTION_MERGED_CD");
            // The cooldown is FACTION_MERGED_CD minutes counted from the stored prepare time. For
            // example, a 60-minute cooldown started 59.5 minutes ago leaves 30000 ms, which is 0
            // whole minutes and is reported as 1.
            long restCdTime =  factionMerge.getPrepareMergeTime() + (long)(mergeCdTime) * 60L * 1000L - WorldTime.getInstance().getTimeInMillis();
            if(restCdTime > 0){
            	int cdMinutes = (int)(restCdTime / 60000) <= 0 ? 1 :(int)(restCdTime / 60000);
                Message.psendMsgNotifyWhileRollback(roleId, 163340, Message.getStringList(mergeCdTime,cdMinutes));
                return false;
            }
            send.mergestate = 0;
        }else{
            send.mergestate = 0;
        }
        CommonUtil.sendProtocol(roleId, send);
        return true;
	}

}
