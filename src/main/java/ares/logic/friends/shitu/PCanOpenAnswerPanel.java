/*
 * Checks whether a role may open an answer panel and, if so, sends SCanOpenAnswerPanel back with
 * the same panel type. Type 1 checks the role's master record and type 2 its disciple record. Any
 * other type sends nothing, and the procedure returns true in every case.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PCanOpenAnswerPanel
extends Procedure {
	
	private final long roleId;
	private final int paneltype;
	
	public PCanOpenAnswerPanel(
			long roleId, 
			int paneltype) {
		this.roleId = roleId;
		this.paneltype = paneltype;
	}

	@Override
	protected boolean process()
	throws Exception {
		if (paneltype == 1) {
			Master master = Master.getMaster(roleId, true);
			if (master.checkPlatformLoginAsMaster_JudgeHasInTable(true)) {
				SCanOpenAnswerPanel snd = new SCanOpenAnswerPanel();
				snd.paneltype = 1;
				CommonUtil.sendProtocol(roleId, snd);
			}
		}
		else if (paneltype == 2) {
			Disciple disciple = Disciple.getDisciple(roleId, true);
			if (disciple.checkPlatformBaishi(true)) {
				SCanOpenAnswerPanel snd = new SCanOpenAnswerPanel();
				snd.paneltype = 2;
				CommonUtil.sendProtocol(roleId, snd);
			}
		}
		return true;
	}

}
