/*
 * Stores each role's push-notification platform and token, and sends pushes and chat or SMS
 * payloads to the push service through ApnsXioManager. Tokens saved by saveTokenAccount are read
 * back by the pushTo overloads, which build one ApnsDest per role; platform 2 targets the role id
 * and platform 1 the stored token. The serverToApns overloads wrap marshalled bean bytes in a
 * ServerToApns packet, and the phone and live-chat helpers build those bytes.
 */
package ares.logic.msg;

import ares.ApnsDest;
import ares.LiveChatMsgBean;
import ares.PhoneMsgBean;
import ares.PushMessage;
import ares.ServerToApns;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.task.specialtask.SpecialTaskManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import gnet.ApnsXioManager;

import java.util.List;

import xbean.Apns;
import xbean.Pod;

/**
 * 推送消息管理器
 */
public class ApnsManager {

	/**
	 * 更新并存储用户的token户口
	 * @param roleid
	 * @param platform
	 * @param token
	 */
	public static void saveTokenAccount(long roleid, int platform, String token) {
		// An empty token leaves any stored record untouched.
		if (CommonUtil.isEmpty(token))
			return;
		Apns apns = xtable.Apns.get(roleid);
		if (null == apns) {
			apns = Pod.newApns();
			xtable.Apns.insert(roleid, apns);
		}
		apns.setPlatform(platform);
		// Only the latest token is kept, which is why the push methods read index 0.
		apns.getTokens().clear();
		apns.getTokens().add(token);
	}

	/**
	 * 推送消息push到指定用户
	 * @param roleids
	 * @param title
	 * @param content
	 */
	public static void pushTo(List<Long> roleids, String title, String content) {
		PushMessage msg = new PushMessage();
		msg.title = title;
		msg.content = content;
		// Every reachable role goes into one PushMessage that is sent once after the loop; roles
		// without a record, or on platform 1 with an empty token, are skipped.
		for (long roleid : roleids) {
			Apns apns = xtable.Apns.select(roleid);
			if (null == apns)
				continue;
			ApnsDest dst = new ApnsDest();
			dst.platform = (byte) apns.getPlatform();
			// Platform 2 addresses the device by role id, platform 1 by the saved token.
			if (apns.getPlatform() == 2) {
				dst.dst = 2;
				dst.param = String.valueOf(roleid);
			} else if (apns.getPlatform() == 1) {
				dst.dst = 1;
				String token = apns.getTokens().get(0);
				if (CommonUtil.isEmpty(token))
					continue;
				dst.param = String.valueOf(token);
			}
			msg.apnsdst.add(dst);
		}
		// Sent even when no destination was added.
		ApnsXioManager.getInstance().send(msg);
	}

	public static void pushTo(long roleid, String title, String content) {
		// Single-role form of the loop above; returns without sending when the role has no record
		// or has an empty platform-1 token.
		Apns apns = xtable.Apns.select(roleid);
		if (null == apns)
			return;
		PushMessage msg = new PushMessage();
		msg.title = title;
		msg.content = content;
		ApnsDest dst = new ApnsDest();
		dst.platform = (byte) apns.getPlatform();
		if (apns.getPlatform() == 2) {
			dst.dst = 2;
			dst.param = String.valueOf(roleid);
		} else if (apns.getPlatform() == 1) {
			dst.dst = 1;
			String token = apns.getTokens().get(0);
			if (CommonUtil.isEmpty(token))
				return;
			dst.param = String.valueOf(token);
		}
		msg.apnsdst.add(dst);
		ApnsXioManager.getInstance().send(msg);
	}

	/**
	 * 发送给所有（服务端）、发送给自己（服务端）、或发送给指定中心服
	 * @param msgtype		消息类型，比如3--世界聊天消息,4--手机短信类型消息
	 * @param sendOctets	消息内容
	 */
	public static void serverToApns(int msgtype, Octets sendOctets) {
		// Source server 0 and broadcast 0, as described on the next overload, address this server
		// only.
		ApnsManager.serverToApns(msgtype, sendOctets, 0, Conv.toByte(0));//消息给自己
	}

	/**
	 * 发送给指定服务端
	 * @param msgtype		消息类型，比如3--世界聊天消息,4--手机短信类型消息
	 * @param sendOctets	消息内容
	 * @param srcserverid	服务端服务器号（只针对游戏服,如：zone-501，则该参数为501）
	 * @param broadcast		0：给自己服；1：给所有的服；其他：给指定lbs服
	 */
	public static void serverToApns(int msgtype, Octets sendOctets, int srcserverid, byte broadcast) {
		ServerToApns snd = new ServerToApns();
		snd.msgtype = msgtype;
		snd.msgoctets = sendOctets;
		snd.broadcast = broadcast;
		snd.srcserverid = srcserverid;
		ApnsXioManager.getInstance().send(snd);
	}

	/**
	 * Builds the same packet as the overload above with the last two parameters swapped; Java
	 * picks between them by argument types, so an (int, byte) call resolves above and a (byte,
	 * int) call resolves here.
	 */
	public static void serverToApns(int msgtype, Octets sendOctets, byte broadcast, int srcserverid) {
		ApnsXioManager.getInstance().send(new ServerToApns(srcserverid, broadcast, msgtype, sendOctets));
	}

	/**
	 * 推送短信到sdk服务器
	 * @param msgtype
	 * @param msg
	 */
	public static void pushApnsPhoneMsg(int msgtype, List<String> phonenums, String msg) {
		PhoneMsgBean snd = new PhoneMsgBean();
		snd.phonenums.addAll(phonenums);
		snd.phonemsg = msg;
		// The bean is marshalled into raw octets and sent with broadcast 0 through the
		// two-argument overload.
		Octets os = snd.marshal(new OctetsStream());
		ApnsManager.serverToApns(msgtype, os);
	}

	/**
	 * 推送聊天内容到sdk服务器
	 * @param msgtype	3：世界聊天消息（只广播给LBS所连接的ZONE）,4：手机短信消息（广播给所有的ZONE）
	 * @param roleid	发送者roleid
	 * @param roleName	发送者角色名
	 * @param school	发送者门派
	 * @param level		发送者等级
	 * @param msg		发送消息内容
	 */
	public static void pushApnsLiveChatMsg(int msgtype, long roleid, String roleName, int school, int level, String msg) {
		// Defaults: no flower data, an empty anchor name and message, and broadcast 0.
		ApnsManager.pushApnsLiveChatMsg(msgtype, roleid, roleName, school, level, msg, 0, 0, "", "", Conv.toByte(0));
	}

	public static void pushApnsLiveChatMsg(int msgtype, long roleid, String roleName, int school, int level, String msg, byte broadcast) {
		ApnsManager.pushApnsLiveChatMsg(msgtype, roleid, roleName, school, level, msg, 0, 0, "", "", broadcast);
	}

	public static void pushApnsLiveChatMsg(int msgtype, long roleid, String roleName, int school, int level, String msg, int flowerNum, int flowerId, String anchorName, String message, byte broadcast) {
		LiveChatMsgBean snd = new LiveChatMsgBean();

		String serverName = "";
		// The server name comes from this zone's open-time table entry and stays empty when that
		// entry is missing.
		SServerLogicOpenTime serverConf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		if (serverConf != null)
			serverName = serverConf.getServername();

		snd.chatmsg.servername = serverName;
		snd.chatmsg.msgtype = (byte) msgtype;
		snd.chatmsg.name = roleName;
		// The school id is converted to its display name before sending.
		snd.chatmsg.school = SpecialTaskManager.getInstance().getSchoolName(school);
		snd.chatmsg.roleid = roleid;
		snd.chatmsg.level = level;
		snd.chatmsg.msg = msg;
		snd.flower.flowernum = flowerNum;
		snd.flower.flowerid = flowerId;
		snd.flower.anchorname = anchorName;
		snd.flower.message = message;
		Octets os = snd.marshal(new OctetsStream());
		// The outer packet type is always 3 and the source is this zone; the msgtype argument only
		// fills chatmsg.msgtype inside the bean.
		ApnsManager.serverToApns(3, os, ConfigManager.getGsZoneId(), broadcast);
	}

}
