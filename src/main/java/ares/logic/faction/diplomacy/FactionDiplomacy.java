/*
 * Wraps one faction's stored diplomacy record, with its leagues map, antagonizes map and
 * antagonizeds set, and applies alliance and hostility changes to it. Callers get an instance from
 * getFactionDiplomacy, then call a mutating method. That method looks up both factions, checks
 * membership or costs, edits the record, and then notifies members by mail, system message, event
 * log or client refresh. The leagues and antagonizes maps hold FactionRelation beans that carry a
 * creation time, while antagonizeds holds only the keys of factions that declared hostility on
 * this one. terminateRelations schedules one procedure per partner and then deletes the whole
 * record.
 */
package ares.logic.faction.diplomacy;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionEventManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.FactionsManager;
import ares.logic.faction.SCheckRelations;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionRelation;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factiondiplomacy;
import xtable.Factions;

/**
 * 帮派间的外交关系
 */
public class FactionDiplomacy {
    /**
     * Key of the faction this record belongs to; every lookup for this side of a relation uses it.
     */
    private final long factionKey;

    /**
     * Backing record that every getter and mutation in this class reads from.
     */
    private xbean.FactionDiplomacy diplomacyBean;
    
    /**
     * Reason labels passed to delFactionMoney; LEAGUE_COST is used when a league is cancelled and
     * ANTOGIZE_COST when hostility is declared.
     */
    public static final String LEAGUE_COST = "帮派结盟";
    public static final String ANTOGIZE_COST = "帮派敌对";

    /**
     * 构造函数：帮派外交，包含结盟和敌对
     * 
     * @param factionKey
     *            本帮派key
     * @param diplomacy
     *            外交数据
     */
    private FactionDiplomacy(long factionKey, xbean.FactionDiplomacy diplomacy) {
        this.factionKey = factionKey;
        this.diplomacyBean = diplomacy;
    }
    
    /**
     * 获取帮派外交关系
     * @param factionKey 帮派key
     * @param readOnly  是否只读
     * @return
     */
    public static FactionDiplomacy getFactionDiplomacy(long factionKey, boolean readOnly) {
        xbean.FactionDiplomacy diplomacy;
        // Read-only callers use select and never insert, while writable callers use get.
        if (readOnly) {
            diplomacy  = Factiondiplomacy.select(factionKey);
        } else {
            diplomacy = Factiondiplomacy.get(factionKey);
        }
        
        if (null == diplomacy) {
            if (readOnly) {
                // Read-only fallback: an empty record that is not stored, so the caller sees no
                // leagues and no hostilities.
                diplomacy = Pod.newFactionDiplomacyData();
            } else {
                // Writable fallback: the new record is inserted under factionKey so that later
                // edits persist.
                diplomacy = Pod.newFactionDiplomacy();
                Factiondiplomacy.insert(factionKey, diplomacy);
            }
        }
        
        return new FactionDiplomacy(factionKey, diplomacy);
    }

    /**
     * 取消确认结盟
     * 
     * @param oppoFactionKey
     *            另一结盟帮派key
     * @param roleId
     *            操作者id
     * @return
     */
    public boolean cancalConfirmLeague(long oppoFactionKey, long roleId) {
        // 取帮派信息
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            return false;
        }

        FactionInfo oppoFaction = Factions.get(oppoFactionKey);
        if (null == oppoFaction) {
            return false;
        }

        // Cancelling needs an existing league with that faction; otherwise the method returns
        // before any funds are charged.
        if (!this.getLeagues().containsKey(oppoFactionKey)) {
            return false;
        }
        
        // 帮派资金 
        int needMoney = EnumerManager.getIntegerValue("FACTIONSHIP_FRIEND_ZIJINCOST");
        // The fee comes out of this faction's funds before the league is removed, and the method
        // goes on only if the returned amount equals the configured cost. For example, with a cost
        // of 500, a return of 500 passes, and any other value returns false with the league still
        // in place.
        int result = FactionConstruction.getFactionConstruction(this.factionKey, false).delFactionMoney(needMoney, LEAGUE_COST, false, true);
        if (result != needMoney) {
          return false;
        }

        // Only this faction's entry is removed here; the other faction's record is not touched by
        // this method.
        this.getLeagues().remove(oppoFactionKey);

        String factionName = faction.getFactionname();
        String oppoFactionName = oppoFaction.getFactionname();
        // 通知帮派
        FactionEventManager.addFactionEvent(roleId, 10, Arrays.asList(oppoFactionName));
        // Every member of this faction is mailed with template id 140, and the mail carries the
        // other faction's name.
        FactionsManager.sendAllFacMembers(this.SetSendMailParams(faction, oppoFaction), 140);
        Message.getInstance().sendSystemMsg(161849, Message.getStringList(factionName, oppoFactionName));
        FactionUtil.refreshFactionManagement(roleId);

        return true;
    }

    /**
     * 对方确认结盟
     * 
     * @param reqFactionKey
     *            另一结盟帮派key
     * @return
     */
    public boolean oppoConfirmLeague(long reqFactionKey) {
        // 取帮派信息
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            return false;
        }

        FactionInfo reqFaction = Factions.get(reqFactionKey);
        if (null == reqFaction) {
            return false;
        }

        // Removes the requester from the leagues without checking that it was present and without
        // any cost; removing a key that is absent leaves the map unchanged.
        this.getLeagues().remove(reqFactionKey);

        // 通知帮派
        FactionsManager.sendAllFacMembers(this.SetSendMailParams(faction, reqFaction), 141);

        return true;
    }

    /**
     * 系统自动取消结盟
     * 
     * @param oppoFactionKey
     *            另一结盟帮派key
     * @return
     */
    public boolean autoCancelLeague(long oppoFactionKey) {
        // 取帮派信息
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            return false;
        }

        FactionInfo oppoFaction = Factions.get(oppoFactionKey);
        if (null == oppoFaction) {
            return false;
        }

        // Needs no fee and no acting role: the league entry is dropped and the members are mailed
        // with id 139.
        this.getLeagues().remove(oppoFactionKey);
        FactionsManager.sendAllFacMembers(this.SetSendMailParams(faction, oppoFaction), 139);

        return true;
    }

    /**
     * 发起对另一帮派的敌对，由本帮派发起
     * 
     * @param antaFactionKey
     *            敌对帮派
     * @param roleId
     *            操作者id
     * @return
     */
    public boolean confirmOppoAnta(long antaFactionKey, long roleId) {
        FactionInfo reqFaction = Factions.get(factionKey);
        if (null == reqFaction) {
            return false;
        }

        FactionInfo antaFaction = Factions.get(antaFactionKey);
        if (null == antaFaction) {
            return false;
        }

        // The preconditions for hostility are delegated to this faction's request-relation record,
        // which is opened writable.
        FactionRequestRelation requestRelation = FactionRequestRelation.getFactionRequestLeague(factionKey,false);
        boolean conditions = requestRelation.checkAntagConditions(antaFactionKey, roleId);
        if (!conditions) {
            return false;
        }
        
        // 扣除活力
        int limitEnergy = EnumerManager.getIntegerValue("FACTIONSHIP_ENEMY_HUOLICOST");
        // Energy is taken from the acting role first. If less than the configured amount is taken,
        // message 161859 is sent tied to rollback, and the method stops before faction funds are
        // touched.
        int num = PropRole.getPropRole(roleId, true).delEnergy(limitEnergy, ItemFromEnum.Faction_Relation_Antaguties, false);
        if (num != limitEnergy) {
            Message.psendMsgNotifyWhileRollback(roleId, 161859, null);
            return false;
        }
        
        //帮派资金
        int needMoney = EnumerManager.getIntegerValue("FACTIONSHIP_ENEMY_ZIJINCOST");
        // Funds are charged only after the energy succeeds, and the same rule applies: the
        // returned amount must equal the configured cost.
        int result = FactionConstruction.getFactionConstruction(this.factionKey, false).delFactionMoney(needMoney, ANTOGIZE_COST, false, true);
        if (result != needMoney) {
          return false;
        }
        
        //符合条件则对敌帮添加敌对关系
        FactionRelation antaRelation = Pod.newFactionRelation();
        // The creation time is the current world time, and getRelations later sorts on it.
        antaRelation.setCreatetime(WorldTime.getInstance().getTimeInMillis());
        // put replaces any existing hostility entry for the same faction, which resets its
        // creation time.
        this.getAntagonizes().put(antaFactionKey, antaRelation);

        String antaFactionName = antaFaction.getFactionname();
        // 通知帮派
        FactionsManager.sendAllFacMembers(this.SetSendMailParams(reqFaction, antaFaction), 142);
        Message.getInstance().sendSystemMsg(161850,
                Message.getStringList(reqFaction.getFactionname(), antaFactionName));

        // 通知前台更新
        FactionUtil.refreshFactionManagement(roleId);

        // 记事记录
        FactionEventManager.addFactionEvent(roleId, 11, Arrays.asList(antaFactionName));

        return true;
    }

    /**
     * 对方帮派接受敌对
     * 
     * @param reqFactionKey
     * @return
     */
    public boolean oppositeFactionConfirm(long reqFactionKey) {
        // 取帮派信息
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            return false;
        }

        FactionInfo reqFaction = Factions.get(reqFactionKey);
        if (null == reqFaction) {
            return false;
        }

        // The target records the requester in its antagonizeds set; adding a key that is already
        // there leaves the set unchanged.
        this.getAntagonizeds().add(reqFactionKey);

        FactionsManager.sendAllFacMembers(this.SetSendMailParams(faction, reqFaction), 143);
        // The event is logged under the faction master's id, because this method receives no
        // acting role.
        FactionEventManager.addFactionEvent(faction.getFactionmaster(), 13,
                Arrays.asList(reqFaction.getFactionname()));

        return true;
    }

    /**
     * 取消确认敌对
     * 
     * @param antaFactionKey
     * @param roleId
     * @return
     */
    public boolean cancalConfirmAntagonize(long antaFactionKey, long roleId) {
        // 取帮派信息
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            return false;
        }

        FactionInfo antaFaction = Factions.get(antaFactionKey);
        if (null == antaFaction) {
            return false;
        }

        // Only an existing hostility can be cancelled, and unlike declaring one, cancelling
        // charges no energy or funds.
        if (!this.getAntagonizes().containsKey(antaFactionKey)) {
            return false;
        }
        this.getAntagonizes().remove(antaFactionKey);
        String antaFactionName = antaFaction.getFactionname();
        FactionsManager.sendAllFacMembers(this.SetSendMailParams(faction, antaFaction), 144);
        Message.getInstance().sendSystemMsg(161851,
                Message.getStringList(faction.getFactionname(), antaFactionName));

        FactionUtil.refreshFactionManagement(roleId);

        // 记事记录
        FactionEventManager.addFactionEvent(roleId, 13, Arrays.asList(antaFactionName));

        return true;
    }

    /**
     * 对方接受取消敌对
     * 
     * @param reqFactionKey
     * @return
     */
    public boolean acceptCancalAntagonized(long reqFactionKey) {
        // 取帮派信息
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            return false;
        }

        FactionInfo reqFaction = Factions.get(reqFactionKey);
        if (null == reqFaction) {
            return false;
        }

        // Drops the requester from the set of factions hostile to this one, with no check that it
        // was present.
        this.getAntagonizeds().remove(reqFactionKey);

        FactionsManager.sendAllFacMembers(this.SetSendMailParams(faction, reqFaction), 145);
        FactionEventManager.addFactionEvent(faction.getFactionmaster(), 14,
                Arrays.asList(reqFaction.getFactionname()));

        return true;
    }
    
    /**
     * 终止本帮派的所有结盟和敌对关系
     * 
     * @param isLevelDown
     *            是否等级降级
     */
    public void terminateRelations(final int leagueMailId, final int antagonizeMailId, final boolean isLevelDown) {
        FactionInfo faction = Factions.get(factionKey);
        if (null == faction) {
            // A missing faction throws here, unlike the boolean methods, because termination needs
            // the master and the member list.
            throw new RuntimeException("帮派不存在 ,帮派的id：" + factionKey);
        }

        final long factionMasterId = faction.getFactionmaster();
        final String factionName = faction.getFactionname();
        // 帮派所有成员
        final Set<Long> factionMembers = new HashSet<Long>(faction.getMembers().keySet());

        // 结盟关系终止
        for (Map.Entry<Long, FactionRelation> leagueFactions : this.getLeagues().entrySet()) {
            try {
                // Each league partner gets its own procedure. A failure while scheduling one is
                // printed, and the loop carries on with the remaining partners.
                Procedure.pexecuteWhileCommit(new PTerminateLeagueFaction(factionKey, factionMasterId, factionName, factionMembers,
                        leagueFactions.getKey(), leagueMailId, isLevelDown));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 敌对关系终止
        for (final Map.Entry<Long, FactionRelation> antaFactions : this.getAntagonizes().entrySet()) {
            try {
                // For hostilities declared by this faction, this procedure mails this faction with
                // id 148 only when the change is a level-down, and mails the target faction with
                // id 149 in every case.
                Procedure.pexecuteWhileCommit(new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        // If the target faction no longer exists when this runs, nothing is
                        // mailed.
                        FactionInfo antaFaction = Factions.get(antaFactions.getKey());
                        if (null == antaFaction) {
                            return false;
                        }
                        String antaFactionName = antaFaction.getFactionname();

                        if (isLevelDown) {
                            FactionsManager.sendAllFacMembers(FactionDiplomacy.this.SetSendMailParams(factionMasterId, factionName,
                                    antaFactionName, factionMembers), 148);
                        }

                        FactionsManager.sendAllFacMembers(FactionDiplomacy.this.SetSendMailParams(antaFaction.getFactionmaster(),
                                antaFactionName, factionName, antaFaction.getMembers().keySet()), 149);

                        return true;
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 被敌对关系终止
        for (Long antagonize : this.getAntagonizeds()) {
            try {
                // Each faction that declared hostility on this one is handled by
                // PTerminateLeagueAntagonize, using antagonizeMailId.
                Procedure.pexecuteWhileCommit(new PTerminateLeagueAntagonize(this.factionKey, factionMasterId, factionName,
                        factionMembers, antagonize, antagonizeMailId, isLevelDown));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 删除数据
        Factiondiplomacy.remove(factionKey);
    }
    
    /**
     * 获取帮派关系
     * @param relations
     * @return
     */
    public List<ares.logic.faction.FactionRelation> getRelations(Map<Long, FactionRelation> relations) {
        List<ares.logic.faction.FactionRelation> factRelations = new ArrayList<ares.logic.faction.FactionRelation>();
        
        // Shadows the field: in each iteration it holds the partner's key, not this faction's key.
        long factionKey = 0;
        
        for (Map.Entry<Long, FactionRelation> entry : relations.entrySet()) {
            factionKey = entry.getKey();
            
            Integer factionIndex = Factions.selectIndex(factionKey);
            // A partner whose index is missing or not positive, or whose name is empty, is
            // skipped, so the list can be shorter than the map.
            if (null == factionIndex || factionIndex <= 0) {
                continue;
            }
            
            String factionName = Factions.selectFactionname(factionKey);
            if (CommonUtil.isEmpty(factionName)) {
                continue;
            }
            
            ares.logic.faction.FactionRelation relation = new ares.logic.faction.FactionRelation();
            relation.createtime = entry.getValue().getCreatetime();
            relation.factionkey = factionKey;
            relation.factionindex = factionIndex;
            relation.factionname = factionName;
            
            factRelations.add(relation);
        }
        
        //排序返回
        Collections.sort(factRelations, new FactionRelationComparator());
        return factRelations;
    }
    
    /**
     * 查看结盟和敌对列表
     * @param roleId
     */
    public void sendCheckRelations(long roleId) {
        // Uses select, which does not change the faction; if the faction is missing, no protocol
        // is sent.
        FactionInfo factionInfo = Factions.select(this.factionKey);
        if (null == factionInfo) {
            return;
        }
        
        SCheckRelations relations = new SCheckRelations();
        relations.facname = factionInfo.getFactionname();
        relations.faclevel = factionInfo.getFactionlevel();
        // Both lists go through getRelations and so come back filtered and sorted; the
        // antagonizeds set is not sent.
        relations.leagues.addAll(this.getRelations(this.getLeagues()));
        relations.antagonizes.addAll(this.getRelations(this.getAntagonizes()));
        
        CommonUtil.sendProtocol(roleId, relations);
    }

	public Map<Long, FactionRelation> getLeagues() {
		return this.diplomacyBean.getLeagues();
	}

	public Map<Long, FactionRelation> getAntagonizes() {
		return this.diplomacyBean.getAntagonizes();
	}
	
	private Set<Long> getAntagonizeds() {
		return this.diplomacyBean.getAntagonizeds();
	}

	/**
	 * @param faction
	 *            , 本帮派
	 * @param otherFaction
	 *            , 对方帮派
	 * @return
	 */
	public SendAllMemberMailParams SetSendMailParams(FactionInfo faction,
			FactionInfo otherFaction) {
		SendAllMemberMailParams sendParams = new SendAllMemberMailParams();
		sendParams.setFactionMasterId(faction.getFactionmaster());
		sendParams.setOtherFactionName(otherFaction.getFactionname());
		sendParams.setFactionName(faction.getFactionname());
		// Member keys are added to the params' own set, while the master id and both names come
		// from the two FactionInfo objects.
		sendParams.getFactionMembers().addAll(faction.getMembers().keySet());
		return sendParams;
	}
	
	/**
	 * @param factionMasterId
	 *            , 帮主id
	 * @param factionName
	 *            , 本帮派名
	 * @param oppoFactionName
	 *            , 对方帮派名
	 * @param factionMembers
	 *            , 本帮派成员
	 * @return
	 */
	public SendAllMemberMailParams SetSendMailParams(long factionMasterId,
			String factionName, String oppoFactionName, Set<Long> factionMembers) {
		SendAllMemberMailParams sendFactionMailParams = new SendAllMemberMailParams();
		sendFactionMailParams.setFactionMasterId(factionMasterId);
		sendFactionMailParams.setFactionName(factionName);
		sendFactionMailParams.setOtherFactionName(oppoFactionName);
		// This overload sets the given set directly instead of filling a fresh one, which lets
		// terminateRelations pass its captured snapshot or another faction's key set.
		sendFactionMailParams.setFactionMembers(factionMembers);
		return sendFactionMailParams;
	}
}
