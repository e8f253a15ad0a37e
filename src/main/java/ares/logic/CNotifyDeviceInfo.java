/*
 * Handles a client's report of device key/value pairs for an online role. Inside one xdb Procedure
 * it copies matching pairs onto the role's LogHead through reflected setters, queues the
 * role-login logs, and updates the account's stored client source and MAC. It then writes two
 * formatted logs (ids 176 and 177) and calls ForbidManager.login. The info list is both the wire
 * payload and the input to every processing step. Because unmarshal appends to info, it expects
 * the empty list that the no-arg constructor creates.
 */
package ares.logic;

import ares.log.LogDataType;
import ares.log.LogHead;
import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.main.ConfigManager;
import ares.logic.main.ForbidManager;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.EncodeBase64;
import ares.logic.util.InetAddressUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import xbean.AUUserInfo;

import xdb.Procedure;

import xtable.Auuserinfo;

// 通知：客户端向服务器上报设备基本信息
public class CNotifyDeviceInfo extends __CNotifyDeviceInfo__ {
	public static final int PROTOCOL_TYPE = 4390994;

	/**
	 * Client-supplied entries whose keys need not be unique; in doRoleLoginFormatLog a later
	 * duplicate key overwrites an earlier one in the map.
	 */
	public ArrayList<UserInfoUnit> info;

	/**
	 * Capitalizes the first character to build a setter suffix, e.g. key osversion gives
	 * Osversion, so process looks up setOsversion(String). An empty key throws
	 * IllegalStateException, which the caller's catch turns into a skipped entry.
	 */
	private String getSetMethodName(String key) {

		// 判断字符串是否为空
		if (key.length() == 0) {

			throw new IllegalStateException();

		}

		// 第一个字母转成大写
		return Character.toUpperCase(key.charAt(0)) + key.substring(1);

	}

	protected void process() {
		// A result of zero or below means the connection has no online role, so the report is
		// dropped without touching storage.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) { // 角色没在线
			return;
		}

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				PropRole pRole = PropRole.getPropRole(roleid, true);
				int userid = pRole.getUserid();
				AUUserInfo userinfo = Auuserinfo.get(userid);
				LogHead logHead = LogHead.getLogHead(roleid, false);
				// The IP always comes from the stored login IP; a client-sent ip key, in any
				// letter case, is skipped below so it cannot replace this value.
				logHead.setIp(userinfo.getLoginip());
				// 遍历info信息，存入LogHead实例下
				Method m;
				for (UserInfoUnit uiu : info) {
					try {
						m = null;
						if (uiu.key.equalsIgnoreCase("ip")) {// ip已在上面单独设置
							continue;
						}
						// Only keys that match a public LogHead setter taking one String are
						// applied. NoSuchMethodException or any invocation failure is swallowed,
						// so unknown keys are ignored one at a time without stopping the loop.
						m = LogHead.class.getMethod("set" + getSetMethodName(uiu.key), String.class);
						m.invoke(logHead, uiu.value);
					} catch (Exception e) {
						// 没有对应的set方法时忽略该字段
					}
				}

				// 角色登录行为日志
				final String roleName = pRole.getName();// 角色名
				final String roleClass = String.valueOf(pRole.getSchool());// 角色职业
				final String roleRace = "";// 角色种族职业->预留
				Properties2Role properties2Role = Properties2Role.getPropRole(roleid, true);
				// Records a Login event with a zero value and an empty race string; school is
				// passed both as text and as its raw value.
				LogDataType.PLAYROLE_REG_LOGIN_EXIT.logWhileCommit(roleid,
						LogDataType.PLAYROLE_REG_LOGIN_EXIT.LoginType.Login, (long) 0, roleName, roleClass, roleRace,
						pRole.getSchool(), pRole.getShape(), properties2Role.getSociatycard());

				// 定制角色登录日志
				LogDataType.CUSTOMIZE_ROLE_LOGIN.logWhileCommit(roleid);

				// Reads info again as a plain map, apart from the reflection above, so keys
				// without a LogHead setter still reach the formatted logs.
				doRoleLoginFormatLog(pRole, userinfo);

				ForbidManager.login(roleid);

				return true;
			}

		}.submit();
	}

	/**
	 * Fills one params map in two stages: device fields are logged under id 176, then login fields
	 * are added to the same map and logged under id 177, so the second call still carries every
	 * device field.
	 */
	private void doRoleLoginFormatLog(PropRole pRole, AUUserInfo useInfo) {
		// 先处理格式化日志
		Map<String, Object> params = LogUtil.putRoleBasicParams(pRole.getRoleId(), new HashMap<String, Object>());
		// 1将信息放入map
		Map<String, String> machineInfos = new HashMap<String, String>();
		for (UserInfoUnit uiu : info) {
			machineInfos.put(uiu.key, uiu.value);
		}
		// 将部分信息存入用户信息
		if (null != useInfo) {
			String appsrc = machineInfos.get("appsrc");
			useInfo.setClientsource(appsrc != null ? appsrc : "");
			String mac = machineInfos.get("deviceId1");
			if (mac != null) {
				mac = mac.replaceAll(":", "");
			}
			useInfo.setMac(mac != null ? new String(EncodeBase64.transform(mac.getBytes())) : "");
		}
		// Any exception while building or writing the two logs is caught and logged here rather
		// than thrown back to process.
		try {
			String devicetype = machineInfos.get("platform");
			devicetype = devicetype == null ? "" : devicetype;
			String os = null == useInfo ? "" : useInfo.getOs();
			String osversion = machineInfos.get("osversion");
			osversion = osversion == null ? "" : osversion;
			String width = machineInfos.get("width");
			width = width == null ? "" : width;
			String height = machineInfos.get("height");
			height = height == null ? "" : height;
			String mac = machineInfos.get("deviceId1");
			mac = mac == null ? "" : mac;
			// Unlike the user-info branch, a missing deviceId1 first becomes an empty string, so
			// the logged MAC is the Base64 of zero bytes.
			mac = mac.replaceAll(":", "");
			String appsrc = machineInfos.get("appsrc");
			appsrc = appsrc == null ? "" : appsrc;
			String phonenumber = machineInfos.get("phonenumber");
			phonenumber = phonenumber == null ? "" : phonenumber;
			String gprs = machineInfos.get("gprs");
			gprs = gprs == null ? "" : gprs;
			String accesspoint = machineInfos.get("accesspoint");
			accesspoint = accesspoint == null ? "" : accesspoint;
			String cpuname = machineInfos.get("cpuName");
			cpuname = cpuname == null ? "" : cpuname;
			String cpuMaxFreq = machineInfos.get("cpuMaxFreq");
			cpuMaxFreq = cpuMaxFreq == null ? "" : cpuMaxFreq;
			String cpuCount = machineInfos.get("cpuCount");
			cpuCount = cpuCount == null ? "" : cpuCount;
			String totalMemSize = machineInfos.get("totalMemSize");
			totalMemSize = totalMemSize == null ? "" : totalMemSize;
			String udid = machineInfos.get("udid");
			udid = udid == null ? "" : udid;
			String idfa = machineInfos.get("idfa");
			idfa = idfa == null ? "" : idfa;

			// 1.设备信息日志
			params.put("model", devicetype);// 设备型号
			params.put("systemtype", os);// 系统类型
			params.put("systemversion", osversion);// 系统版本
			params.put("resolution", width + height);// 分辨率
			params.put("macaddress", new String(EncodeBase64.transform(mac.getBytes())));// MAC地址
			params.put("clientsource", appsrc);// 客户端来源
			params.put("accountsource", useInfo != null ? useInfo.getPlatform() : "userinfo null");// 账号来源
			params.put("phonenum", phonenumber);// 手机号
			params.put("gprsimfo", gprs);// 运营商
			params.put("accesspoint", accesspoint);// 联网方式
			params.put("cpuname", cpuname);// CPU名字
			params.put("cpumaxfarq", cpuMaxFreq);// CPU最大主频
			params.put("cpucount", cpuCount);// CPU核数
			params.put("totalmemsize", totalMemSize);// 内存总量
			// With no user info, the peer field is built from 0 instead of a stored login IP.
			params.put("peer", InetAddressUtil.ipInt2String(useInfo != null ? useInfo.getLoginip() : 0));// ip
			params.put("account", useInfo != null ? useInfo.getUsername() : "userinfo null");// 帐号
			params.put("udid", udid);// 设备UDID
			params.put("idfa", idfa);// 苹果IDFA

			LogManager.getInstance().doLogWhileCommit(176, params);

			// 2.角色登录日志
			params.put("from", ConfigManager.getGsZoneId());// 来源服务器ID
			// Falls back to the client-sent appsrc only when user info is missing.
			params.put("platform", null == useInfo ? appsrc : useInfo.getPlatform());
																// 平台->渠道
			params.put("userid", pRole.getUserid());
			params.put("mac", new String(EncodeBase64.transform(mac.getBytes())));// MAC地址
			params.put("os", useInfo != null ? useInfo.getOs() : "");
			params.put("roleid", pRole.getRoleId());
			params.put("lev", pRole.getLevel());// 角色等级
			params.put("totalcash", StatisticUtil.getChargeTotalRmb(pRole.getRoleId()));// 充值总额

			// 暂时无法统计的字段留空
			params.put("hint", "");

			LogManager.getInstance().doLogWhileCommit(177, params);
		} catch (Exception e) {
			LogManager.logger.error("notify device info error", e);
		}

	}

	@Override
	public int getType() {
		// Same value as PROTOCOL_TYPE.
		return 4390994;
	}

	public CNotifyDeviceInfo() {
		info = new ArrayList<UserInfoUnit>();
	}

	public CNotifyDeviceInfo(ArrayList<UserInfoUnit> _info_) {
		info = _info_;
	}

	/**
	 * True only when every entry validates; an empty list is valid.
	 */
	public final boolean _validator_() {
		for (UserInfoUnit _v_ : info) {
			if (!_v_._validator_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Wire format is a compact unsigned count followed by each UserInfoUnit in list order,
		// which is the layout unmarshal reads.
		_os_.compact_uint32(info.size());
		for (UserInfoUnit _v_ : info) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			UserInfoUnit _v_ = new UserInfoUnit();
			_v_.unmarshal(_os_);
			// Entries are appended to whatever info already holds, and the whole list is validated
			// only after all of them are read.
			info.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CNotifyDeviceInfo) {
			CNotifyDeviceInfo _o_ = (CNotifyDeviceInfo) _o1_;
			// Equality is list equality, so the same entries in a different order are unequal.
			if (!info.equals(_o_.info)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += info.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(info).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
