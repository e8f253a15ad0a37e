/*
 * Wraps a role's StarNpcBean row from the Beatnpcsrole table, which holds the set of defeated
 * star-monster npc ids and the set of claimed award records. getBeatStarMonsterRole loads the row,
 * or creates it when it is missing. setStarMonster records a kill, adds the configured
 * reverse-camp ids and pushes the whole illustration to the client. finishSeries and checkMutex
 * answer series-completion and mutual-exclusion questions from those two sets. Callers that write
 * must get the instance with readOnly false.
 */
package ares.logic.activity.starmonster;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SWantedCircularSerieseConfig;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.util.CommonUtil;

import java.util.Set;

import xbean.Pod;
import xbean.StarNpcBean;

import xtable.Beatnpcsrole;

/**
 * @Description: 角色击杀星魔的对象
 **/
public class BeatStarMonsterRole
{
    private StarNpcBean starNpcBean;

    private long roleId;

    public BeatStarMonsterRole(StarNpcBean starNpcBean, long roleId)
    {
        this.starNpcBean = starNpcBean;
        this.roleId = roleId;
    }

    /**
     * readOnly picks select and otherwise get. A missing row is inserted only on the writable
     * path, so a read-only caller gets an empty bean that is not put into the table.
     */
    public static BeatStarMonsterRole getBeatStarMonsterRole(long roleId, boolean readOnly)
    {
        StarNpcBean starNpcRole;
        if (readOnly)
        {
            starNpcRole = Beatnpcsrole.select(roleId);
        }
        else
        {
            starNpcRole = Beatnpcsrole.get(roleId);
        }

        if (null == starNpcRole)
        {
            if (readOnly)
            {
                starNpcRole = Pod.newStarNpcBeanData();
            }
            else
            {
                starNpcRole = Pod.newStarNpcBean();
                Beatnpcsrole.insert(roleId, starNpcRole);
            }
        }

        return new BeatStarMonsterRole(starNpcRole, roleId);
    }

    public Set<Integer> getStarMonsters()
    {
        return starNpcBean.getNpcids();
    }
    
    /**
     * @Description: 标记一个打败过的神魔
     * @param npcId
     */
    public void setStarMonster(int npcId)
    {
        // A repeated kill returns here, so the first-kill and illustration protocols go out only
        // once per npc id.
        if (starNpcBean.getNpcids().contains(npcId)) {
            return;
        }
        starNpcBean.getNpcids().add(npcId);
        CommonUtil.sendProtocol(roleId, new SStarMonsterFirstKill(npcId));
        WantedCircularNameConfig npcConfig = ConfigManager.getInstance()
                .getConf(WantedCircularNameConfig.class)
                .get(npcId);
        if (npcConfig != null && CommonUtil.isNotEmpty(npcConfig.getReverseCampUnlock()))
        {
            // Ids are ';'-separated, so "2001;2002" adds both ids with no first-kill message of
            // their own. A non-numeric piece makes Integer.valueOf throw.
            String[] strArr = npcConfig.getReverseCampUnlock().split(";");
            for (String unlockNpcId : strArr) {
                starNpcBean.getNpcids().add(Integer.valueOf(unlockNpcId));
            }
        }
        SStarMonsterIllustration snd = new SStarMonsterIllustration();
        snd.monsters.addAll(this.getStarMonsters());
        snd.awardrecords.addAll(this.getGainAwards());
        CommonUtil.sendProtocol(roleId, snd);
    }

    public Set<Integer> getGainAwards()
    {
        return starNpcBean.getAwardrecord();
    }

    /**
     * @Description: 完成整个系列
     * @param conf
     * @return boolean
     */
    public boolean finishSeries(SWantedCircularSerieseConfig conf)
    {
        if (conf == null)
        {
            return false;
        }
        // An empty kill set always fails, even against an empty NPCId list. For example, kills
        // {101,102,103} against NPCId {101,102} succeed.
        if (CommonUtil.isEmpty(starNpcBean.getNpcids()))
        {
            return false;
        }
        return starNpcBean.getNpcids().containsAll(conf.NPCId);
    }
    
    /**
     * @Description: 完成整个系列
     * @param seriesId
     * @return
     */
    public boolean finishSeries(int seriesId)
    {
        SWantedCircularSerieseConfig conf = ConfigManager.getInstance().getConf(SWantedCircularSerieseConfig.class).get(seriesId);
        return finishSeries(conf);
    }

    /**
     * conf must be non-null. The method returns true when any ';'-separated mutex id other than
     * orgId is already in the award records; for example, mutex "5;6" with orgId 5 and records {6}
     * gives true.
     */
    public boolean checkMutex(int orgId, SWantedCircularSerieseConfig conf)
    {
        if (!CommonUtil.isEmpty(conf.getMutex()))
        {
            String[] mutexIds = conf.getMutex().split(";");
            for (String mutexId : mutexIds)
            {
                int id = Integer.valueOf(mutexId);
                if (id != orgId && starNpcBean.getAwardrecord().contains(id))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
