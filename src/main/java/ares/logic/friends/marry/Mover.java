/*
 * Simulates server-side movement of a role along a waypoint path, working out position by linear
 * interpolation from the leg start time and a per-millisecond speed. After startMove, each tick
 * checks whether the current leg's arrival time has passed. If so, it snaps to that waypoint and
 * either starts the next leg, reporting WHEEL, or stops at the path's end, reporting END. Moves
 * and stops are sent to the scene, with a position check at most every 500 ms of tick time.
 */
package ares.logic.friends.marry;

import ares.logic.GsClient;
import ares.logic.WorldTime;
import ares.logic.map.Position;
import ares.logic.util.TimeUtils;
import ares.maplogic.move.GCheckMove;
import ares.maplogic.move.GRoleMove;
import ares.maplogic.move.GRoleStop;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * 非线程安全, 请在单连接下操作
 *
 */

public class Mover {

	public interface PathHandler {
		public enum REASON {
			WHEEL, // 到达某个分段路径点
			END
		};

		void handle(REASON reason);
	}

	private final long roleId;

	private final long sceneId;

	/**
	 * Last waypoint actually reached; it is exposed for candy placement.
	 */
	private Position last;

	/**
	 * Start point of the current leg, used as the base for interpolation.
	 */
	private Position start;

	private Position dst;

	/**
	 * Authoritative position while stopped; it is updated on arrival and on stop.
	 */
	private Position cur;

	private boolean isMoving = false;

	private final float speed;

	private float speedx;

	private float speedz;

	private final PathHandler pathHandler;

	/**
	 * Waypoints still to visit after dst, consumed from the front.
	 */
	private final LinkedList<Position> path = new LinkedList<Position>();

	private long startMoveTime;

	/**
	 * World-time millisecond at which the current leg is due to finish.
	 */
	private long toDstTime;

	private long lastCheckMoveTime = 0;

	private boolean test = false;

	private static final Logger logger = Logger.getLogger(Mover.class);

	private static final int CHECK_MOVE_FREQUENCY = 500;

	/**
	 * 
	 * @param roleId
	 * @param speed
	 * @param sceneId
	 * @param path
	 * @param endHandler
	 *            实现注意尽量在tick线程中执行, 如有长时间执行或rpc操作直接提交到线程池中进行, 否则会阻塞主循环.
	 */
	public Mover(long roleId, float speed, long sceneId, List<Position> path, PathHandler endHandler) {
		// At least a start and one destination are needed. The first two points are taken as cur
		// and dst from an internal copy, so the caller's list is not changed.
		if (path.size() < 2) {
			throw new IllegalArgumentException("Path size < 2");
		}
		this.roleId = roleId;
		this.speed = speed;
		this.sceneId = sceneId;
		this.path.addAll(path);
		this.cur = this.path.removeFirst();
		this.dst = this.path.removeFirst();
		this.last = this.cur;

		this.pathHandler = endHandler;
	}

	/**
	 * now is compared against toDstTime, which comes from WorldTime, so ticks should use that
	 * clock.
	 */
	public void tick(long now) {
		if (!isMoving) {
			return;
		}
		tryChangeDir(now);
		tryCheckMove(now);
	}

	private void tryCheckMove(long now) {
		if (now - lastCheckMoveTime >= 500) {
			GsClient.sendToScene(new GCheckMove(roleId, getCurPosition().toProtocolPos(), sceneId));
			lastCheckMoveTime = now;
		}
	}

	private void tryChangeDir(long now) {
		// Arrival is judged by time, not position; any overshoot within a tick is discarded by
		// snapping cur to dst. At the path's end isMoving stays true but both speeds are zeroed,
		// so getCurPosition keeps yielding dst.
		if (now >= toDstTime) {
			log("移动到目标点:" + dst);
			// 到达目标点.
			cur = dst;
			last = dst;
			if (path.isEmpty()) {
				// 到达路径终点, 移动结束;
				log("移动到规划路径终点");
				start = dst;
				speedx = 0;
				speedz = 0;
				if (null != pathHandler) {
					pathHandler.handle(PathHandler.REASON.END);
				}
				return;
			}
			dst = path.removeFirst();
			if (null != pathHandler) {
				pathHandler.handle(PathHandler.REASON.WHEEL);
			}
			initStartMove();
		}
	}

	private void calSpeed() {
		// 换算成每毫秒的速度分量
		Vector2 dir = new Vector2(start, dst);
		// Speed is per second and is split along the leg's direction per ms. For example, speed
		// 1800 on a 3-4-5 direction gives speedx 1.08 and speedz 1.44.
		this.speedx = speed * dir.getX() / dir.getLength() / 1000f;
		this.speedz = speed * dir.getZ() / dir.getLength() / 1000f;
	}

	public boolean stopMove(String reason) {
		if (!isMoving) {
			logger.warn("在停止状态尝试停止, 原因：" + reason);
			return false;
		}
		// The interpolated position must be captured before isMoving is cleared, because
		// getCurPosition then returns cur.
		this.cur = calcCurPos();
		isMoving = false;
		GRoleStop snd = new GRoleStop();
		snd.roleid = roleId;
		snd.sceneid = sceneId;
		snd.pos = cur.toProtocolPos();
		GsClient.sendToScene(snd);
		log("停止移动,原因：" + reason + ",停在:" + cur);
		return true;
	}

	public boolean startMove() {
		if (isMoving) {
			logger.warn("在移动状态尝试移动");
			return false;
		}
		isMoving = true;
		// Resuming after stopMove restarts from cur toward the same dst, with fresh timing.
		initStartMove();
		return true;
	}

	private void initStartMove() {
		// Stopped movers skip leg setup, so a WHEEL advance while stopped would not send a move.
		if (!isMoving) {
			return;
		}
		start = cur;
		startMoveTime = WorldTime.getInstance().getTimeInMillis();
		calSpeed();
		// 计算到目标点的预计时间(秒)
		int dis = start.getDirectDistance(dst);
		// 转化为秒
		float needSecond = dis / speed;
		// For example, a distance of 9000 at speed 1800 needs 5 s, so toDstTime is startMoveTime +
		// 5000.
		toDstTime = startMoveTime + (long) (needSecond * 1000);
		// 发送移动协议
		GRoleMove move = new GRoleMove();
		move.roleid = roleId;
		move.sceneid = sceneId;
		move.srcpos = start.toProtocolPos();
		move.destpos = dst.toProtocolPos();
		GsClient.sendToScene(move);
		log("开始移动,start:" + start + ", dst:" + dst + "\t预计用时(S):" + needSecond);
	}

	public boolean isMoving() {
		return isMoving;
	}

	public Position getCurPosition() {
		if (!isMoving) {
			return cur;
		}
		return calcCurPos();
	}

	public Position getDst() {
		return dst;
	}

	private Position calcCurPos() {
		long period = WorldTime.getInstance().getTimeInMillis() - this.startMoveTime;
		// Offsets are truncated to int and Y is kept from the leg start.
		int dx = (int) (speedx * period);
		int dz = (int) (speedz * period);
		return new Position(start.getX() + dx, start.getY(), start.getZ() + dz);
	}

	private void log(String s) {
		logger.info(s);
		if (test) {
			System.out.println(TimeUtils.getFormatTime(WorldTime.getInstance().getTimeInMillis()) + s);
		}
	}

	public Position getLast() {
		return last;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

}
