/*
 * Builds SBattleAI records whose id is the current block id taken from the AI[n] header, so a
 * second one in the same block replaces the first in the map. The conditions and actionId fields
 * are flagged by needReplaceAlias.
 */
package ares.logic.battle.ai.script;

import ares.logic.battle.SBattleAI;

public class BattleAIGenerator extends AbsGenerator {

	@Override
	protected Class<SBattleAI> getClazz() {
		return SBattleAI.class;
	}

	@Override
	protected int genAutoId(AIScriptGen.GenResult result) {
		return result.battleAiId;
	}

	@Override
	protected boolean needReplaceAlias(String str) {
		return str.equals("conditions")||str.equals("actionId");
	}
	
	@Override
	protected void putObject(AIScriptGen.GenResult result, Object obj) {
		result.sBattleAis.put(((SBattleAI)obj).getId(), (SBattleAI)obj);
	}

	

}
