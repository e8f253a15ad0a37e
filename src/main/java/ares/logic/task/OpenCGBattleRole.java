/*
 * Follows a role's opening sequence by the size of its finished-animation list: first animation,
 * then battle, then second animation. getInstance builds a fresh wrapper on every call, over the
 * list from Properties2Role. getConfId picks the current config id from that size. playAfterEnter
 * sends the first CG only when nothing is finished, and playEnd records the first entry.
 */
package ares.logic.task;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.main.ConfigManager;
import ares.logic.role.SCreateRoleFirstBattle;
import ares.logic.util.CGPlayUtil;

import java.util.List;
import java.util.Map;

public class OpenCGBattleRole {
	
	public static final Logger logger = Logger.getLogger(OpenCGBattleRole.class);
	
	/**
	 * Counts compared with the size of the finished list to pick the current step.
	 */
	public static final int ZERO = 0;
	
	public static final int ONE = 1;
	
	public static final int TWO = 2;
	
	public static final int THREE = 3;

	/**
	 * 角色id
	 */
	private long roleid;
	
	private final List<Integer> finishList;
	
	/**
	 * 获得一个角色的第一场开场动画对象
	 * @param roleid
	 * @return
	 */
	public static OpenCGBattleRole getInstance(long roleid) {
		return new OpenCGBattleRole(roleid);
	}
	
	/**
	 * 私有构造
	 * @param roleid
	 */
	private OpenCGBattleRole(long roleid) {
		this.roleid = roleid;
		this.finishList = Properties2Role.getPropRole(roleid, false).getFinishedanimation();
	}

	/**
	 * 玩家进入游戏之后 自动播放首场大动画cg
	 */
	public void playAfterEnter() {
		// Only a role with an empty finished list gets the opening CG on entry.
		if(finishList.size() == ZERO) {
			int cgId = getConfId();
			CGPlayUtil.sendStartCGProtocal(roleid, cgId);
		}
	}
	
	/**
	 * 开场动画播放完毕， 标记玩家状态
	 * @param buffId buff id
	 */
	public void playEnd(int buffId) {
		// Only buff id 506020 records completion, and only while the role is online and the list
		// is empty, so repeated calls add at most one entry.
		if (buffId == 506020) {
				if (StateCommon.isOnline(roleid)) {
					try {
						// 如果没有完成过 在结束时才进行标记
						// 处理极端情况，简单剧情也走了playEnd，那么新手剧情会导致这里重发。
						if(finishList.size() == ZERO){
							finishList.add(buffId);
						}
					} catch (Exception e) {
						logger.error("开启第一场战斗时发生异常！");
					}
				}
		}
	
	}
	
	/**
	 * 返回与角色id对应的战斗id
	 * @return
	 */
	public int getBattleId() {
		PropRole propRole = PropRole.getPropRole(roleid, true);
		// The config key combines shape and school; shape 2 with school 11 gives 2011. A missing
		// config returns 0.
		int confId = propRole.getShape() * 1000 + propRole.getSchool();
		SCreateRoleFirstBattle sFirstBattle = ConfigManager.getInstance().getConf(SCreateRoleFirstBattle.class).get(confId);
		if (sFirstBattle == null) {
			return 0;
		}
		return sFirstBattle.getBattleid();
	}
	
	/**
	 * 根据角色的门派 返回配置中的动画id
	 * @return
	 */
	public int getConfId() {
		int schoolId = PropRole.getPropRole(roleid, true).getSchool();
		SFirstanimationcontrol sFirst = null;
		Map<Integer, SFirstanimationcontrol> confMap = ConfigManager.getInstance().getConf(SFirstanimationcontrol.class);
		// The first config whose school id matches wins, in the order the config map iterates.
		for (SFirstanimationcontrol sAnimation : confMap.values()) {
			if (sAnimation.getSchoolid() == schoolId) {
				sFirst = sAnimation;
				break;
			}
		}
		if (sFirst == null) {
			return 0;
		}
		// List size picks the step: 0 gives the first animation id, 1 the battle id, 2 the second
		// animation id, and 3 or more gives 0.
		if (finishList.size() == ZERO) {
			return sFirst.getFirstanimationid();
		} else if (finishList.size() == ONE) {
			return sFirst.getBattleid();
		} else if (finishList.size() == TWO) {
			return sFirst.getSecondanimationid();
		}
		return 0;
	}

	public List<Integer> getFinishList() {
		return finishList;
	}
	
}
