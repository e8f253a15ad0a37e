/*
 * Wraps a WatchReply record from the Watcherid2reply table, keyed by role id, and exposes its
 * reply id, battle type and round. getReplyRole reads with select when readOnly is true and with
 * get otherwise, and returns null when the role has no record. The getters read straight from the
 * held bean, and getBean returns that same bean.
 */
package ares.logic.battle.reply.actreply;

import xbean.WatchReply;

import xtable.Watcherid2reply;

/**
 * 参战角色的观战信息代理 
 */
public class WatchActReplyRole {

	// ---------------------------------------------------------------
	/** 实际数据 */
	private WatchReply bean;

	// ---------------------------------------------------------------

	/** 构造函数 */
	public WatchActReplyRole(WatchReply b) {
		this.bean = b;
	}

	// ---------------------------------------------------------------
	/**
	 * 根据roleid，获取观战信息的代理
	 * 
	 * @param readOnly
	 *            true，只读方式
	 */
	public static WatchActReplyRole getReplyRole(long roleid, boolean readOnly) {
		WatchReply bean = null;
		if (readOnly) {
			bean = Watcherid2reply.select(roleid);
		} else {
			bean = Watcherid2reply.get(roleid);
		}
		if (bean == null) {
			return null;
		}

		return new WatchActReplyRole(bean);
	}

	public long getReplyid() {
		return bean.getReplyid();
	}

	public int getBattlleType() {
		return bean.getBattletype();
	}

	public int getRound() {
		return bean.getRound();
	}

	public WatchReply getBean() {
		return bean;
	}

}
