package ares.logic.battle;

/**
 * The kinds of statistic an IBattleRoundStatistics collects from a battle round. No collector is
 * written yet, so no kind is defined.
 */
public enum EBattleStatsticsType {
}
