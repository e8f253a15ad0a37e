/*
 * Holds, for one monster, the AI ids it always has and the odds groups it draws from;
 * MonsterAIManager fills both lists through the getters.
 */
package ares.logic.battle.ai;

import ares.logic.util.Parser;

import java.util.LinkedList;
import java.util.List;

/**
 * The AIs of a monster: those it always has, and groups of which it draws one.
 */
public class MonsterBattleAI {
	private final List<Integer> battleAIs = new LinkedList<Integer>();
	private final List<Parser.ID2Odds> battleAIOdds = new LinkedList<Parser.ID2Odds>();

	public List<Integer> getBattleAIs() {
		return battleAIs;
	}

	public List<Parser.ID2Odds> getBattleAIOdds() {
		return battleAIOdds;
	}
}
