/*
 * Undoes the prologue when a role leaves its map: it resets MagicianRole, clears the transform,
 * sends status 0 and destroys the scene the role left.
 */
package ares.logic.activity.magician.begin;

import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.SBeginStatus;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

//离开场景
public class PRoleLeaveScene  extends Procedure {

	private final long roleId;
	private final long sceneId;

	public PRoleLeaveScene(long roleId,long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;

	}

	@Override
	protected boolean process() throws Exception {

		//重置状态
		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,false);
		magicianRole.init();

		TaskUtil.clearTransform(roleId,0,true);

		//发送状态
		SBeginStatus send = new SBeginStatus();
		// Status 0 matches none of the stage constants 1 to 3.
		send.status = 0;
		CommonUtil.sendProtocol(roleId, send);

		// The scene is destroyed only after the role's state has been reset and the client has
		// been told.
		DynamicSceneUtil.destroyDynamicSceneByIdWhileCommit(sceneId);

		return true;
	}

}
