/*
 * Runs one wedding procession from its start to the ceremony. The constructor takes a snapshot of
 * both roles and of the persisted order counters, then builds a Mover along the path for the marry
 * type. tick, which checkThread expects to run on the owning MarryThread, first enforces the time
 * cap. Once the Baitang is processed it hands every tick to the Baitang. Until then it resumes
 * movement, advances the mover and, for type 2 only, sends notices, throws sweets and triggers one
 * rob event. stopMove records why and when the car stopped, and tryStartMove reads those two
 * fields to decide when it may move again.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.friends.SMarryCarDst;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.msg.Message;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xbean.MarryInfo;
import xbean.MarryOrderInfo;

import xdb.Procedure;

public class MarryField {

	private final long leaderId, mateId;
	private final String roleName, mateName;
	private final int sex, mateSex;
	private final int shape, mateShape;
	private final int marryType;
	/**
	 * Index of this wedding's MarryOrderInfo in MarrySys, where the sweet-throw and rob counters
	 * are persisted.
	 */
	private final int order;

	private final long startTime;

	private final Baitang baitang;
	private final MarryContext.MarryThread marryThread;

	/**
	 * Field initializers run before this body, so the values read here from the order info replace
	 * the 0 defaults of happySweetNum and robNum.
	 */
	public MarryField(long roleId, long mateId, MarryContext.MarryThread marryThread) {
		this.startTime = WorldTime.getInstance().getTimeInMillis();
		this.baitang = new Baitang(this);
		this.leaderId = roleId;
		this.mateId = mateId;
		this.marryThread = marryThread;

		PropRole propRole = PropRole.getPropRole(roleId, false);
		roleName = propRole.getName();
		sex = propRole.getSex();

		PropRole mateRole = PropRole.getPropRole(mateId, false);
		mateName = mateRole.getName();
		mateSex = mateRole.getSex();

		shape = propRole.getShape();
		mateShape = mateRole.getShape();

		MarryInfo marryInfo = MarryRole.getMarryRole(roleId, false).getxMarrayInfo();
		marryType = marryInfo.getMarrytype();
		order = marryInfo.getOrder();

		MarrySys marrySys = MarrySys.getMarrySys(false);
		MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(order);
		// Restoring the persisted counters means a wedding that already robbed once (robNum 1)
		// never robs again.
		this.happySweetNum = orderInfo.getThrowhappysweetnum();
		this.robNum = orderInfo.getRobmarrynum();

		// The first rob attempt falls about 60 to 120 seconds after start, for example start plus
		// 90000 ms.
		this.robTime = this.startTime + Misc.getRandomBetween(60000, 120000);

		// Speed is MARRY_CAR_SPEED times 1000. On END the car stops with MARRYEND, which schedules
		// the ceremony. On WHEEL, at a turn, it broadcasts the new destination and runs any
		// deferred rob.
		mover = new Mover(roleId, EnumerManager.getFloatValue("MARRY_CAR_SPEED") * 1000, 1002,
				MarryManager.getPath(marryType), new Mover.PathHandler() {
					@Override
					public void handle(REASON reason) {
						if (reason == REASON.END) {
							stopMove(StopReason.MARRYEND);
						} else if (reason == REASON.WHEEL) {
							wheel();
						} else {
							MarryManager.logger.warn("未处理的PathHandler.REASON:" + reason.name());
						}
					}
				});

		if (this.isSuperMarry()) {// 拦轿
			Message.broadcastMsgNotify(161998, 0,
					Message.getStringList(roleName, mateName), 4, new OctetsStream());
		} else {
			Message.broadcastMsgNotify(161997, 0,
					Message.getStringList(roleName, mateName), 4, new OctetsStream());
		}
		MarryManager.logger.info("角色[" + roleName + "," + mateName + "]开始结婚游行, marryType:" + marryType);
		MarryManager.logger.info("抢亲将会在" + TimeUtils.getFormatTime(robTime) + "时触发");
	}

	public void addCmd(MarryCmd cmd) {
		marryThread.addCmd(cmd);
	}

	/**
	 * Only logs and dumps the stack; it does not stop a call made from the wrong thread.
	 */
	private void checkThread() {
		if (Thread.currentThread() != this.marryThread) {
			MarryManager.logger.warn("Not operator at marryThread:");
			Thread.dumpStack();
		}
	}

	/**
	 * now is set first because every try step compares against it. Each step has its own guard so
	 * that one exception does not skip the later steps.
	 */
	public void tick() {
		this.now = WorldTime.getInstance().getTimeInMillis();
		if (this.tryForceEnd())
			return;

		try {
			this.tryStartBaitang();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// While the ceremony runs, movement, notices, sweets and robbing are all skipped.
			if (this.baitang.prcessed()) {
				this.baitang.tick(now);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.tryStartMove();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.mover.tick(now);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.trySendMsg();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.tryThrowHappySweet();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.tryRobMarry();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public Position getCurPosition() {
		return mover.getCurPosition();
	}

	public Position getDst() {
		return mover.getDst();
	}

	public Position getLast() {
		return mover.getLast();
	}

	public boolean inThis(long roleId) {
		return leaderId == roleId || mateId == roleId;
	}

	public boolean isSuperMarry() {
		return 2 == marryType;
	}

	private boolean tryForceEnd() {
		// 15 * 60 * 1000 = 900000 ms after construction the wedding is stopped, whatever state it
		// is in.
		if (now - this.startTime > 15 * 60 * 1000) {// 强制结束
			MarryContext.getInstance().stopMarry(this, "服务器时间超过婚礼最长时间");
			return true;
		}
		return false;
	}

	/**
	 * Submits both procedures and logs how long the whole wedding took.
	 */
	void marryEnd() {
		new PStartMarryCG(leaderId, mateId).submit();

		new PMarrySuccess(leaderId).submit();

		long now = WorldTime.getInstance().getTimeInMillis();
		MarryManager.logger.info("婚礼结束，进行时长:" + (now - startTime));
	}

	private void wheel() {
		Onlines.getInstance().broadcast(this.createSMarryCarDst());
		if (delayRob) {
			delayRob = false;
			MarryManager.logger.info("转弯处理抢亲");
			startRob();
		}
	}

	/*************
	 * 原拦轿系统
	 *************/

	private long lastSendMsgTime = WorldTime.getInstance().getTimeInMillis();
	private long now;

	// 原拦轿系统
	private void trySendMsg() {
		if (!this.isSuperMarry()) {
			return;
		}
		checkThread();

		// While the car is stopped for a rob, the periodic notice is the rob message; otherwise it
		// is the watch message.
		if (canSendMsg()) {
			if (isMoving() || stopReason != StopReason.ROBNPC) {
				sendWatchMsg();
			} else {
				sendRobMsg();
			}
		}
	}

	private boolean canSendMsg() {
		// For example, a frequency of 30 needs more than 30000 ms since the last notice of either
		// kind.
		return now - lastSendMsgTime > EnumerManager.getIntegerValue("MARRY_NOTICE_FREQUENCY") * 1000L;
	}

	private void sendWatchMsg() {
		lastSendMsgTime = now;
		Message.broadcastMsgNotify(161999, 0, Message.getStringList(roleName, mateName), 4,
				new OctetsStream());
	}

	/********************
	 * 喜糖
	 ********************/

	private long lastThrowSweetTime = WorldTime.getInstance().getTimeInMillis();
	private long throwSweetTime = Long.MAX_VALUE;
	private int happySweetNum = 0;

	// 掉喜糖
	private final Map<Long, Long> happySweetNpcs = new ConcurrentHashMap<>();

	/**
	 * Works in two phases. The first call stops the car and sets throwSweetTime to now + 2000. A
	 * later tick past that time throws the sweets. The first check comes before the moving and
	 * type checks because the car is stopped while the throw is pending.
	 */
	private void tryThrowHappySweet() {
		if (now > throwSweetTime) {
			throwSweetTime = Long.MAX_VALUE;
			throwHappySweet();
			return;
		}
		if (!isMoving()) {
			return;
		}
		if (!this.isSuperMarry()) {
			return;
		}
		if (now - this.startTime < EnumerManager.getIntegerValue("MARRY_CANDY_FIRSTTIME") * 1000L) {
			return;
		}
		// happySweetNum starts from the persisted count, so throws made before a rebuild count
		// toward the limit.
		if (happySweetNum >= EnumerManager.getIntegerValue("MARRY_CANDY_TIMES")) {
			return;
		}
		long frequency = EnumerManager.getIntegerValue("MARRY_CANDY_FREQUENCY") * 1000L;
		if (now - lastThrowSweetTime < frequency) {
			return;
		}
		this.throwSweetTime = now + 2000L;
		// The frequency is measured from the moment the car is due to resume. With a stop time of
		// 10 s and a frequency of 60 s, a stop at t allows the next throw only after t + 70 s.
		lastThrowSweetTime = now + EnumerManager.getIntegerValue("MARRY_CANDY_STOPTIME") * 1000L;
		stopMove(StopReason.THROWHAPPYSWEET);
	}

	private void throwHappySweet() {
		checkThread();
		List<Long> npcKeys = MarryManager.throwHappySweet(EnumerManager.getIntegerValue("MARRY_CANDY_MODEL"),
				EnumerManager.getIntegerValue("MARRY_CANDY_NUM"), this);
		addSweetNpcs(npcKeys);
		happySweetNum++;

		// 同步其活动动态
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				MarrySys marrySys = MarrySys.getMarrySys(false);
				MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(order);
				orderInfo.setThrowhappysweetnum(orderInfo.getThrowhappysweetnum() + 1);
				return true;
			}
		}.submit();

		MarryManager.logger.info("系统撒喜糖:" + npcKeys);
	}

	public void copyHappySweetNpcs(Map<Long, Long> dst) {
		dst.putAll(this.happySweetNpcs);
	}

	public boolean haveThisSweet(long npcKey) {
		return this.happySweetNpcs.containsKey(npcKey);
	}

	/**
	 * Each key maps to itself, so the map is used as a set.
	 */
	public void addSweetNpcs(List<Long> npcKeys) {
		for (long npcKey : npcKeys) {
			this.happySweetNpcs.put(npcKey, npcKey);
		}
	}

	public void removeSweetNpc(long npcKey) {
		this.happySweetNpcs.remove(npcKey);
	}

	/********************
	 * 抢亲
	 ********************/

	private int robNum = 0;
	/**
	 * Set by removeRobNpc when the last rob NPC is removed; tryStartMove reads it to end the rob
	 * stop early.
	 */
	private volatile boolean afterRobMove = false;
	private final Map<Long, Long> robNpcs = new ConcurrentHashMap<>();
	private final long robTime;// 第一次随机到这个时间时尝试
	private boolean delayRob = false;

	private void tryRobMarry() {
		if (!this.isSuperMarry()) {
			return;
		}
		if (robNum >= 1) {// 只能抢一次
			return;
		}
		if (this.robTime > now) {
			return;
		}
		// While a rob is deferred, only wheel may start it.
		if (delayRob) {
			return;
		}
		// 判断前方距离
		if (disOver()) {
			delayRob = true;
			MarryManager.logger.info("前方距离不够创建抢亲NPC，等拐弯后再创建");
			return;
		}
		startRob();
	}

	/**
	 * True when the straight distance to the current path target is too short to place the NPCs.
	 * For example, forward 5 and range 3 give a threshold of 8000.
	 */
	private boolean disOver() {
		int dis = getCurPosition().getDirectDistance(getDst());
		return dis < 1000 * (EnumerManager.getDoubleValue("MARRY_NPC_FORWARD") + EnumerManager.getDoubleValue("MARRY_NPC_RANGE"));
	}

	/**
	 * Spawns the NPCs, counts and persists the rob, stops the car and sends the first rob notice.
	 */
	private void startRob() {
		checkThread();
		// 刷抢亲NPC，并停车
		createRobNpc();
		robNum++;

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				MarrySys marrySys = MarrySys.getMarrySys(false);
				MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(order);
				orderInfo.setRobmarrynum(orderInfo.getRobmarrynum() + 1);
				return true;
			}
		}.submit();

		stopMove(StopReason.ROBNPC);
		sendRobMsg();

		MarryManager.logger.info("抢亲开始:" + robNpcs.keySet());
	}

	private void sendRobMsg() {
		Message.broadcastMsgNotify(162000, 0, Message.getStringList(roleName, mateName),
				4, new OctetsStream());
		// Resets the notice timer so that periodic rob notices are counted from this one.
		lastSendMsgTime = now;
	}

	/**
	 * Positions come from MarryManager.randomPositon between the current position and the
	 * destination, with last passed as null. Each NPC lives for MARRY_ROB_DURATION seconds, the
	 * same limit tryStartMove uses to resume.
	 */
	private void createRobNpc() {
		int npcId = EnumerManager.getIntegerValue("MARRY_ROB_NPCID");
		long time = EnumerManager.getIntegerValue("MARRY_ROB_DURATION") * 1000L;

		Position cur = getCurPosition();
		Position last = null;
		Position dst = getDst();
		for (int i = 0; i < EnumerManager.getIntegerValue("MARRY_ROB_NUM"); i++) {
			long npcKey = SceneNpcManager.getInstance().getNextId();
			Dir dir = SceneNpcManager.randomNpcDir();
			SceneNpcManager.createNpcByPos(npcKey, npcId, null, 1002, MarryManager.randomPositon(cur, last, dst), dir.x,
					dir.z, time);
			robNpcs.put(npcKey, npcKey);
		}
	}

	/**
	 * Zeroing lastStopMoveTime makes now - 0 exceed the rob duration, so the next tick resumes the
	 * car.
	 */
	public void gmEndRob() {
		if (isMoving()) {
			return;
		}
		if (stopReason != StopReason.ROBNPC) {
			return;
		}
		this.lastStopMoveTime = 0;
	}
	
	public void copyRobNpcs(Map<Long, Long> dst) {
		dst.putAll(this.robNpcs);
	}
	
	public boolean haveThisRobNpc(long npcKey) {
		return this.robNpcs.containsKey(npcKey);
	}
	
	/**
	 * Emptying the map sets afterRobMove, and the next tick resumes with the early-end trigger.
	 */
	public void removeRobNpc(long npcKey) {
		this.robNpcs.remove(npcKey);
		if (this.robNpcs.isEmpty()) {
			// 解锁
			afterRobMove = true;
			Message.broadcastMsgNotify(162001, 0,
					Message.getStringList(roleName, mateName));
		}
	}

	private volatile long lastStopMoveTime = 0;
	private StopReason stopReason;
	private final Mover mover;

	/**
	 * The car resumes only from a stop it recognises. After MARRYEND no branch matches, so the car
	 * stays stopped for the ceremony.
	 */
	private boolean tryStartMove() {
		if (isMoving()) {
			return false;
		}
		checkThread();
		boolean canMove = false;
		String trigger = "";
		if (stopReason == StopReason.THROWHAPPYSWEET) {
			if (now - lastStopMoveTime > EnumerManager.getIntegerValue("MARRY_CANDY_STOPTIME") * 1000L) {
				canMove = true;
				trigger = "撒喜糖结束";
			}
		} else if (stopReason == StopReason.ROBNPC) {
			if (this.afterRobMove) {
				canMove = true;
				trigger = "抢亲提前结束";
			} else if (now - lastStopMoveTime > EnumerManager.getIntegerValue("MARRY_ROB_DURATION") * 1000L) {
				canMove = true;
				trigger = "抢亲时间到上限";
			}
			// Runs on every tick of a rob stop, so the sweet frequency is counted from when the
			// rob ends.
			lastThrowSweetTime = now;
		} else if (null == stopReason) {// 不是其他停止移动,只可能是刚开始
			canMove = true;
			trigger = "婚礼开始";
		}
		if (canMove) {
			startMove(trigger);
		}
		return canMove;
	}

	public boolean isMoving() {
		return mover.isMoving();
	}

	private void startMove(String trigger) {
		checkThread();
		MarryManager.logger.info("开始移动,trigger：" + trigger);
		mover.startMove();
		Onlines.getInstance().broadcast(this.createSMarryCarDst());
	}

	/**
	 * The first field is 1 when moving and 0 when stopped, and the destination is the mover's
	 * current target.
	 */
	public SMarryCarDst createSMarryCarDst() {
		return new SMarryCarDst(this.isMoving() ? 1 : 0, getDst().toProtocolPos());
	}

	/**
	 * now is the value from the latest tick, so lastStopMoveTime follows tick time.
	 */
	public void stopMove(StopReason reason) {
		checkThread();
		mover.stopMove(reason.name());
		lastStopMoveTime = now;
		stopReason = reason;
		if (StopReason.MARRYEND == reason) {
			// The ceremony starts 6000 ms after the car reaches the end of its path.
			startBaitangTime = now + 6000;
		}
		MarryManager.logger.info("停止移动,trigger：" + reason.name());

	}

	public enum StopReason {
		MARRYEND, THROWHAPPYSWEET, ROBNPC
		;
	}

	private long startBaitangTime = Long.MAX_VALUE;
	private int endNum;

	/**
	 * Resetting to Long.MAX_VALUE makes the start run once.
	 */
	private void tryStartBaitang() {
		if (now >= startBaitangTime) {
			this.startBaitangTime = Long.MAX_VALUE;
			this.baitang.start(-1L, 1, "服务器走到拜堂地点");
		}
	}

	/**
	 * endNum counts every call. The wedding is stopped when the count reaches exactly 2.
	 */
	public void clientEndMarry(long roleId) {
		endNum++;
		MarryManager.logger.info("客户端结束婚礼,roleId:" + roleId + ",endNum:" + endNum);
		if (endNum == 2) {
			MarryContext.getInstance().stopMarry(this, "客户端触发");
		}
	}

	public int getOrder() {
		return order;
	}

	public Baitang getBaitang() {
		return baitang;
	}

	public long getLeader() {
		return leaderId;
	}

	public long getOther() {
		return mateId;
	}

	public String getLeaderName() {
		return roleName;
	}

	public String getOtherName() {
		return mateName;
	}

	public int getLeaderSex() {
		return sex;
	}

	public int getOtherSex() {
		return mateSex;
	}

	public int getLeaderShape() {
		return shape;
	}

	public int getOtherShape() {
		return mateShape;
	}

	public int getMarryType() {
		return this.marryType;
	}
}
