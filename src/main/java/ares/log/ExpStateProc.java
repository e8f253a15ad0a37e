/*
 * A transaction procedure that adds experience to a statistics total keyed by hint and a level
 * bucket. It reads the role's level, maps it to a bucket, then replaces the stored sum with the
 * old value plus addExp.
 */
package ares.log;

import xbean.ExpStateKey;

import xdb.Procedure;

public class ExpStateProc extends Procedure {
	long roleid;
	long addExp;
	int hint;
	public ExpStateProc(long roleid,long addExp,int hint) {
		this.roleid = roleid;
		this.addExp = addExp;
		this.hint = hint;
	}
	@Override
	public boolean process() {
		int level = xtable.Properties.selectLevel(roleid);
		int spaceKey = getSpaceKeyBylevel(level);
		ExpStateKey expStateKey = new ExpStateKey(hint,spaceKey);
		Long value =  xtable.Expstate.get(expStateKey);
		boolean noExist = false;
		// A missing row counts as 0, so the first call for a key stores just addExp.
		if(value == null){
			value = new Long(0);
			noExist = true;
		}
		// The key is deleted and then re-added; a failed remove is logged only when a previous
		// value existed.
		if(!xtable.Expstate.remove(expStateKey) && !noExist){
			Module.logger.error("经验统计更新时候删除旧数据出错！！！");
		}
		if(!xtable.Expstate.add(expStateKey, value+addExp)){
			Module.logger.error("经验统计更新时候添加旧数据出错！！！");
		}
		return true;
	}
	/**
	 * Rounds the level up to a multiple of 5; for example, 23 becomes 25 and 20 stays 20. Any
	 * level above 150 maps to 155.
	 */
	private int getSpaceKeyBylevel(int level){
		if(level > 150){
			return 155;
		}
		if(level%5==0){
			return level;
		}else{
			return level+(5 - level%5);
		}
	}

}
