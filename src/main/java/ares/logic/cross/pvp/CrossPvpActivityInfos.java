/*
 * Wraps one CrossPvpActivityInfo record of the Crosspvpactivity table, keyed by activity id, with
 * accessors for its all-teams list, its top 32, 16, 8 and 4 lists and its match-randomed flag.
 * getCrossPvpActivity is the only way to build an instance. Getters return copies of the lists,
 * while the add, remove and update methods change the wrapped record in place. gmClearData empties
 * all five lists and resets the flag.
 */
package ares.logic.cross.pvp;

import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossPvpActivityInfo;
import xbean.Pod;

import xtable.Crosspvpactivity;

/**
 * 跨服PVP对阵信息封装。
 *
 * <p>封装修改对阵信息的代码，方便在各种地方进行调用。
 */
public class CrossPvpActivityInfos {

    /**
     * The activityId given to the factory; getConfigId returns it.
     */
    private int crossPvpConfId;
    private CrossPvpActivityInfo xActivityInfo;

    private CrossPvpActivityInfos(int crossPvpConfId, CrossPvpActivityInfo xActivityInfo) {
        this.crossPvpConfId = crossPvpConfId;
        this.xActivityInfo = xActivityInfo;
    }

    /**
     * With readonly true the record is selected, and a missing row yields a new data bean that is
     * never inserted, so changes to it never reach the table. With readonly false a missing row is
     * created and inserted under activityId, so later changes are stored.
     */
    public static CrossPvpActivityInfos getCrossPvpActivity(int activityId, boolean readonly) {
        CrossPvpActivityInfo xActivityInfo = null;
        if (readonly) {
            xActivityInfo = Crosspvpactivity.select(activityId);
        } else {
            xActivityInfo = Crosspvpactivity.get(activityId);
        }
        if (null == xActivityInfo) {
            if (readonly) {
                xActivityInfo = Pod.newCrossPvpActivityInfoData();
            } else {
                xActivityInfo = Pod.newCrossPvpActivityInfo();
                Crosspvpactivity.insert(activityId, xActivityInfo);
            }
        }
        return new CrossPvpActivityInfos(activityId, xActivityInfo);
    }

    public int getConfigId() {
        return this.crossPvpConfId;
    }

    public List<Long> getAllTeamIds() {
        // A copy is returned, so callers can change the list without touching the record.
        return new ArrayList<Long>(xActivityInfo.getAllteams());
    }

    public void addNewTeamId(long teamId) {
        xActivityInfo.getAllteams().add(teamId);
    }

    public void addNewTeamIds(List<Long> newTeamIds) {
        // Returns early when CommonUtil.isEmpty reports the list empty.
        if (CommonUtil.isEmpty(newTeamIds)) {
            return;
        }
        xActivityInfo.getAllteams().addAll(newTeamIds);
    }

    public void removeTeamId(long teamId) {
        xActivityInfo.getAllteams().remove(teamId);
    }

    public boolean isMatchRandomed() {
        return xActivityInfo.getMatchrandomed();
    }

    public void setMatchRandomed(boolean matchRandomed) {
        xActivityInfo.setMatchrandomed(matchRandomed);
    }

    public List<Long> getTopSixteenTeams() {
        return new ArrayList<Long>(xActivityInfo.getTopsixteen());
    }

    public void updateTopSixteen(List<Long> candidates) {
        // Clearing first means the list ends up holding only the given candidates, not the old
        // ones as well.
        xActivityInfo.getTopsixteen().clear();
        xActivityInfo.getTopsixteen().addAll(candidates);
    }

    public List<Long> getTopThirtytwoTeams() {
        return new ArrayList<Long>(xActivityInfo.getTopthirtytwo());
    }

    public void updateTopThirtytwo(List<Long> candidates) {
        xActivityInfo.getTopthirtytwo().clear();
        xActivityInfo.getTopthirtytwo().addAll(candidates);
    }

    public List<Long> getTopEightTeams() {
        return new ArrayList<Long>(xActivityInfo.getTopeight());
    }

    public void updateTopEight(List<Long> candidates) {
        xActivityInfo.getTopeight().clear();
        xActivityInfo.getTopeight().addAll(candidates);
    }

    public List<Long> getTopFourTeams() {
        return new ArrayList<Long>(xActivityInfo.getTopfour());
    }

    public void updateTopFour(List<Long> candidates) {
        xActivityInfo.getTopfour().clear();
        xActivityInfo.getTopfour().addAll(candidates);
    }

    /**
     * The flag is reset together with the lists, so a later run starts as if no match had been
     * randomised.
     */
    public void gmClearData() {
        xActivityInfo.getAllteams().clear();
        xActivityInfo.getTopthirtytwo().clear();
        xActivityInfo.getTopsixteen().clear();
        xActivityInfo.getTopeight().clear();
        xActivityInfo.getTopfour().clear();
        xActivityInfo.setMatchrandomed(false);
    }
}
