/*
 * Holds one faction's pending diplomacy requests and validates new league or antagonize requests
 * against both factions. getFactionRequestLeague loads the record either read-only or writable,
 * and only the writable path inserts a fresh record into the table. checkRelationConditions is the
 * shared check. checkLeagueConditions and checkAntagConditions fill a CheckBuildRelationCondition
 * with their own level config names and message ids before calling it. confirmLeagueInfo must
 * record the opposite key before confirmOppoLeagueInfo or POppositeFactionConfirmLeague will act
 * on it, because both return false unless the key is in the request set.
 */
package ares.logic.faction.diplomacy;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.SConfirmPrepareAntagonize;
import ares.logic.faction.SConfirmPrepareLeague;
import ares.logic.faction.SFactionShipConfig;
import ares.logic.faction.SSecondConfirmLeague;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionRequestLeague;
import xbean.Pod;

import xtable.Factionrequestleague;
import xtable.Factions;

public class FactionRequestRelation
{
    /**
     * Key of the faction whose requests this object holds. The confirm methods and the antagonize
     * wrapper use it; checkRelationConditions instead uses the key carried in its argument.
     */
    private final long factionKey;
    /**
     * Backing record whose two sets are read and mutated through getRequestLeagues and
     * getRequestAntags.
     */
    private FactionRequestLeague factionRequestLeague;
    
  //建立关系的类型
    private final static int LEAGUE = 1;//结盟
    /**
     * Values for CheckBuildRelationCondition's relation type. checkRelationConditions tests only
     * for LEAGUE, so any other value takes the enemy-count branch.
     */
    private final static int ANTAGONIES = 2;//对立
    
    
    /**
     * Private, so instances come only from getFactionRequestLeague.
     */
    private FactionRequestRelation(long factionKey, FactionRequestLeague factionRequestLeague)
    {
        this.factionKey = factionKey;
        this.factionRequestLeague = factionRequestLeague;
    }
    
    /**
     * With readOnly, a missing record yields a new object that is never inserted, so sets added to
     * it are not stored. Otherwise the record is fetched for update and, if absent, created and
     * inserted under factionKey.
     */
    public static FactionRequestRelation getFactionRequestLeague(long factionKey, boolean readOnly)
    {
        FactionRequestLeague requestLeague;
        if (readOnly)
            requestLeague = Factionrequestleague.select(factionKey);
        else
            requestLeague = Factionrequestleague.get(factionKey);
        if(null == requestLeague)
        {
            if(readOnly)
                requestLeague = Pod.newFactionRequestLeagueData();
            else
            {
                requestLeague = Pod.newFactionRequestLeague();
                Factionrequestleague.insert(factionKey, requestLeague);
            }
        }
        return new FactionRequestRelation(factionKey, requestLeague);
    }
    
    /**
     * 检查建立关系需要满足的条件
     * @param relation 检查建立关系的配置信息
     */
    public boolean checkRelationConditions(CheckBuildRelationCondition relation)
    {
        // The requesting side is taken from the argument, not the field, so callers can run the
        // check from either faction's point of view.
        long factionKey = relation.getFactionKey();
        FactionInfo reqFaction = Factions.get(factionKey);
        // A missing requesting faction fails silently. Each later failure queues a notice to
        // roleId before returning false.
        if(null == reqFaction)
            return false;
        
        long oppoFactionKey = relation.getOppoFactionKey();
        long roleId=relation.getRoleId();
        FactionInfo oppoFaction = Factions.get(oppoFactionKey);
        if(null == oppoFaction)
        {
            Message.psendMsgNotifyWhileRollback(roleId, 161836, null);
            return false;
        }
        
        if(factionKey == oppoFactionKey)
        {
            Message.psendMsgNotifyWhileRollback(roleId, 161837, null);
            return false;
        }
        
        int factionLevel = reqFaction.getFactionlevel();
        // The relation's level limit is a config name resolved to an integer. For example, a limit
        // of 3 with factionLevel 2 fails and passes 3 as the message argument.
        int relationLevel = EnumerManager.getIntegerValue(relation.getLevelLimit());
        if(factionLevel < relationLevel)
        {
            Message.psendMsgNotifyWhileRollback(roleId, relation.getLevelmsgId(), Message.getStringList(relationLevel));
            return false;
        }
        
        int oppoFactionLevel = oppoFaction.getFactionlevel();
        int oppoRelationLevel = EnumerManager.getIntegerValue(relation.getOppolevelLimit());
        if(oppoFaction.getFactionlevel() < oppoRelationLevel)
        {  		
            Message.psendMsgNotifyWhileRollback(roleId, relation.getOppLevelMsgId(), Message.getStringList(oppoRelationLevel));
            return false;
        }
        
        // Diplomacy config rows are keyed by faction level. A missing row throws instead of
        // returning false, so an unconfigured level aborts the whole call.
        SFactionShipConfig shipConfig = ConfigManager.getInstance().getConf(SFactionShipConfig.class).get(factionLevel);
        if (null == shipConfig)
            throw new RuntimeException("帮派外交的配置错误 Id:" + factionLevel);
        
        SFactionShipConfig opposShipConfig = ConfigManager.getInstance().getConf(SFactionShipConfig.class).get(oppoFactionLevel);
        if (null == opposShipConfig)
            throw new RuntimeException("帮派外交的配置错误 Id:" + oppoFactionLevel);
        
        // An existing league or antagonize entry toward the opposite faction blocks both kinds of
        // request.
        FactionDiplomacy factionDiplomacy = FactionDiplomacy.getFactionDiplomacy(factionKey, false);
        if(factionDiplomacy.getLeagues().containsKey(oppoFactionKey))
        {
            Message.psendMsgNotifyWhileRollback(roleId, relation.getLeagueMsgId(), null);
            return false;
        }
        String oppoFactionName = oppoFaction.getFactionname();
        if(factionDiplomacy.getAntagonizes().containsKey(oppoFactionKey))
        {
            Message.psendMsgNotifyWhileRollback(roleId,  relation.getAntaMsgId(), Message.getStringList(oppoFactionName));
            return false;
        }
        
        // For a league, three checks apply: the requester's league count against its friendnum (3
        // leagues with friendnum 3 is refused), the opposite side's antagonize entry toward the
        // requester, and the opposite side's own league capacity.
        if(relation.getRelationType() == LEAGUE)
        {
            if(factionDiplomacy.getLeagues().size() >= shipConfig.getFriendnum()) 
            {
                Message.psendMsgNotifyWhileRollback(roleId, 161840, null);
                return false;
            }
            FactionDiplomacy oppoFactionDiplomacy = FactionDiplomacy.getFactionDiplomacy(oppoFactionKey, false);
            if(oppoFactionDiplomacy.getAntagonizes().containsKey(factionKey))
            {
                Message.psendMsgNotifyWhileRollback(roleId, 161843, Message.getStringList(oppoFactionName));
                return false;
            }
            if(oppoFactionDiplomacy.getLeagues().size() >= opposShipConfig.getFriendnum()) {
                Message.psendMsgNotifyWhileRollback(roleId, 161841, Message.getStringList(oppoFactionName));
                return false;
            }
        }
        else
        {
            // For an antagonize request, only the requester's enemy count is capped. The opposite
            // faction's relations are not checked here.
            if(factionDiplomacy.getAntagonizes().size() >= shipConfig.getEnemynum()) {
                Message.psendMsgNotifyWhileRollback(roleId, 161856, null);
                return false;
            }
        }
        return true;
    }
    
    /**
     * 检查结盟需要的条件
     */
    public boolean checkLeagueConditions(long factionKey, long oppoFactionKey, long roleId)
    {
        // Takes both keys as parameters so POppositeFactionConfirmLeague can check with the sides
        // swapped.
        CheckBuildRelationCondition relation = new CheckBuildRelationCondition();
        relation.setRoleId(roleId);
        relation.setFactionKey(factionKey);
        relation.setOppoFactionKey(oppoFactionKey);
        relation.setRelationType(LEAGUE);
        relation.setLevelLimit("FACTIONSHIP_FRIEND_LEVEL");
        relation.setOppolevelLimit("FACTIONSHIP_BEIFRIEND_LEVEL");
        relation.setLevelmsgId(161838);
        relation.setOppLevelMsgId(161839);
        relation.setLeagueMsgId(161852);
        relation.setAntaMsgId(161842);
        if (!checkRelationConditions(relation))
            return false;
        return true;
    }
    
    /**
     * 帮派长请求结盟的信息
     * @param oppoFactionKey 对方帮派的key
     * @param roleId 帮派长的id
     */
    public boolean confirmLeagueInfo(long oppoFactionKey, long roleId)
    {	
    	//判断帮派的每日结盟请求次数
    	int limitCount = EnumerManager.getIntegerValue("FACTIONSHIP_DAILY_TIME");
		// The limit counts the distinct keys in the request set. Re-requesting a faction already
		// in the set does not raise the count, and this method never clears the set.
		if(getRequestLeagues().size() >= limitCount)
		{
			Message.psendMsgNotifyWhileRollback(roleId, 161880, Message.getStringList(limitCount));
			return false;
		}
        //检查是否满足结盟需要的条件
        if(!checkLeagueConditions(factionKey, oppoFactionKey, roleId))
            return false;
        
        //检查帮派的资金
        int needmoney = EnumerManager.getIntegerValue("FACTIONSHIP_FRIEND_ZIJINCOST");
        // Money is only compared here. The actual deduction happens when the opposite side accepts
        // in POppositeFactionConfirmLeague.
        int factionmoney = FactionConstruction.getFactionConstruction(factionKey, false).getFactionMoney();
        if(factionmoney < needmoney)
        {
            Message.psendMsgNotifyWhileRollback(roleId, 161844, Message.getStringList(needmoney));
            return false;
        }
         
        // Recording the key is what lets confirmOppoLeagueInfo and the acceptance procedure
        // proceed later. The prepare protocol goes back to the requesting master.
        getRequestLeagues().add(oppoFactionKey);
        CommonUtil.sendProtocol(roleId, new SConfirmPrepareLeague(oppoFactionKey, Factions.selectFactionname(oppoFactionKey)));
        return true;
    }
    
    /**
     * 请求对方帮派长确认结盟
     * @param oppoFactionKey 对方帮派的key
     * @param roleId 发起请求的帮派长id
     */
    public boolean confirmOppoLeagueInfo(long oppoFactionKey, long roleId)
    {
        // This method uses the field as the requesting faction. Missing factions or an unrecorded
        // request fail without any notice.
        FactionInfo reqFaction = Factions.get(factionKey);
        if(null == reqFaction)
            return false;
        
        FactionInfo oppoFaction = Factions.get(oppoFactionKey);
        if(null == oppoFaction)
            return false;
        
        if(!getRequestLeagues().contains(oppoFactionKey))
            return false;
        
        long oppoMasterId = oppoFaction.getFactionmaster();
        // The confirmation can only reach the opposite master while that master is online.
        // Otherwise the requester is told and nothing is sent.
        if(!StateCommon.isOnline(oppoMasterId))
        {
            Message.psendMsgNotifyWhileRollback(roleId, 161845, Message.getStringList(oppoFaction.getFactionname()));
            return false;
        }
        
        CommonUtil.sendProtocol(oppoMasterId, new SSecondConfirmLeague(factionKey, reqFaction.getFactionname()));
        return true;
    }
    
    /**
     * Validates an antagonize request, then checks the master's energy and the faction's money
     * without deducting either. It records the target in the antagonize set and sends the prepare
     * protocol to roleId.
     */
    public boolean confirmOppoAntagInfo(long antaFactionKey, long roleId)
    {
        if(!checkAntagConditions(antaFactionKey, roleId))
            return false;
        
        //检查帮派长的活力值
        int limitEnergy = EnumerManager.getIntegerValue("FACTIONSHIP_ENEMY_HUOLICOST");
        if(PropRole.getPropRole(roleId, false).getEnergy() < limitEnergy)
        {
            Message.psendMsgNotifyWhileRollback(roleId, 161859, null);
            return false;
        }
        
        int factionmoney = FactionConstruction.getFactionConstruction(factionKey, false).getFactionMoney();
        int needmoney = EnumerManager.getIntegerValue("FACTIONSHIP_ENEMY_ZIJINCOST");
        if(factionmoney < needmoney)
        {
            Message.psendMsgNotifyWhileRollback(roleId, 161860, null);
            return false;
        }
        
        getRequestAntags().add(antaFactionKey);
        CommonUtil.sendProtocol(roleId, new SConfirmPrepareAntagonize(antaFactionKey, Factions.selectFactionname(antaFactionKey)));
        return true;
    }
    
    /**
     * Same shared check as checkLeagueConditions, but built from this object's factionKey with the
     * enemy level names and message ids.
     */
    public boolean checkAntagConditions(long antaFactionKey, long roleId)
    {
        CheckBuildRelationCondition relation = new CheckBuildRelationCondition();
        relation.setRoleId(roleId);
        relation.setFactionKey(factionKey);
        relation.setOppoFactionKey(antaFactionKey);
        relation.setRelationType(ANTAGONIES);
        relation.setLevelLimit("FACTIONSHIP_ENEMY_LEVEL");
        relation.setOppolevelLimit("FACTIONSHIP_BEIENEMY_LEVEL");
        relation.setLevelmsgId(161854);
        relation.setOppLevelMsgId(161855);
        relation.setLeagueMsgId(161857);
        relation.setAntaMsgId(161858);
        if (!checkRelationConditions(relation))
            return false;
        return true;
    }

    /**
     * Callers add to this set directly to record league requests, and the confirm steps read it
     * back.
     */
    public Set<Long> getRequestLeagues()
    {
        return factionRequestLeague.getRequestleagues();
    }
    
    /**
     * Set that confirmOppoAntagInfo adds antagonize targets to.
     */
    public Set<Long> getRequestAntags()
    {
        return factionRequestLeague.getRequestantagonizes();
    }

}
