/*
 * Checks whether one role may change camp: it needs faction info, a nonzero camp type and a
 * faction post listed in FactionOfficeManager.changeCampPositions. Each failed check returns
 * false, and only the post check notifies the role. Passing every check returns true, with no
 * write made here.
 */
package ares.logic.camp;

import ares.log.Logger;
import ares.logic.Properties2Role;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.Message;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Properties;

/**
 * 换阵营
 * 逻辑描述 1、判定角色是否已经加入阵营 2、判断是否拥有可以换阵营的门派职位
 * 
 * 
 */
public class PReqChangeCampProc extends Procedure {
	private static final Logger logger = Logger.getLogger(PReqChangeCampProc.class);
	
	private final long roleId;

	public PReqChangeCampProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// 本地变量
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (null == factionInfo) {
			return false;
		}
		int camp = Properties.selectCamptype(roleId);
		{
			// 判定角色是否已经加入阵营
			if (camp == 0) {
				logger.info("this player have no camp！");
				return false;
			}
		}

		{
			// 判断是否拥有可以换阵营的门派职位
			int masterPosition = Properties2Role.getPropRole(roleId, true).getFactionPostion();
			// The post comes from the writable Properties2Role view and is compared by membership
			// in the static changeCampPositions collection.
			if (!FactionOfficeManager.changeCampPositions.contains(masterPosition)) {
				Message.sendMsgNotify(roleId, 160819, null);
				return false;
			}
		}

		return true;
	}

}
