package ares.logic.main;

import ares.logic.EnumerManager;
import ares.logic.ForbidInfo;
import ares.logic.game.SIDSealedConfig;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.DataBetweenAuAnyAndGS;
import gnet.DeliveryManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

import xbean.AUUserInfo;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Properties;

/**
 * 封禁管理
 */
public class ForbidManager {
	
	/**
	 * Action codes carried in ForbidInfo.action. hand only acts on replies whose action is
	 * FORBID_USERID.
	 */
	public static final int FORBID_USERID = 2;		//禁止账号
	public static final int FORBID_MAC = 3;         //禁止mac
	public static final int FORBID_IP = 4;			//禁止ip
	
	public static final Logger logger = Logger.getLogger(ForbidManager.class);
	
	
	private ForbidManager() {}
		
	/**
	 * Keyed and valued by role id. The concurrent map lets add, remove and lookup run without
	 * extra locking.
	 */
	private final static Map<Long, Long> whites = new ConcurrentHashMap<Long, Long>();
	
	/**
	 * Reports exactly one more offence (count 1) for the role.
	 */
	public static void shutup(final long roleId) {
		CommonUtil.executeProcedure(new PShutup(roleId, 1));
	}
	
	public static void login(final long roleId) {
		CommonUtil.executeProcedure(new PLoginCheck(roleId));
	}
	
	public static void clear(final long roleId) {
		CommonUtil.executeProcedure(new PClear(roleId));
	}
	
	/**
	 * 是否是白名单
	 * @param roleId
	 * @return
	 */
	public static boolean inWhites(final long roleId) {
		return whites.containsKey(roleId);
	}
	
	/**
	 * 添加到白名单
	 * @param roleId
	 */
	public static void addToWhite(final long roleId) {
		whites.put(roleId, roleId);
	}
	
	/**
	 * 移除白名单
	 * @param roleId
	 */
	public static void removeToWhite(final long roleId) {
		whites.remove(roleId);
	}
	
	/**
	 * 处理AU返回的登录检查结果
	 * @throws MarshalException 
	 */
	public static void hand(DataBetweenAuAnyAndGS data) throws MarshalException {
		ForbidInfo info = new ForbidInfo();
		// A malformed payload throws MarshalException to the caller.
		info.unmarshal(new OctetsStream(data.info));
		if (FORBID_USERID == info.action) {
			// Param keys are: 2 for role id, and 3, 4, 5 for the account, ip and mac offence
			// counts. A blank role id drops the reply. A non-numeric one throws
			// NumberFormatException.
			String roleid = info.paras.get(2);
			if (CommonUtil.isEmpty(roleid)) {
				logger.error("ForbidManager:hand,roleid=null");
				return;
			}
			long roleId = Long.valueOf(roleid);
			String userIdShutupNum = info.paras.get(3);
			String ipShutupNum = info.paras.get(4);
			String macShutupNum = info.paras.get(5);
			// A missing count is zero. For example, only key 3 = "2" gives 2, 0, 0.
			int userNum = CommonUtil.isEmpty(userIdShutupNum) ? 0 : Integer.valueOf(userIdShutupNum);
			int ipNum = CommonUtil.isEmpty(ipShutupNum) ? 0 : Integer.valueOf(ipShutupNum);
			int macNum = CommonUtil.isEmpty(macShutupNum) ? 0 : Integer.valueOf(macShutupNum);
			int userId = Properties.selectUserid(roleId);
			AUUserInfo uInfo = Auuserinfo.select(userId);
			if (null == uInfo) {
				logger.error("hand:不存在userinfo,userid=" + userId + ",roleid=" + roleId);
				return;
			}
			// The forbid state is looked up by account, login ip and mac together.
			Forbid forbid = Forbid.getForbid(userId, uInfo.getLoginip(), uInfo.getMac(), false);
			forbid.loginReturn(roleId, userNum, ipNum, macNum);
		}
	}
	
	/**
	 * Keeps the configs for target whose inclusive [shoutuptimesmin, shoutuptimesmax] range
	 * contains num, one per type. If two match on the same type, the later one in iteration order
	 * wins.
	 */
	public static Map<Integer, SIDSealedConfig> getConfigs(int target, int num) {
		Map<Integer, SIDSealedConfig> result = new HashMap<Integer, SIDSealedConfig>();
		for (SIDSealedConfig conf : ConfigManager.getInstance().getConf(SIDSealedConfig.class).values()) {
			if (conf.target  == target && num >= conf.shoutuptimesmin && num <= conf.shoutuptimesmax) {
				result.put(conf.type, conf);
			}
		}
		return result;
	}
	
	/**
	 * Returns null when the role's account has no AUUserInfo. Every caller then fails its
	 * procedure without sending anything.
	 */
	private static DataBetweenAuAnyAndGS createDataBetweenAuAnyAndGS(long roleId, int action, Map<Integer, String> paras) {
		int userId = Properties.selectUserid(roleId);
		AUUserInfo uInfo = Auuserinfo.select(userId);
		if (null == uInfo) {
			logger.error("createDataBetweenAuAnyAndGS:不存在userinfo,userid=" + userId + ",roleid=" + roleId);
			return null;
		}
		DataBetweenAuAnyAndGS snd = new DataBetweenAuAnyAndGS();
		snd.qtype = 1000;
		snd.flag = 2;
		snd.userid = userId;
		ForbidInfo info = new ForbidInfo();
		info.action = action;
		info.ip = uInfo.getLoginip();
		info.mac = uInfo.getMac();
		info.userid = userId;
		if (null != paras) {
			info.paras.putAll(paras);
		}
		snd.info = info.marshal(new OctetsStream());
		return snd;
	}
	
	private static class PLoginCheck extends Procedure {
		
		private final long roleId;
		
		public PLoginCheck(long roleId) {
			this.roleId = roleId;
		}

		@Override
		protected boolean process() throws Exception {
			Map<Integer, String> paras = new HashMap<Integer, String>();
			// Action 1 asks for a login check. Only the role id goes out, under key 2, which hand
			// reads back from the reply.
			paras.put(2, String.valueOf(roleId));
			DataBetweenAuAnyAndGS snd = createDataBetweenAuAnyAndGS(roleId, 1, paras);
			if (null == snd) {
				return false;
			}
			DeliveryManager.getInstance().send(snd);
			return true;
		}
	}
	
	public static class PShutup extends Procedure {
		
		private final long roleId;
		
		private final int addNum;
		
		public PShutup(long roleId, int addNum) {
			this.roleId = roleId;
			this.addNum = addNum;
		}

		@Override
		protected boolean process() throws Exception {
			int lv = Properties.selectLevel(roleId);
			// Roles at or above FENGJIN_LEVEL_MAX are never reported.
			if (lv >= EnumerManager.getIntegerValue("FENGJIN_LEVEL_MAX")) {
				return false;
			}
			Map<Integer, String> paras = new HashMap<Integer, String>();
			// Key 1 carries how many offences to add under action 3.
			paras.put(1, String.valueOf(addNum));
			DataBetweenAuAnyAndGS snd = createDataBetweenAuAnyAndGS(roleId, 3, paras);
			if (null == snd) {
				return false;
			}
			DeliveryManager.getInstance().send(snd);
			return true;
		}
	}
	
	public static class PClear extends Procedure {
		
		private final long roleId;
		
		public PClear(long roleId) {
			this.roleId = roleId;
		}

		@Override
		protected boolean process() throws Exception {
			int userId = Properties.selectUserid(roleId);
			AUUserInfo uInfo = Auuserinfo.select(userId);
			// The local forbid state is lifted before action 4 is sent.
			Forbid.getForbid(userId, uInfo.getLoginip(), uInfo.getMac(), false).unforbid();
			DataBetweenAuAnyAndGS snd = createDataBetweenAuAnyAndGS(roleId, 4, null);
			if (null == snd) {
				return false;
			}
			DeliveryManager.getInstance().send(snd);
			return true;
		}
	}

}
