/*
 * Carries one chat message through checking and reporting. Construction captures the sender's
 * name, account id, IP and both chat users. The message renders itself as a protobuf for
 * MsgChecker and MsgLogger, and as JSON. It also holds the Procedure that delivers the chat.
 * dealResult turns the checker's reply into either running that Procedure or notifying the sender
 * through fail(); an empty reply, mismatched text or parse failure all end in running it.
 */
package ares.logic.msg.checker;

import ares.logic.main.Gs;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.InetAddressUtil;

import com.alibaba.fastjson.JSONObject;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Properties;

public class MsgInfo{
	public static final int CHANNEL_TYPE_FACTION_NOTICE = 999;
	public static final int CHANNEL_TYPE_FACTION_AIM = 998;
	public static final int CHANNEL_TYPE_RENAME = 997;


	String msg;

	int type;
	
	private long roleid;
	private Procedure callback;
	/**
	 * Creation time in milliseconds, reported by getJson and used by isTimeOut to skip stale
	 * checks.
	 */
	private long time_stamp; //创建时间
	private String name;
	private int ip;
	private int userid;
	/**
	 * Never changed after this initializer; copied into the protobuf's banned field.
	 */
	private int banned = 0;
	
	private ChatUser fromUser;
	private ChatUser toUser;

	public MsgInfo(Procedure callback,long fromRoleId,long toRoleId,String msg,int type, int ip){
		this.callback = callback;
		this.roleid = fromRoleId;
		this.msg = msg;
		this.type = type;
		this.time_stamp = System.currentTimeMillis();
		this.name = Properties.selectRolename(fromRoleId);
		this.userid = Properties.selectUserid(fromRoleId);
		this.ip = ip;
		this.fromUser = new ChatUser(fromRoleId);
		this.toUser = new ChatUser(toRoleId);
	}

	public MsgInfo(Procedure callback,long fromRoleId,long toRoleId,String msg,int type){
		this.callback = callback;
		this.roleid = fromRoleId;
		this.msg = msg;
		this.type = type;
		this.time_stamp = System.currentTimeMillis();
		this.name = Properties.selectRolename(fromRoleId);
		this.userid = Properties.selectUserid(fromRoleId);
		// This constructor looks up the account's login IP by userid, so userid has to be filled
		// in first, as it is on the line above.
		this.ip = Auuserinfo.selectLoginip(userid);
		this.fromUser = new ChatUser(fromRoleId);
		this.toUser = new ChatUser(toRoleId);
	}

	/**
	 * msg_code and serial_no are numeric zeros while the ids, time and channel are sent as
	 * strings; any exception is logged and yields null.
	 */
	public String getJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("msg_code", 0);
			jsonObject.put("serial_no", 0);
			jsonObject.put("developer_id", "YOUR_DEVELOPER_ID");
			jsonObject.put("game_id", "YOUR_GAME_ID");
			jsonObject.put("server_id", Gs.serverid);
			jsonObject.put("user_id", String.valueOf(roleid));
			jsonObject.put("user_name", name);
			jsonObject.put("user_ip", InetAddressUtil.ipInt2String(ip));
			jsonObject.put("time_stamp", String.valueOf(time_stamp));
			// 渠道号
			jsonObject.put("channel", String.valueOf(type));
			// 发送的内容
			jsonObject.put("chat_content", msg);
			return jsonObject.toJSONString();
		} catch (Exception e) {
			MsgChecker.logger.error("getJson error :", e);
			return null;
		}
	}

	private ChatOuterClass.ChatUser.Builder getUserBuild(ChatUser user) {
		ChatOuterClass.ChatUser.Builder chatUser = ChatOuterClass.ChatUser.newBuilder();
		chatUser.setPlayerId(user.getRoleId());
		chatUser.setUserId(user.getUserId());
		chatUser.setNickname(user.getRoleName());
		chatUser.setLevel(user.getLevel());
		chatUser.setVipLevel(user.getVipLevel());
		chatUser.setPower(user.getPower());
		return chatUser;
	}

	public ChatOuterClass.Chat getProtobuf(){
		ChatOuterClass.Chat.Builder proto = ChatOuterClass.Chat.newBuilder();
		proto.setMid(0);
		proto.setChannel(type);
		proto.setFrom(getUserBuild(this.fromUser));
		// A target role id of zero means there is no addressee, so the to field stays unset.
		if (toUser.getRoleId() != 0) {
			proto.setTo(getUserBuild(this.toUser));
		}
		proto.setContent(msg);
		proto.setZoneId(Integer.valueOf(Gs.serverid));
		proto.setZoneName("asd");
		proto.setIp(InetAddressUtil.ipInt2String(ip));
		proto.setBanned(banned);
		proto.setExtra("");
		return proto.build();
	}

	public void callback(){
		CommonUtil.executeProcedure(callback);
	}
	
	public void fail(){
		// Every type falls to default, so each rejected message sends the sender notice 161130.
		switch (type) {
		default:
			Message.sendMsgNotify(roleid, 161130, null);
			break;
		}
	}
	

	public boolean isTimeOut(){
		// True once more than 2000 ms have passed since construction, e.g. created at 1000 and
		// checked at 3001.
		return System.currentTimeMillis() - time_stamp > 2000;
	}

	public void dealResult(byte[] result) {
		// A missing or empty reply lets the chat through.
		if (result == null || result.length <= 0) {
			callback();
			return;
		}
		try {
			ares.logic.msg.checker.PredResultOuterClass.PredResult parseFrom = ares.logic.msg.checker.PredResultOuterClass.PredResult.parseFrom(result);
			// Only a reply echoing the same text with pred result 1 rejects it; mismatched text is
			// logged and still passes, as does empty content.
			if (!CommonUtil.isEmpty(msg) && !CommonUtil.isEmpty(parseFrom.getContent())){
				if (msg.equals(parseFrom.getContent())){
					if (parseFrom.getPredResult() == 1){
						fail();
						return;
					}
				}else {
					MsgChecker.logger.error("msg and parseFrom.getContent() is not same！ msg : " + msg + " , parseFrom : " + parseFrom.getContent() + " , " + " , result : " + result);
				}
			}
			callback();
		} catch (Exception e) {
			MsgChecker.logger.error("dealResult error :", e);
			// A reply that cannot be parsed also lets the chat through.
			callback();
		}
	}
}
