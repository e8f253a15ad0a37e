/*
 * A timer task that rebuilds each camp's top-scoring team list and submits a PUpdateGoleTeams only
 * when it differs from the list held by CampBattle. getTeamRank collects leaders present in the
 * map, scores their teams, sorts them by descending score and trims the list to the gold team
 * count. needUpdate then compares the result element by element with the stored list. Beifu is
 * sent with code 1 and Nanting with code 2, and any run taking longer than logTime is logged as an
 * error.
 */
package ares.logic.activity.campbattle.task;

import ares.logic.WorldTime;
import ares.logic.activity.campbattle.CampBattle;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.campbattle.PUpdateGoleTeams;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import xbean.GoldTeamInfo;
import xbean.Pod;

/**
 * 定时对两阵营的队伍按积分排序，排名有变化时同步给场景
 */
public class CampBattleSceneTask extends TimerTask {

    /**
     * Millisecond threshold above which a run's duration is logged.
     */
    private static final long logTime = 200L;

    @Override
    public void run() {
        try {
            long begin = WorldTime.getInstance().getTimeInMillis();
            CampBattle campBattle = CampBattle.getCampBattle(true);
            Set<Long> beiFuRoles = campBattle.getBeiFuRoles();
            List<GoldTeamInfo> beiFuteamRank = getTeamRank(beiFuRoles);
            List<GoldTeamInfo> beiFuGoldTeamList = campBattle.getBeiFuGoldTeamList();
            if (needUpdate(beiFuteamRank, beiFuGoldTeamList)) {
                new PUpdateGoleTeams(beiFuteamRank, 1).submit();
            }
            Set<Long> nanTingRoles = campBattle.getNanTingRoles();
            List<GoldTeamInfo> nanTingRank = getTeamRank(nanTingRoles);
            List<GoldTeamInfo> nanTingGoldTeamList = campBattle.getNanTingGoldTeamList();

            if (needUpdate(nanTingRank, nanTingGoldTeamList)) {
                new PUpdateGoleTeams(nanTingRank, 2).submit();
            }
            long useTime = WorldTime.getInstance().getTimeInMillis() - begin;
            if (useTime > logTime) {
                CampBattleManager.logger.error("CampBattleSceneTask useTime:" + useTime);
            }
        } catch (Exception e) {
            CampBattleManager.logger.error("CampBattleSceneTask :" + e);
            e.printStackTrace();
        }
    }

    private boolean needUpdate(List<GoldTeamInfo> teamRank, List<GoldTeamInfo> goldTeamList) {
        // The comparison is ordered: the same teams in a different order, or any element that
        // fails equals, trigger an update.
        if (teamRank.size() != goldTeamList.size()) {
            return true;
        }
        for (int i = 0; i < goldTeamList.size(); i++) {
            if (!goldTeamList.get(i).equals(teamRank.get(i))) {
                return true;
            }
        }
        return false;
    }


    public List<GoldTeamInfo> getTeamRank(Set<Long> roles) {
        List<GoldTeamInfo> teamRank = new LinkedList<GoldTeamInfo>();

        for (Long roleId : roles) {
            if (!CampBattleManager.isInMap(roleId)) {
                continue;
            }

            Team team = TeamManager.selectTeamByRoleId(roleId);
            // Each team is counted once, through its leader; the other members' own entries are
            // skipped.
            if (team != null && team.getTeamLeaderId() == roleId) {
                GoldTeamInfo info = Pod.newGoldTeamInfoData();
                info.setTeamid(team.teamId);
                info.setScore(CampBattleManager.getScoreByTeam(team.teamId));
                info.getMembers().addAll(team.getNormalMemberIds());
                teamRank.add(info);
            }
        }

        // Sorts by descending score; Collections.sort is stable, so equal scores keep the set's
        // iteration order.
        Collections.sort(teamRank, new Comparator<GoldTeamInfo>() {

            @Override
            public int compare(GoldTeamInfo o1, GoldTeamInfo o2) {
                return o2.getScore() - o1.getScore();
            }

        });

        // Trims to the top N: with 5 teams and a gold team count of 3, subList(3, 5).clear()
        // leaves the three highest.
        int num = Math.min(CampBattleManager.getGoldTeamNum(), teamRank.size());

        teamRank.subList(num, teamRank.size()).clear();

        return teamRank;
    }
    
    /**
     * A standalone demo of the same trimming idiom; it prints [1, 2].
     */
    public static void main(String[] args) {
        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        int num = 2;
        list.subList(num, list.size()).clear();
        System.out.println(list);
    }

}
