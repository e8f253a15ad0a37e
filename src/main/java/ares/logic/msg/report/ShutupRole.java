/*
 * Wraps one role's mute record in Roleid2forbidtime; writable mode creates and inserts an empty
 * record when none exists, while read-only mode uses a detached empty one. setForbidRecord stores
 * the end time as now plus a duration in milliseconds and calls ForbidManager.shutup. isForbided
 * compares that end time with the clock and, once it has passed, queues deletion of the row.
 */
package ares.logic.msg.report;

import ares.logic.main.ForbidManager;

import xbean.Pod;
import xbean.forbidinfo;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Roleid2forbidtime;

public class ShutupRole {

	final forbidinfo forbidBean;
	final long roleId;
	final boolean readOnly;

	public static ShutupRole getShutupRole(long roleId, boolean readOnly) {
		forbidinfo forbidBean = null;
		if (readOnly) {
			forbidBean = Roleid2forbidtime.select(roleId);
		} else {
			forbidBean = Roleid2forbidtime.get(roleId);
		}

		if (null == forbidBean) {
			if (readOnly) {
				forbidBean = Pod.newforbidinfoData();
			} else {
				forbidBean = Pod.newforbidinfo();
				Roleid2forbidtime.insert(roleId, forbidBean);
			}
		}

		return new ShutupRole(forbidBean, roleId, readOnly);
	}

	private ShutupRole(forbidinfo forbidBean, long roleId, boolean readOnly) {
		this.forbidBean = forbidBean;
		this.roleId = roleId;
		this.readOnly = readOnly;
	}

	/**
	 * 判断角色是否被禁言
	 * 
	 * @return
	 */
	public boolean isForbided() {
		// Muted only while the end time is in the future; a positive past time means the mute has
		// expired and the row is deleted, while zero means never muted and nothing is removed.
		if (forbidBean.getForbidtime() > System.currentTimeMillis()) {
			return true;
		} else if (forbidBean.getForbidtime() > 0) {
			removeForbidRecord(roleId);
		}
		return false;
	}

	/**
	 * 删除禁言表中roleid条目
	 * 
	 * @param roleId
	 * @return
	 */
	public static boolean removeForbidRecord(final long roleId) {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Roleid2forbidtime.remove(roleId);
				return true;
			}
		};

		// Inside a transaction the deletion goes through Procedure.pexecute; outside one it is
		// submitted on its own.
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}

	/**
	 * 设置禁言记录
	 * 
	 * @param forbidTime
	 * @param reason
	 * @return
	 */
	public boolean setForbidRecord(long forbidTime, String reason) {
		// forbidTime is a duration in milliseconds, not an end time; ReportRole passes hours ×
		// 3600000.
		forbidBean.setForbidtime(System.currentTimeMillis() + forbidTime);
		forbidBean.setReason(reason);
		ForbidManager.shutup(roleId);
		return true;
	}

	/**
	 * 获取禁言截止时间
	 * 
	 * @return
	 */
	public long getForbidTime() {
		return forbidBean.getForbidtime();
	}
}
