/*
 * Checks a unit's moves and tracks who it sees. Speed and request frequency each use a counter and
 * a first-offence tick: twenty offences inside a time window kick the role, while a late twentieth
 * offence only restarts the count. icansee holds the units this one sees and whoseeme the units
 * that see it. addIcansee and rmIcansee keep the other role's whoseeme in step with icansee.
 */
package ares.logic.scene.movable;

import ares.logic.move.Dir;
import ares.logic.scene.Scene;
import ares.logic.scene.sPos.Position;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场景中可以移动的单位
 */
public abstract class MoveUnit extends Body{

	/**
	 * 角色id
	 */
	public abstract long getRoleId();
	 
	/**
	 * 周围最多显示多少人
	 */
	public abstract int getMaxShowNum();

	public boolean checkNeedCheckPos() {
		return needCheckPos;
	}

	public void setNeedCheckPos() {
		needCheckPos = true;
	}

	public void clearNeedCheckPos() {
		needCheckPos = false;
	}

	/**
	 * 速度校验
	 */
	private boolean checkValidSpeed(long curTick, int speed) {
		// Invisible units skip the check and pass.
		if (!checkVisible()) {
			return true;
		}

		// Speeds of 200 or more fail at once; speeds up to 90 pass without being counted.
		if (speed >= MAX_MOVE_SPEED) {
			Scene.logger.debug("这速度太大了\t" + speed);
			return false;
		}

		if (speed <= STANDARD_MOVE_SPEED) {
			// 检查通过
			return true;
		}

		// check 太快的记录，超过一定次数就剔下线。

		// 超过标准速度
		if (0 == overSpeedNum) {
			firstOverSpeedTime = curTick; // 首次超速的时间。
		}
		// Example: the first overspeed is at tick 1000 and the twentieth at tick 40000, which is
		// within 50000 ticks, so the role is kicked. If the twentieth came at tick 60000, the
		// count and start tick would only reset.
		overSpeedNum++;
		if (overSpeedNum >= MAX_OVERSPEED_NUM) {
			overSpeedNum = 0;
			// 检查首条请求到现在的时长。
			if (curTick - firstOverSpeedTime < MAX_OVERSPEED_ELAPSE) {
				// 踢下线。
				Scene.logger.error("角色 " + getRoleId() + " 累计超速了，踢掉。");
				firstOverSpeedTime = 0;
				Onlines.getInstance().kick(((Role) this).getRoleId(), 2052);
				return false;
			}
			firstOverSpeedTime = 0;
		}
		return true;
	}

	/**
	 * 检验移动
	 */

	public boolean checkValidMove(List<Position> posList, Position destPos, long curTick, int length) {

		if (!checkVisible()) {
			return true;
		}
		// A unit with no scene fails; otherwise the scene's path check from posList to destPos
		// decides.
		if (null == getScene()) {
			return false;
		}

		if (!getScene().checkPath(posList, destPos)) {
			Scene.logger.info("角色 " + getRoleId() + "路径上 ：" + posList.toString() + "有阻挡点，被拉回（地图ID =" + getScene().getMapId() + " ）");
			return false;
		}

		return true;
	}

	public boolean checkValidFrequency(long curTick) {
		// checkSpeed is static, so switching it off turns off frequency checks for every unit.
		if (!checkSpeed) {
			return true;
		}
		// A call less than 500 ticks after the previous passing call counts as too frequent.
		// Twenty such calls within 10000 ticks of the first one kick the role; otherwise the
		// window restarts.
		if (curTick - moveCheckTime < 500) {
			// 请求过于频繁了。
			if (0 == badFrequencyNum) {
				firstBadFrequencyTime = curTick;
			}
			badFrequencyNum++;

			if (badFrequencyNum >= MAX_BADSPEED_NUM) {
				badFrequencyNum = 0;
				if (curTick - firstBadFrequencyTime < 10000) {
					Scene.logger.error("角色 " + getRoleId() + " checkmove频率过快，踢掉。");
					firstBadFrequencyTime = 0;
					Onlines.getInstance().kick(((Role) this).getRoleId(), 2052);
					return false;
				}
				firstBadFrequencyTime = 0;
			}
		}
		// Set on every passing call, including too-frequent ones, so each gap is measured from the
		// last call that passed.
		moveCheckTime = curTick;
		return true;
	}

	public void confirmCurPosition() {
	}

	public void confirmPositionTo(Position destPos) {
	}

	/**
	 * @return 看到的玩家 (Long,SeeRole)
	 */

	public Map<Long, SeeRole> getIcansee() {
		return icansee;
	}

	public Map<Long, SeeRole> getWhoseeme() {
		return whoseeme;
	}

	/**
	 * Returns only the entries whose isByClientSee is true, keyed by the wrapped role's id;
	 * getClientNotSee returns the other part of icansee.
	 */
	public Map<Long, Role> getClientWhoseeme() {
		Map<Long, Role> results = new HashMap<Long, Role>();

		for (SeeRole sr : whoseeme.values()) {
			if (sr.isByClientSee()) {
				Role r = sr.getWrapped();
				results.put(r.getRoleId(), r);
			}
		}
		return results;
	}

	public Map<Long, Role> getClientICansee() {
		Map<Long, Role> results = new HashMap<Long, Role>();

		for (SeeRole sr : icansee.values()) {
			if (sr.isByClientSee()) {
				Role r = sr.getWrapped();
				results.put(r.getRoleId(), r);
			}
		}
		return results;
	}

	public Map<Long, SeeRole> getClientNotSee() {
		Map<Long, SeeRole> results = new HashMap<Long, SeeRole>();

		for (SeeRole sr : icansee.values()) {
			if (!sr.isByClientSee()) {
				results.put(sr.getRoleId(), sr);
			}
		}
		return results;
	}

	/**
	 * 添加一个单位到看到的列表里
	 * 
	 * @param r
	 *            要加的单位
	 * @param allSuc
	 *            直接添加进去，不判断可视条件
	 * @return 是否加进去
	 */

	public boolean addIcansee(Role r, boolean allSuc) {
		if (r == this) {
			return false;
		}

		// 婚礼中的角色无视人数限制
		if (allSuc || icansee.size() < getMaxShowNum() || r.isMarring()) {
			// In this scene the only roles added are a teammate with the same positive team id or
			// a role with team index 1. Any other role gets false, even with allSuc.
			if (onlySeeTeamLeader() && this instanceof Role) {
				Role me = (Role) this;
				// 暗殺場景只看同隊成員和隊長
				if (r.getTeamId() > 0L && me.getTeamId() > 0L && r.getTeamId() == me.getTeamId())
				{
					//同隊
					icansee.put(r.getRoleId(), r.createSeeRole());
					r.whoseeme.put(me.getRoleId(),me.createSeeRole());
					return true;
				}
				if (r.getTeamIndex() == 1)	{
					icansee.put(r.getRoleId(), r.createSeeRole());
					r.whoseeme.put(me.getRoleId(), me.createSeeRole());
					return true;
				}	
			} else {
				icansee.put(r.getRoleId(), r.createSeeRole());
				if (this instanceof Role) { // 同时加入对方的被看列表
					Role me = (Role) this;
					r.whoseeme.put(me.getRoleId(), me.createSeeRole());
				}
				return true;
			}
		}

		return false;
	}

	public boolean onlySeeTeamLeader() {
		// True only for scene 1061; getScene must not be null here.
		if (getScene().getSceneId() != 1061L)	{ //暗殺場景遮罩
			return false;
		}	return true;	
	}

	/**
	 * 从看到的列表里删除一个玩家
	 */

	boolean rmIcansee(Role r) {
		// 婚礼中的角色不能从看到的列表里删除
		if (r.isMarring()) {
			return false;
		}

		SeeRole old = icansee.remove(r.getRoleId());
		if (null != old) {
			if (this instanceof Role) {
				Role me = (Role) this;

				r.whoseeme.remove(me.getRoleId());
			}
			return true;
		}
		return false;
	}

	/**
	 * 是否开启抗加速，定为 static 可在运行时，动态调整关闭与开启。
	 */
	public static volatile boolean checkSpeed = true;
	
	void clearIcansee() {
		icansee.clear();
	}

	void clearWhoseeme() {
		whoseeme.clear();
	}

	protected final Map<Long, SeeRole> icansee = new HashMap<Long, SeeRole>();// 看到的玩家
	protected final Map<Long, SeeRole> whoseeme = new HashMap<Long, SeeRole>();// 被那些玩家看到

	MoveUnit(long uid, String nm, Scene s, Position p, Dir d) {
		super(uid, nm, s, p, d);
	}

	/**
	 * Per-unit counters and first-offence ticks for the speed and frequency checks, reset to zero
	 * when a window ends.
	 */
	private int overSpeedNum = 0;
	private long firstOverSpeedTime;

	private boolean needCheckPos;
	private long moveCheckTime = 0;
	private long firstBadFrequencyTime = 0;
	private int badFrequencyNum = 0;

	private static final int MAX_MOVE_SPEED = 200;

	private static final int MAX_OVERSPEED_NUM = 20;
	private static final int MAX_OVERSPEED_ELAPSE = 50 * 1000;
	private static final int CHECK_INTERVAL = 500;
	private static final int MAX_BADSPEED_NUM = 20;

	/**
	 * 标准的移动速度
	 */
	public static final int STANDARD_MOVE_SPEED = 90;

	/**
	 * 步长
	 */
	public static final int PERSTEP_PIX = 45;
}
