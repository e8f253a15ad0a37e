/*
 * Chains experience adjustments: each step wraps another, whose addExp runs first, so the
 * innermost step applies first and each step gets the ExpBean its inner step returned.
 */
package ares.logic.role.exp;

import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.role.SProsperityDegreeConfig;

public abstract class AbsAddExp {
	private AbsAddExp addexp;
	
	public AbsAddExp(AbsAddExp addexp){
		this.addexp=addexp;
	}
	/**
	 * The wrapped chain's addExp runs first, and this step then works on its result.
	 */
	public ExpBean addExp(ExpBean exp){
		ExpBean result=exp;
		if(null!=addexp){
			result=addexp.addExp(exp);
		}
		return _addExp(result);
	}
	protected abstract ExpBean _addExp(ExpBean exp);
	
	public static final int NEED_CORRECT=1;
	/**
	 * Returns false for a null source, or for a source whose config exists with an open flag other
	 * than NEED_CORRECT; a source with no config entry counts as needing correction.
	 */
	public boolean checkNeedToCorrect(ItemFromEnum itemFromEnum){
		if(null==itemFromEnum) return false;
		SProsperityDegreeConfig config=ConfigManager.getInstance().getConf(SProsperityDegreeConfig.class).get(itemFromEnum.getFromType());//检查是否开启了增加繁荣度经验修正
		if(null!=config && config.getOpen()!=NEED_CORRECT){
			return false;
		}
		return true;
	}
}
