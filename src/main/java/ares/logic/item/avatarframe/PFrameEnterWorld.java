/*
 * On entering the world, drops the role's expired frames, then sends the full list of owned frames
 * and the in-use id.
 */
package ares.logic.item.avatarframe;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * @descripiton: 进入游戏 刷新框和返回框信息
 */
public class PFrameEnterWorld extends Procedure {

	private final long roleId;

	public PFrameEnterWorld(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		AvatarFrameRole avatarFrameRole = AvatarFrameRole.getAvatarFrameRole(roleId, false);
		// The refresh must run first so that neither message reports a frame that has lapsed.
		if (!avatarFrameRole.refreshAvatarFrame()) {
			return false;
		}
		SAvatarFrameInfo info = new SAvatarFrameInfo();
		SUseAvatarFrame currFrame = new SUseAvatarFrame();
		for (AvatarFrameInfo FrameInfo : avatarFrameRole.getFrameInfo().values()) {
			info.frameinfo.add(FrameInfo);
		}
		currFrame.frameid = avatarFrameRole.getCurrentFrameId();
		CommonUtil.sendProtocol(roleId, info);
		CommonUtil.sendProtocol(roleId, currFrame);
		return true;
	}
}
