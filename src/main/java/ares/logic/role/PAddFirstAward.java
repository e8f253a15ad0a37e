/*
 * Grants a role its first award, picked by server. It looks up the firstaward config map and uses
 * the entry keyed by Gs.serverid, falling back to the entry keyed 0. The chosen entry's awardid is
 * distributed through AwardManager, tagged as a Create_Role_Award. process returns true in every
 * branch, including when no config or no entry exists.
 */
package ares.logic.role;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.firstaward;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;

import java.util.Map;

import xdb.Procedure;

public class PAddFirstAward extends Procedure {
	
	private final long roleid;
	
	public PAddFirstAward(long roleid) {
		this.roleid = roleid;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		Map<Integer, firstaward> firstawardConfs = ConfigManager.getInstance().getConf(firstaward.class);
		// With no firstaward config loaded, the award is skipped and the procedure still returns
		// true.
		if(firstawardConfs == null)
		{
			return true;
		}
		firstaward firstAward = firstawardConfs.get(Integer.valueOf(Gs.serverid));
		if(firstAward!=null)
		{
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, firstAward.awardid, ItemFromEnum.Create_Role_Award).builder());
		}
		else
		{
			 // Key 0 is the shared entry for servers with no entry of their own. If it is also
			 // missing, nothing is granted.
			 firstAward = firstawardConfs.get(0);
			 if(firstAward!=null)
			 {
			 AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, firstAward.awardid, ItemFromEnum.Create_Role_Award).builder());
			 }
		}
		return true;
	}
}
