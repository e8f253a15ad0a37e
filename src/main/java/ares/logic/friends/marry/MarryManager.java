/*
 * Static helpers that drive the marriage feature. At startup, init reloads pending divorce
 * applicants from the system record: it runs PDivorce at once for those whose wait is over and
 * schedules a DivorceTask for the rest. onVisitNpc picks which services the engagement NPC offers
 * from the role's marriage state, and onNpcService turns a chosen service into a submitted
 * transaction procedure. The remaining methods look up config-driven item and title ids, validate
 * custom title names, and spawn candy NPCs at randomized spots around a moving wedding procession.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.msg.Message;
import ares.logic.npc.SVisitNpc;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.StringValidateUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xbean.GiveMoneyInfos;
import xbean.MarryInfo;

import xdb.Executor;
import xdb.Procedure;

public class MarryManager {

	private MarryManager() {
	}

	public static final int SEX_MAN = 1;

	public static final int SEX_WOMAN = 2;

	private static final int ENGAGE_TITLE_MAN = 160;

	private static final int ENGAGE_TITLE_WOMAN = 159;

	private static final int MARRY_TITLE_MAN = 180;

	private static final int MARRY_TITLE_WOMAN = 179;

	/**
	 * 购买婚戒
	 */
	private static final int BUY_RING = 4087;

	/*
	 * 给情侣服务id
	 */
	private static final int ENGAGED = 4088;

	private static final int ENGAGED_CANCEL_NPC_SERVICEID = 4089;

	private static final int MARRY_NPC_SERVICEID = 9999999;
	private static final int DIVORCE_AGREEMENT_SERVICEID = 9999999;
	private static final int DIVORCE_FORCE_SERVICEID = 9999999;
	private static final int DIVORCE_CANCEL_SERVICEID = 9999999;
	private static final int UPDATETITLE_SERVICEID = 9999999;
	private static final int CONTINUE_MARRY_SERVICEID = 9999999;
	private static final int ROBMARRY_BATTLE_SERVICEID = 9999999;

	public static final int MARRY_ROBNUM = 1;

	public static final int MARRY_ROLENUM = 2;

	public static final int MARRYING_BUFF = 500565;

	public static final int MARRYING_MAX_TIME = 15 * 60 * 1000;

	public static final int MARRY_MAPID = 1002;

	public static final float MARRY_SUPER_X = 95.958f;

	public static final float MARRY_SUPER_Y = 1.657f;

	public static final float MARRY_SUPER_Z = 16.414f;

	public static final float MARRY_COMMON_X = 95.318f;

	public static final float MARRY_COMMON_Y = 0.121f;

	public static final float MARRY_COMMON_Z = 37.779f;

	public static final int BAITANG_TIME = 10000;

	public static final int THROWHAPPY_DELAY = 2;

	public static final int STARTBAITANG_DELAY = 6;

	public static final Logger logger = Logger.getLogger(MarryManager.class);

	private static List<Position> superPath = new ArrayList<Position>();

	private static List<Position> commonPath = new ArrayList<Position>();

	/**
	 * The context is initialised first, then each applicant in the read-only system record is
	 * handled, and paths are built last. calDivorceMilTime gives the remaining wait. A value of
	 * zero or less means the wait is already over, so the divorce is submitted now. Otherwise the
	 * task is scheduled for the time that is left.
	 */
	public static void init() {
		MarryContext.getInstance().init();
		Collection<Long> divorceRoles = MarrySys.getMarrySys(true).divorceRoles();
		for (long roleId : divorceRoles) {
			MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
			long divorceTime = marryRole.calDivorceMilTime();
			if (divorceTime <= 0) {
				new PDivorce(roleId).submit();
			} else {
				startDivorceTask(roleId, marryRole.getxMarrayInfo().getStartdivorcetime(), divorceTime);
			}
		}
		initPath();
	}
	
	public static int getBaitangStepTime(int step){
		return BAITANG_TIME;
	}

	private static void initPath() {
		List<Position> spath = new ArrayList<Position>();
		List<Position> cpath = new ArrayList<Position>();
		superPath = spath;
		commonPath = cpath;
	}

	public static void reload() {
		initPath();
	}

	/**
	 * Returns a fresh LinkedList copy so that a consumer such as Mover, which removes waypoints as
	 * it goes, never changes the shared list. marryType 2 selects the super path and any other
	 * value selects the common path.
	 */
	public static List<Position> getPath(int marryType) {
		if (2 == marryType) {
			return new LinkedList<Position>(superPath);
		}
		return new LinkedList<Position>(commonPath);
	}

	/**
	 * marryType 1 gets the normal jade whatever the sex. Any other type gets a luxury jade chosen
	 * by sex, and any sex other than SEX_MAN falls through to the female item.
	 */
	public static int findJadeItemId(int sex, int marryType) {
		if (marryType == 1) {
			return EnumerManager.getIntegerValue("MARRY_NORMAL_JADE");
		}
		if (MarryManager.SEX_MAN == sex) {
			return EnumerManager.getIntegerValue("MARRY_LUXURY_JADE_MALE");
		} else {
			return EnumerManager.getIntegerValue("MARRY_LUXURY_JADE_FEMALE");
		}
	}

	/**
	 * Returns 0 when sex is neither SEX_MAN nor SEX_WOMAN, in either mode.
	 */
	public static int findTitleId(int sex, boolean engage) {
		if (engage) {
			if (MarryManager.SEX_MAN == sex) {
				return ENGAGE_TITLE_MAN;
			} else if (MarryManager.SEX_WOMAN == sex) {
				return ENGAGE_TITLE_WOMAN;
			}
		} else {
			if (MarryManager.SEX_MAN == sex) {
				return MARRY_TITLE_MAN;
			} else if (MarryManager.SEX_WOMAN == sex) {
				return MARRY_TITLE_WOMAN;
			}
		}
		return 0;
	}

	/**
	 * divorceType 1 uses the agreed wait and every other type uses the forced wait. The configured
	 * value is multiplied by 60000 as a long before narrowing, so 30 becomes 1,800,000 ms.
	 */
	public static int getDivorceTime(int divorceType) {
		if (1 == divorceType) {
			return Conv.toInt(EnumerManager.getIntegerValue("DEVORCE_AGREED_WAITING") * 60000L);
		} else {
			return Conv.toInt(EnumerManager.getIntegerValue("DEVORCE_FORCE_WAITING") * 60000L);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////给情人//////////////////////////////////

	public static void onVisitNpc(final long roleId, int npcid, SVisitNpc snd) {
		try {
			// Only the configured engagement NPC gets marriage services. A role that is not loving
			// is offered ring purchase and engagement. Otherwise the first true state in the order
			// marrying, engaged, divorcing, married decides the offer. Any exception is printed
			// and swallowed, so services added before it stay in the reply.
			int loverno = EnumerManager.getIntegerValue("ENGAGEMENT_NPC");
			if (npcid == loverno) {
				MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
				if (!marryRole.isLoving()) {
					snd.services.add(BUY_RING);
					snd.services.add(ENGAGED);
				} else {
					if (marryRole.isLogicMarrying()) {
						// 继续婚礼
						snd.services.add(CONTINUE_MARRY_SERVICEID);
					} else if (marryRole.isEngageding()) {
						snd.services.add(ENGAGED_CANCEL_NPC_SERVICEID);
					} else if (marryRole.isDivorcing()) {
						MarryInfo marryInfo = marryRole.getxMarrayInfo();
						// In a divorce of type 2 the applicant may only cancel, while the other
						// spouse may force it or agree to it. For any other divorce type, either
						// spouse may only cancel.
						if (marryInfo.getDivorcetype() == 2) {
							if (marryInfo.getApplydivorceid() == roleId) {
								// 取消离婚
								snd.services.add(DIVORCE_CANCEL_SERVICEID);
							} else {
								// 强制离婚
								snd.services.add(DIVORCE_FORCE_SERVICEID);
								snd.services.add(DIVORCE_AGREEMENT_SERVICEID);
							}
						} else {
							// 取消离婚
							snd.services.add(DIVORCE_CANCEL_SERVICEID);
						}
					} else if (marryRole.isMarrayed()) {
						snd.services.add(MARRY_NPC_SERVICEID);
						snd.services.add(DIVORCE_FORCE_SERVICEID);
						snd.services.add(UPDATETITLE_SERVICEID);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true once a matching branch has submitted its procedure and false for unknown ids.
	 * The procedures run asynchronously, so the return value does not reflect whether the action
	 * succeeded. The lambda-style procedures use read-only role views and leave all checks to
	 * MarryRole.
	 */
	public static boolean onNpcService(final long roleId, int serviceId, long npcKey) {
		if (MARRY_NPC_SERVICEID == serviceId) {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					MarryRole.getMarryRole(roleId, true).sendMarryCondition();
					return true;
				}
			}.submit();
		} else if (DIVORCE_CANCEL_SERVICEID == serviceId) {
			// 取消离婚
			new PCancelDivorce(roleId, true).submit();
		} else if (DIVORCE_AGREEMENT_SERVICEID == serviceId) {
			// 协议离婚
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					MarryRole.getMarryRole(roleId, true).applyAgreementDivorce();
					return true;
				}
			}.submit();
		} else if (DIVORCE_FORCE_SERVICEID == serviceId) {
			// 强制离婚
			new PApplyDivorce(roleId, 2).submit();
		} else if (CONTINUE_MARRY_SERVICEID == serviceId) {
			// 继续婚礼
			new PRestartMarry(roleId).submit();
		} else if (ROBMARRY_BATTLE_SERVICEID == serviceId) {
			// 抢亲战斗
			new PRobMarryNpc(roleId, npcKey).submit();

		} else if (UPDATETITLE_SERVICEID == serviceId) {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					MarryRole.getMarryRole(roleId, true).tryUpdateTitleName();
					return true;
				}
			}.submit();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Checks run in order: empty, then too long against MARRY_TITLE_MAX, then the language filter,
	 * then the character check. The first failure sends its own notice and returns, so a caller
	 * sees at most one message per call.
	 */
	public static boolean validTitleName(long roleId, String name) {
		if (CommonUtil.isEmpty(name)) {
			Message.sendMsgNotify(roleId, 161399, null);
			return false;
		}

		if (name.length() > EnumerManager.getIntegerValue("MARRY_TITLE_MAX")) {
			// 过长
			Message.sendMsgNotify(roleId, 161979, null);
			return false;
		}

		int resultCode = LangueVersion.getLangueVersion().checkName(name, true);
		if (resultCode != 0) {
			// 无效
			Message.sendMsgNotify(roleId, 161980, null);
			return false;
		}

		if (!StringValidateUtil.checkValidName(name, true)) {
			// 无效
			Message.sendMsgNotify(roleId, 161980, null);
			return false;
		}

		return true;
	}

	public static void startDivorceTask(long applyId, long startDivorceTime, long milTime) {
		// The divorce fires after milTime ms on the xdb executor. The application's start time is
		// passed along with the applicant id.
		Executor.getInstance().schedule(new DivorceTask(applyId, startDivorceTime), milTime, TimeUnit.MILLISECONDS);
	}

	/**
	 * Spawns num candies near the procession's current position, biased toward its last waypoint
	 * or its destination by randomPositon. Keys are returned in creation order, and num of zero or
	 * less gives an empty list.
	 */
	public static List<Long> throwHappySweet(int npcId, int num, MarryField field) {
		List<Long> npcKeys = new LinkedList<Long>();
		for (int i = 0; i < num; i++) {
			long npcKey = createHappySweet(npcId,
					randomPositon(field.getCurPosition(), field.getLast(), field.getDst()));
			npcKeys.add(npcKey);
		}
		return npcKeys;
	}

	/**
	 * With last and dst both null, both distances stay 0, so 0 < 0 fails and the else branch sets
	 * far to null. The candy therefore lands at a purely random offset around cur.
	 */
	public static List<Long> throwHappySweet(int npcId, int num, Position cur) {
		List<Long> npcKeys = new LinkedList<Long>();
		for (int i = 0; i < num; i++) {
			long npcKey = createHappySweet(npcId, randomPositon(cur, null, null));
			npcKeys.add(npcKey);
		}
		return npcKeys;
	}

	private static long createHappySweet(int npcId, Position p) {
		// The lifespan is MARRY_CANDY_EXIST seconds converted to ms. Each candy gets a random
		// facing and is always placed on MARRY_MAPID.
		long npcKey = SceneNpcManager.getInstance().getNextId();
		long time = EnumerManager.getIntegerValue("MARRY_CANDY_EXIST") * 1000L;
		Dir dir = SceneNpcManager.randomNpcDir();
		SceneNpcManager.createNpcByPos(npcKey, npcId, null, MARRY_MAPID, p, dir.x, dir.z, time);
		return npcKey;
	}

	/**
	 * 
	 * @param cur
	 *            当前坐标
	 * @param last
	 *            上一个跟随点
	 * @param dst
	 *            终点
	 * @return
	 */
	public static Position randomPositon(Position cur, Position last, Position dst) {
		// Config distances are multiplied by 1000 to convert them into position units. The
		// result's Y is fixed at 0.
		int lastDis = 0;
		int dstDis = 0;
		if (null != last) {
			lastDis = cur.getDirectDistance(last);
		}
		if (null != dst) {
			dstDis = cur.getDirectDistance(dst);
		}

		// 离终点较近且比上一个跟随点更近时往回偏移, 否则往终点偏移
		int len = 0;
		Position far = null;
		// With FORWARD 2 and RANGE 1 the threshold is 3000. A destination 2500 away, while the
		// last waypoint is 4000 away, shifts the centre BEHIND*1000 toward last. Otherwise the
		// centre shifts FORWARD*1000 toward dst.
		if (dstDis < 1000
				* (EnumerManager.getDoubleValue("MARRY_NPC_FORWARD") + EnumerManager.getDoubleValue("MARRY_NPC_RANGE"))
				&& dstDis < lastDis) {
			far = last;

			len = (int) (EnumerManager.getDoubleValue("MARRY_NPC_BEHIND") * 1000);
		} else {
			far = dst;
			len = (int) (EnumerManager.getDoubleValue("MARRY_NPC_FORWARD") * 1000);
		}

		// 离跟随点的偏移距离
		Position center = null;
		// far is null when the chosen reference point was not supplied, and then the current
		// position is used as the centre.
		if (null == far) {
			center = cur;
		} else {
			center = cur.getPositionBetween(far, len);
		}
		// 再进行随机偏移
		int min = (int) (EnumerManager.getDoubleValue("MARRY_NPC_RANGE_MIN") * 1000);
		int max = (int) (EnumerManager.getDoubleValue("MARRY_NPC_RANGE") * 1000);
		// Each axis gets an offset of magnitude between RANGE_MIN and RANGE. The sign is then
		// flipped with probability 1/2, so the point never lands closer than min on either axis.
		int x = Misc.getRandomBetween(min, max);
		int z = Misc.getRandomBetween(min, max);

		if (Math.random() < 0.5) {
			x = -x;
		}
		if (Math.random() < 0.5) {
			z = -z;
		}
		return new Position(center.getX() + x, 0, center.getZ() + z);
	}

	public static boolean canGiveMoney(GiveMoneyInfos infos) {
		// A null record means no gifts have been given yet, so gifting is allowed. Otherwise it is
		// allowed while the recorded count is below MARRY_GIFT_MONEY_TIMES.
		if (null == infos) {
			return true;
		}
		if (infos.getInfos().size() >= EnumerManager.getIntegerValue("MARRY_GIFT_MONEY_TIMES")) {
			return false;
		}
		return true;
	}

}
