/*
 * Runs when a service is clicked. It checks whether the role still has exchanges left and, using
 * the service's global exchange config, either hands the exchange to Procedure.pexecuteWhileCommit
 * or sends the client an SCanExchange carrying the confirm id.
 */
package ares.logic.npc;

import ares.logic.game.SGobalExchangeServicesConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 服务点击后进行兑换查询
 */
public class PBeforeExchange extends Procedure {
	public final int NEED_CONFIRM_NOT = 0;            //不需要确认
	private final long roleid;
	private final int serviceid;

	public PBeforeExchange(long roleid, int serviceid) {
		this.roleid = roleid;
		this.serviceid = serviceid;
	}

	@Override
	protected boolean process() throws Exception {
		PCommonExchange pExchange = new PCommonExchange(roleid, serviceid);
	
		int exchangeTimes = pExchange.getExchangeTimes();
		// When no exchange times remain, nothing is sent to the client.
		if(exchangeTimes == 0) {
			return false;
		}
		// 查找本服务，需要执行的逻辑
		SGobalExchangeServicesConfig config = ConfigManager.getInstance().getConf(SGobalExchangeServicesConfig.class).get(serviceid);
		if (config == null)
			return false;
		
		// A needConfirm of 0 skips the client round trip.
		if (config.needConfirm == this.NEED_CONFIRM_NOT) {
			Procedure.pexecuteWhileCommit(pExchange);
		} else {
			SCanExchange send = new SCanExchange();
			send.confirmid = config.confirmId;
			send.serviceid = serviceid;
			CommonUtil.sendProtocol(roleid, send);
		}
		
		return true;
	}
}
