/*
 * Builds STargetFilter records with id battleAiId*1000+500+n, where n counts filters within the
 * current block from 1, so block 123's first filter gets 123501, stored in the result's
 * target-filter map.
 */
package ares.logic.battle.ai.script;

import ares.logic.battle.STargetFilter;

public class TargetGenerator extends AbsGenerator {

	@Override
	protected Class<STargetFilter> getClazz() {
		return STargetFilter.class;
	}

	@Override
	protected int genAutoId(AIScriptGen.GenResult result) {
		result.localTargetIndex++;
		return result.battleAiId*1000+500+result.localTargetIndex;
	}

	
	@Override
	protected void putObject(AIScriptGen.GenResult result, Object obj) {
		result.sTargetFilters.put(((STargetFilter)obj).getId(), (STargetFilter)obj);
	}

	

}
