/*
 * Manages a role's avatar state, kept in an avatarBean from the Customavatar table: a URL, a flag
 * choosing default (0) or custom (1), and the last upload time. Callers obtain a wrapper through
 * getCustomAvatarRole. Upload, switch and delete then change the bean and push protocols to that
 * role's client, while online sends the current avatar.
 */
package ares.logic.role;

import ares.logic.EnumerManager;
import ares.logic.PersonalSpaceRole;
import ares.logic.PropRole;
import ares.logic.SDelCustomAvatar;
import ares.logic.SOnlineSendCustomAvatar;
import ares.logic.SSetAvatar;
import ares.logic.SSwitchCustomAvatar;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xbean.Pod;
import xbean.avatarBean;

import xtable.Customavatar;

public class CustomAvatarRole {

	private final long roleId;
	private final avatarBean avatarBean;

	private static final int Default_Avatar = 0;
	private static final int Custom_Avatar = 1;

	private CustomAvatarRole(long roleId, avatarBean avatarBean) {
		this.roleId = roleId;
		this.avatarBean = avatarBean;
	}

	/**
	 * With readOnly, select is used and a missing row yields a fresh bean that is never inserted;
	 * otherwise get is used and a missing row is created with insert before wrapping.
	 */
	public static CustomAvatarRole getCustomAvatarRole(long roleId, boolean readOnly) {
		avatarBean avatarBean = null;
		if (readOnly) {
			avatarBean = Customavatar.select(roleId);
		} else {
			avatarBean = Customavatar.get(roleId);
		}

		if (null == avatarBean) {
			if (readOnly) {
				avatarBean = Pod.newavatarBeanData();
			} else {
				avatarBean = Pod.newavatarBean();
				Customavatar.insert(roleId, avatarBean);
			}
		}

		return new CustomAvatarRole(roleId, avatarBean);
	}

	/**
	 * When the flag is default, avatarurl is left unset, so the client gets the message without a
	 * custom URL.
	 */
	public void online() {
		SOnlineSendCustomAvatar sOnlineSendCustomAvatar = new SOnlineSendCustomAvatar();
		// 自定义头像
		if (isCustomAvatar()) {
			sOnlineSendCustomAvatar.avatarurl = avatarBean.getAvatarurl();
		}

		CommonUtil.sendProtocol(roleId, sOnlineSendCustomAvatar);
	}

	/**
	 * Cooldown applies only to role card uploads and is checked before level, so a role in
	 * cooldown sees only the cooldown notice. On success the URL and custom flag are always
	 * stored, but the upload time only for role card uploads.
	 */
	public boolean uploadCustomAvatar(String avatarUrl, boolean isRoleCardClick) {

		long curtime = WorldTime.getInstance().getTimeInMillis();

		// 冷却时间
		if(isRoleCardClick) {
			if(!checkCd(curtime)) {
				return false;
			}
		}

		int curLv = PropRole.getPropRole(roleId, true).getLevel();
		int openLv = EnumerManager.getIntegerValue("UPLOAD_PHOTO_LEVEL");
		if (curLv < openLv) {
			// 等级不足
			Message.sendMsgNotify(roleId, 161644, Message.getStringList(String.valueOf(openLv)));
			return false;
		}

		avatarBean.setAvatarurl(avatarUrl);
		avatarBean.setDefaultavatar(Custom_Avatar);

		if(isRoleCardClick) {
			// 更新上传时间
			avatarBean.setLastuploadtime(curtime);
		}

		// 自动设置为自定义头像
		SSetAvatar sSetAvatar = new SSetAvatar();
		sSetAvatar.avatarphotourl = avatarUrl;
		CommonUtil.sendProtocol(roleId, sSetAvatar);

		return true;
	}

	public boolean switchCustomAvatar(int avatarflag) {

		// 未变化
		if (avatarBean.getDefaultavatar() == avatarflag) {
			return false;
		}

		// 切换自定义头像 , 没有自定义头像, 通知下
		if (avatarflag == Custom_Avatar && CommonUtil.isEmpty(avatarBean.getAvatarurl())) {
			CommonUtil.sendProtocol(roleId, new SSwitchCustomAvatar());
			return true;
		}

		// Any other differing flag toggles the current state rather than storing avatarflag; for
		// example, a flag of 2 while the state is default sets custom.
		if (isCustomAvatar()) {
			// 默认头像
			avatarBean.setDefaultavatar(Default_Avatar);
			sendSwitchMsg(null);
		} else {
			// 自定义头像
			avatarBean.setDefaultavatar(Custom_Avatar);
			sendSwitchMsg(avatarBean.getAvatarurl());
		}

		return true;
	}

	public boolean delCustomAvatar(boolean isRoleCardClick) {

		// 没有自定义的

		if (CommonUtil.isEmpty(avatarBean.getAvatarurl())) {
			return false;
		}

		if (isRoleCardClick) {
			//如果是在玩家卡片点击删除，则去个人空间删除

			PersonalSpaceRole personalSpaceRole = PersonalSpaceRole.getPersonalSpaceRole(roleId, false);
			personalSpaceRole.deleteAlbumPhoto(getAvatarUrl());
		}

		avatarBean.setAvatarurl("");
		avatarBean.setDefaultavatar(Default_Avatar);

		sendDelMsg();
		return true;
	}

	// 检查cd
	public boolean checkCd(long curtime) {
		// 检查cd
		long lastuploadtime = avatarBean.getLastuploadtime();
		if (0L != lastuploadtime) {
			long caltime = EnumerManager.getIntegerValue("HEAD_PHOTO_CD") * 1000L - (curtime - lastuploadtime);

			if (caltime > 0) {
				Message.sendMsgNotify(roleId, 170597, Message.getStringList(Math.max(caltime / 1000, 1)));
				return false;
			}
		}

		return true;
	}

	public boolean isCustomAvatar() {
		return avatarBean.getDefaultavatar() == Custom_Avatar;
	}

	/**
	 * The empty SOnlineSendCustomAvatar follows the delete notice, so the client is told there is
	 * no custom URL.
	 */
	private void sendDelMsg() {
		CommonUtil.sendProtocol(roleId, new SDelCustomAvatar());
		CommonUtil.sendProtocol(roleId, new SOnlineSendCustomAvatar());
	}

	/**
	 * @param avatarUrl 不为空则自定义头像，否则默认头像
	 */
	private void sendSwitchMsg(String avatarUrl) {
		SSwitchCustomAvatar sSwitchCustomAvatar = new SSwitchCustomAvatar();
		SOnlineSendCustomAvatar sOnlineSendCustomAvatar = new SOnlineSendCustomAvatar();

		if (CommonUtil.isNotEmpty(avatarUrl)) {
			sSwitchCustomAvatar.avatarurl = avatarUrl;
			sOnlineSendCustomAvatar.avatarurl = avatarUrl;
		}

		CommonUtil.sendProtocol(roleId, sSwitchCustomAvatar);
		CommonUtil.sendProtocol(roleId, sOnlineSendCustomAvatar);
	}

	public avatarBean getAvatarBean() {
		return avatarBean;
	}

	public String getAvatarUrl() {
		return avatarBean.getAvatarurl();
	}

	public void setLastUploadTime(long lastUploadTime) {
		avatarBean.setLastuploadtime(lastUploadTime);
	}

}
