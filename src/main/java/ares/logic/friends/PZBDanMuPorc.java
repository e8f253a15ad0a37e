/*
 * Handles a paid broadcast message from one role. It rejects empty, over-long or invalid text,
 * then checks the level, takes the energy cost and enforces a per-role cooldown. On success it
 * stores the send time, broadcasts SZBDanMu with the server name to everyone, sends a live-chat
 * push, forwards the text to live chat and notifies the sender of the cost.
 */
package ares.logic.friends;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.ApnsManager;
import ares.logic.msg.Message;
import ares.logic.msg.SZBDanMu;
import ares.logic.msg.ShowInfo;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.Conv;
import ares.logic.util.StringValidateUtil;

import java.util.ArrayList;
import java.util.HashSet;

import xdb.Procedure;

public class PZBDanMuPorc extends Procedure {

	private String danmumsg;
	private long roleId;
	public PZBDanMuPorc(String danmumsg,long roleId) {
		this.danmumsg = danmumsg;
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if(null==this.danmumsg||this.danmumsg.isEmpty()){
			return false;
		}
		int limitStrLen = EnumerManager.getIntegerValue("LIVE_HORE_TEXT_LENGTH");
		// The length check counts UTF-16 chars against LIVE_HORE_TEXT_LENGTH.
		if(danmumsg.length() > limitStrLen) {
			Message.psendMsgNotify(roleId, 162051, null);
			return false;
		}
		
		if( !StringValidateUtil.checkValidName(danmumsg, false) ) {
			Message.psendMsgNotify(roleId, 161130, null) ;
			return false;
		}
		
		PropRole role = PropRole.getPropRole(roleId, false);
		
		int limitLevel = EnumerManager.getIntegerValue("LIVE_HORN_LEVEL");
		if( role.getLevel() < limitLevel ) {
			Message.psendMsgNotify(roleId, 161779, Message.getStringList(limitLevel));
			return false;
		}
		
		int limitEnergy = EnumerManager.getIntegerValue("LIVE_HORN_COST");
		// Any return from delEnergy other than the full cost aborts with notice 161777.
		if( role.delEnergy(limitEnergy, ItemFromEnum.ZBDanMu, false) != limitEnergy ) {
			Message.psendMsgNotify(roleId, 161777, Message.getStringList(limitEnergy));
			return false;
		}

		Properties2Role properties2 = Properties2Role.getPropRole(roleId, false);
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		long preTime = properties2.getZBDanMuPreTime();
		long limitTime = EnumerManager.getIntegerValue("LIVE_HORE_CD");
		// The remaining cooldown is in seconds, using truncated elapsed time. With a CD of 60 and
		// 45000 ms elapsed, 60 - 45 = 15 > 0, so the send is refused and 15 is shown.
		long subTime = limitTime - (nowTime - preTime)/1000;
		if( subTime > 0 ) {
			Message.psendMsgNotify(roleId, 161778, Message.getStringList(subTime));
			return false;
		}
		
		// The timestamp is updated only after every check has passed, so failed attempts do not
		// restart the cooldown.
		properties2.setZBDanMuPreTime(nowTime);

		//发送协议给客户端在房间刷弹幕 和 对全服广播	
		String serverName = "";
		// When no config exists for this zone, the broadcast carries an empty server name.
		int zoneid = ConfigManager.getGsZoneId();
		SServerLogicOpenTime serverConfig = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(zoneid);
		if(null != serverConfig){
			serverName = serverConfig.servername;
		}
	
		SZBDanMu resp = new SZBDanMu();
		resp.rolename = role.getName();
		resp.danmumsg = this.danmumsg;
		resp.sendroleid = this.roleId;
		resp.servername = serverName;
		// Sent to all online roles when the transaction commits.
		Procedure.pbroadcastWhileCommit(resp, 0);	//频道聊天内容全服发送
		ApnsManager.pushApnsLiveChatMsg( 4, this.roleId, role.getName(), role.getSchool(), role.getLevel(), danmumsg, Conv.toByte(1) );	
		
		Message.getInstance().sendMsgLive(roleId, danmumsg, new ArrayList<ShowInfo>(), new HashSet(), "", "", Conv.toByte(0), 0, true);
		
		Message.psendMsgNotifyWhileCommit(this.roleId, 161776, 0, Message.getStringList(limitEnergy));
			
		return true;
	}

}
