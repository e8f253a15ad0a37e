/*
 * Procedure that applies the opposite master's answer to a league request. After locking both
 * factions, an acceptance requires the request to be recorded in the requester's set. It then
 * re-runs the league checks from the accepting side, charges both factions the same league cost,
 * and writes a league entry into each side's diplomacy with notices, mail, a broadcast, a
 * management refresh and a faction event. A refusal only notifies the requesting master and still
 * returns true.
 */
package ares.logic.faction.diplomacy;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionEventManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.FactionsManager;
import ares.logic.msg.Message;

import java.util.Arrays;

import xbean.FactionInfo;
import xbean.FactionRelation;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factions;

public class POppositeFactionConfirmLeague extends Procedure
{
    private final long reqFactionKey;
    private final long oppoFactionKey;
    private final boolean accept;
    
    public POppositeFactionConfirmLeague(long reqFactionKey, long oppoFactionKey, boolean accept)
    {
        this.reqFactionKey = reqFactionKey;
        this.oppoFactionKey = oppoFactionKey;
        this.accept = accept;
    }
    @Override
    protected boolean process() throws Exception
    {
        // Locking both factions first keeps the checks, money deductions and league writes
        // consistent for the pair.
        FactionsManager.LockFactions(reqFactionKey, oppoFactionKey);
        FactionInfo reqFaction = Factions.get(reqFactionKey);
        if(null == reqFaction)
            return false;
        FactionInfo oppoFaction = Factions.get(oppoFactionKey);
        if(null == oppoFaction)
            return false;
        long reqMasterId = reqFaction.getFactionmaster();
        // Loaded writable, although this procedure only reads the request set.
        FactionRequestRelation facRequestLeague = FactionRequestRelation.getFactionRequestLeague(reqFactionKey, false);
        if(accept == true)
        {
            //检查申请的关系是否存在
            if(!facRequestLeague.getRequestLeagues().contains(oppoFactionKey))
                return false;
            
            //判断是否满足结盟的条件
            long oppomasterId = oppoFaction.getFactionmaster();
            // Keys are swapped, so the accepting faction is the requester in the check and its
            // master receives any failure notice. Its friend level and league cap are checked, and
            // the original requester's capacity is checked as the opposite side.
            if(!facRequestLeague.checkLeagueConditions(oppoFactionKey,reqFactionKey , oppomasterId))
                return false;
            
            //扣除自己帮派的资金
            int needMoney = EnumerManager.getIntegerValue("FACTIONSHIP_FRIEND_ZIJINCOST");
            // The amount actually removed is compared with the cost, and any shortfall fails the
            // procedure. The requester pays first, then the opposite faction pays the same amount.
            int result = FactionConstruction.getFactionConstruction(reqFactionKey, false).delFactionMoney(needMoney, "帮派结盟", false, true);
            if(result != needMoney)
            {
                return false;
            }
            
            //扣除对方帮派的资金
            result = FactionConstruction.getFactionConstruction(oppoFactionKey, false).delFactionMoney(needMoney, "帮派结盟", false, true);
            if(result != needMoney)
            {
                return false;
            }
             
            // Called in both directions so each faction gets its own league entry, master notice
            // and member mail.
            confirmLeague(reqFaction, oppoFaction);
            confirmLeague(oppoFaction, reqFaction);
      
            
            String oppoFactionName = oppoFaction.getFactionname();
            //广播其他玩家结盟信息
            Message.broadcastMsgNotify(161848, 0, Message.getStringList(reqFaction.getFactionname(), oppoFactionName));
            //刷新帮派外交的信息
            FactionUtil.refreshFactionManagement(reqMasterId);
            //增加帮派的事件
            FactionEventManager.addFactionEvent(reqMasterId, 9, Arrays.asList(oppoFactionName));
        }
        else
        {
            Message.psendMsgNotifyWhileCommit(reqMasterId, 161846, Message.getStringList(oppoFaction.getFactionname()));
        }
        return true;
    }
    /**
     * 建立帮派联盟
     */
    private void confirmLeague(FactionInfo reqFaction, FactionInfo oppoFaction)
    {
        // The diplomacy record is loaded writable so the new league entry can be stored, stamped
        // with the current world time.
        FactionDiplomacy factionDiplomacy = FactionDiplomacy.getFactionDiplomacy(reqFaction.getKey(), false);
        long nowTime = WorldTime.getInstance().getTimeInMillis();
        FactionRelation leagueRelation = Pod.newFactionRelation();
        leagueRelation.setCreatetime(nowTime);
        factionDiplomacy.getLeagues().put(oppoFaction.getKey(), leagueRelation);
        
        int leagueDays = EnumerManager.getIntegerValue("FACTIONSHIP_FRIEND_TIMELIMIT");
        // The configured league duration in days is passed as a message argument alongside the
        // partner's name.
        Message.psendMsgNotifyWhileCommit(reqFaction.getFactionmaster(), 161868, Message.getStringList(oppoFaction.getFactionname(),leagueDays));
       
        //给帮派的成员发送邮件通知
        FactionsManager.sendAllFacMembers(factionDiplomacy.SetSendMailParams(reqFaction, oppoFaction), 138);
        
    }

}
