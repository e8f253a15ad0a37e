/*
 * Registers and unregisters a role's account on another server through CrossClient messages. On
 * the sending side, registerRole and unregisterRole look up the role's user id in Properties and
 * send SRegisterRole or SUnRegisterRole. On the receiving side, the process overloads submit a
 * Procedure that adds or removes the role id in the User table's id list and in Crossproperties. A
 * register also replies to the source server with CSRegisterRole. A User row is created with the
 * user's first registered role and removed once its id list becomes empty.
 */
package ares.logic.cross.login;

import ares.logic.cross.CrossManager;

import cross.client.CrossClient;
import cross.rsp.login.CSRegisterRole;
import cross.rsp.login.SRegisterRole;
import cross.rsp.login.SUnRegisterRole;

import xbean.CrossPropertiesInfo;
import xbean.Pod;
import xbean.User;

import xdb.Procedure;

import xtable.Crossproperties;
import xtable.Properties;

public class CrossLoginManager {

	private CrossLoginManager() {
	}

	public static void registerRole(int toServerId, long roleId) {
		CrossManager.checkGs();
		Integer userId = Properties.selectUserid(roleId);
		// A missing or non-positive user id sends nothing and raises no error, so the caller
		// cannot tell that the request was dropped.
		if (null != userId && userId > 0) {
			CrossClient.getInstance().sendToServer(toServerId, new SRegisterRole(userId, roleId));
		}
	}

	public static void unregisterRole(int toServerId, long roleId) {
		CrossManager.checkGs();
		Integer userId = Properties.selectUserid(roleId);
		if (null != userId && userId > 0) {
			CrossClient.getInstance().sendToServer(toServerId, new SUnRegisterRole(userId, roleId));
		}
	}

	/**
	 * srcServerId is the server the request came from; it is both where the reply goes and the
	 * value stored as the role's fromserverid.
	 */
	public static void process(final int srcServerId, final SRegisterRole p) {

		CrossManager.checkNotGsServer();

		new Procedure() {

			@Override
			protected boolean process() throws Exception {

				User user = xtable.User.get(p.userid);
				// The first role for a user creates the User row, so later roles for the same user
				// are appended to that one id list.
				if (null == user) {
					user = Pod.newUser();
					xtable.User.insert(p.userid, user);
				}

				// A duplicate roleid is only logged and the rest still runs, so a repeated request
				// re-sends the reply and rewrites the Crossproperties row.
				if (user.getIdlist().contains(p.roleid)) {
					CrossManager.logger.warn("注册跨服角色发现roleid已经存在, userId:" + p.userid + ",roleId:" + p.roleid);
				} else {
					user.getIdlist().add(p.roleid);
				}

				CrossClient.getInstance().sendToServer(srcServerId, new CSRegisterRole(p.userid, p.roleid));

				// Removing before inserting replaces any earlier entry for this role, such as one
				// from a previous source server, with one holding the current srcServerId.
				Crossproperties.remove(p.roleid);
				CrossPropertiesInfo crossPropertiesInfo = Pod.newCrossPropertiesInfo();
				crossPropertiesInfo.setFromserverid(srcServerId);
				Crossproperties.insert(p.roleid, crossPropertiesInfo);

				CrossManager.logger.info("注册跨服角色成功, userId:" + p.userid + ",roleId:" + p.roleid);

				return true;
			}

		}.submit();

	}

	public static void process(final SUnRegisterRole p) {

		CrossManager.checkNotGsServer();

		new Procedure() {

			@Override
			protected boolean process() throws Exception {

				User user = xtable.User.get(p.userid);
				// Each failed check below logs and returns false before anything is changed,
				// leaving the User row, its id list and Crossproperties as they were.
				if (null == user) {
					CrossManager.logger.error("未注册的用户, userId:" + p.userid + ",roleId:" + p.roleid);
					return false;
				}

				if (!user.getIdlist().contains(p.roleid)) {
					CrossManager.logger.error("取消注册时发现角色不存在账号下, userId:" + p.userid + ",roleId:" + p.roleid);
					return false;
				}

				Integer userId = Properties.selectUserid(p.roleid);
				if (null == userId) {
					CrossManager.logger.error("角色的userId居然为空, roleId:" + p.roleid);
					return false;
				}

				// The user id stored for the role must match the one in the message; for example,
				// a role owned by user 7 in a message naming user 9 is refused.
				if (userId.intValue() != p.userid) {
					CrossManager.logger.error("角色的userId与要取消注册的userId不一致, roleId:" + p.roleid + ", dbuserId:" + userId + ",canceluserId:"
							+ p.userid);
					return false;
				}

				user.getIdlist().remove(p.roleid);

				Crossproperties.remove(p.roleid);

				CrossManager.logger.info("取消注册角色, userId:" + p.userid + ",roleId:" + p.roleid);

				// Removing the last role also deletes the User row, so a later register for this
				// user starts again from a new User.
				if (user.getIdlist().isEmpty()) {
					xtable.User.remove(p.userid);
					CrossManager.logger.info("删除用户, userId:" + p.userid);
				}

				return true;
			}

		}.submit();

	}

}
