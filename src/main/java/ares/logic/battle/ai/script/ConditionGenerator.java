/*
 * Builds SCondition records with id battleAiId*1000+300+n, where n counts conditions in the
 * current block from 1, so block 123's second condition gets 123302. The targetfilters field is
 * flagged by needReplaceAlias.
 */
package ares.logic.battle.ai.script;

import ares.logic.battle.SCondition;

public class ConditionGenerator extends AbsGenerator {

	@Override
	protected Class<SCondition> getClazz() {
		return SCondition.class;
	}

	@Override
	protected int genAutoId(AIScriptGen.GenResult result) {
		result.localConditionIndex++;
		return result.battleAiId*1000+300+result.localConditionIndex;
	}

	@Override
	protected boolean needReplaceAlias(String string) {
		return string.equals("targetfilters");
	}
	
	@Override
	protected void putObject(AIScriptGen.GenResult result, Object obj) {
		result.sConditions.put(((SCondition)obj).getId(), (SCondition)obj);
	}

	

}
