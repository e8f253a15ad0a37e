/*
 * Checks that a role has reached the CAMP_PK_MIN_LEVEL level and, if so, asks the scene side to
 * show the PK list through GShowPKList; a role below the limit is sent a notice carrying the limit
 * instead.
 */
package ares.logic.pk;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.maplogic.battle.GShowPKList;

import xdb.Procedure;

public class PShowPKList extends Procedure{
	
	private final long roleid;
	
	public PShowPKList(long roleid)
	{
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception 
	{
		// An unknown role ends the procedure with false and no message.
		PropRole role = PropRole.getPropRole(roleid, true);
		if(role==null)
		{
			return false;
		}
		
		//等级不足时提示最低等级
		int lvLimit = EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL");
		if(role.getLevel()<lvLimit)
		{
			Message.sendMsgNotify(roleid, 160848,Message.getStringList(EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")));
			return false;
		}
		
		GsClient.sendToScene(new GShowPKList(roleid));
		return true;
	}

}
