/*
 * Placeholder stage held at index 0 of the stage list and returned when a stage lookup misses.
 * Every event hook does nothing, and every query returns a new empty list or map. Data copying
 * never starts, and the knock-out message id is 0. isStageAllBattleEnd reports true, so code that
 * waits for a stage to finish treats this placeholder as already finished.
 */
package ares.logic.cross.pvp.config;

import ares.logic.cross.pvp.CrossPvpMatchTeams;
import ares.logic.cross.pvp.CrossPvpTeam;
import ares.logic.game.SScheduleInformation;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CrossPvpNullStage extends AbCrossPvpStageConfig {
    public CrossPvpNullStage(int crossPvpConfigId, int stageId, SScheduleInformation stageConfig) {
        super(crossPvpConfigId, stageId, stageConfig);
    }

    @Override
    public String getStageName() {
        return "CrossPvpNullStageConfig";
    }

    @Override
    protected boolean canStartCopyData() {
        return false;
    }

    @Override
    public List<Long> getCandidateTeams() {
        return new LinkedList<>();
    }

    @Override
    public void processKnockOutMsg(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
    }

    @Override
    protected void processBeKnockOutMail(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
    }

    @Override
    protected void processKnockOutMail(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
    }

    @Override
    protected void startMatchCheckTask(long now) {
    }

    @Override
    protected void startCopyDataTask(long now) {
    }

    @Override
    protected int getKnockOutMsg() {
        return 0;
    }

    @Override
    protected void onStageAllBattleEnd() {
    }

    @Override
    public void onAnyTeamKnockOut(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
    }

    @Override
    public void trySendMail1HourBefore(long now) {
    }

    @Override
    protected void sendNotifyMail(CrossPvpTeam team1, CrossPvpTeam team2) {
    }

    @Override
    public Map<Long, Long> getMatchTeamIdsMap() {
        // A new map is created on each call, so callers can add to it without affecting other
        // callers.
        return new HashMap<>(0);
    }

    @Override
    public boolean isStageAllBattleEnd() {
        return true;
    }

    @Override
    public List<CrossPvpMatchTeams> getMatchTeamsInfo(int stageId, boolean showAll) {
        return new LinkedList<>();
    }

    @Override
    protected void chooseNextStageCandidates() {
    }
}
