/*
 * Keeps the set of team names already taken in the pre-selection activity and lets callers test,
 * claim and release names. The set lives in one xdb record stored under key 1. getInstance loads
 * or creates that record and wraps it. The constructor empties the set whenever the record's
 * config id differs from the current PreCrossConfig id, so reservations last only for one config.
 * Names are compared and stored in trimmed form.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;

import xbean.Pod;
import xbean.PreCrossTeamNames;

import xdb.Procedure;

import xtable.Precrossteamname;

/*
 * 预选赛已被使用的队伍名
 */
public class PreCrossUsedTeamName {
	private PreCrossTeamNames xTeamNames;	
	private PreCrossUsedTeamName(PreCrossTeamNames xTeamNames)
	{
		this.xTeamNames = xTeamNames;
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		// With no current config, the record keeps its old config id and names.
		if (null!=curConfig&&curConfig.getId()!=xTeamNames.getConfigid())
		{
			xTeamNames.setConfigid(curConfig.getId());
			xTeamNames.getUsednames().clear();
		}
	}
	
	public static PreCrossUsedTeamName getInstance(boolean readonly) {
		PreCrossTeamNames usedNameBean = null;
		if(readonly) {
			// Read-only callers use select and, if nothing is stored, get a fresh data bean that
			// is never inserted; writers use get and insert a new record under key 1 when none
			// exists.
			usedNameBean = Precrossteamname.select(1);
		}else {
			usedNameBean = Precrossteamname.get(1);
		}
		if(null == usedNameBean) {
			if(readonly) {
				usedNameBean = Pod.newPreCrossTeamNamesData();
			}else {
				usedNameBean = Pod.newPreCrossTeamNames();
				Precrossteamname.insert(1, usedNameBean);
			}
		}
		return new PreCrossUsedTeamName(usedNameBean);
	}

	public boolean checkName(String name)
	{
		for (String usedName : xTeamNames.getUsednames()) {
			// Both sides are trimmed, so " Red" counts as taken when "Red" is stored.
			if (name.trim().equals(usedName.trim())) {
				return false;
			}
		}
		return true;
	}
	
	public boolean useName(String name)
	{
		if (!checkName(name)) {
			return false;
		}
		xTeamNames.getUsednames().add(name.trim());
		return true;
	}
	
	public void freeName(String name)
	{
		// Removes the trimmed form, which matches what useName stored.
		xTeamNames.getUsednames().remove(name.trim());
	}
	
	public static void asynFreeOneName(final String name)
	{
		// The procedure opens the record for writing inside its own body, then frees the name; it
		// is handed to CommonUtil.executeProcedure instead of being run by the caller.
		Procedure freeName = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PreCrossUsedTeamName usedTeamName = PreCrossUsedTeamName.getInstance(false);
				usedTeamName.freeName(name);
				return true;
			}
			
		};
		
		CommonUtil.executeProcedure(freeName);
	}
}
