/*
 * Tries to raise one partner's level through its effect role. It refuses when the role has no
 * properties, the partner is missing, or the partner's level is above the role's. When levelUp
 * returns a change map, the refreshed partner info is queued to send on commit. Every path past
 * those checks sends the team leader partner score update and returns true.
 */
package ares.logic.xiake;

import ares.logic.effect.Role;
import ares.logic.effect.XiaKeImpl;

import java.util.HashMap;
import java.util.Map;

import xbean.Properties;

import xdb.Procedure;

public class PXiaKeLevelup extends Procedure{

	private final long roleid;
	private final int xiakekey;
	private boolean showMsg = true;
	
	public PXiaKeLevelup(long roleid,int xiakeId,boolean showMsg){
		super();
		this.roleid = roleid;
		this.xiakekey = xiakeId;
		this.showMsg = showMsg;
	}
	@Override
	protected boolean process() throws Exception {
        Properties prop = xtable.Properties.get(roleid);
		if(null == prop){
		    return false;
        }
		XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleid, false);
		XiaKe xiake = xiakecol.getXiaKe(xiakekey);
		if(xiake==null){
            return false;
        }
		//等级上限保护
		if(xiake.getXiakeinfo().getLevel() > prop.getLevel()){
            return false;
        }
		boolean levelup = false;
		Role exiake = xiake.getEffectRole();
		int i =1;
		Map<Integer, Float> changeattrs = new HashMap<Integer, Float>();
		Map<Integer, Float> res = ((XiaKeImpl)exiake).levelUp();
		// A null result from levelUp means no info is sent, but the procedure still returns true.
		if(res!=null){
			changeattrs.putAll(res);
			levelup = true;
			XiaKeColumn column = XiaKeColumn.getXiaKeColumn(roleid, true);
			XiaKeInfo info = column.getXiakeInfo(xiakekey);
        	if (info != null) {
	        	psendWhileCommit(roleid, new SXiakeInfo(info));
    		}
		}
		//更新队长侠客强度
        XiakeManager.sendUpdateTeamLeaderXiakeScore(roleid, xiakekey);
		return true;
	}

}
