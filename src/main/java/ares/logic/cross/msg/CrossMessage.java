/*
 * Routes notice messages between this server and the servers that hold the roles. The send methods
 * build a CSMessageNotify or CSHoldRoleMsg and send it to the server computed from each role id,
 * to each server in a by-server grouping, or through broadcastMyGroup. The p-prefixed variants
 * pass the same call, wrapped in a Procedure, to Procedure.pexecuteWhileCommit. The process
 * overloads handle incoming messages: a CSMessageNotify goes to one role or is broadcast, a
 * CSHoldRoleMsg goes to its listed roles, and an SCBroadCastNotify is broadcast again through
 * broadcastMsgNotify. Overloads without a hyperlink pass null, which leaves the message's
 * hyperlink field unset.
 */
package ares.logic.cross.msg;

import ares.logic.cross.CrossManager;
import ares.logic.msg.Message;
import ares.logic.msg.MsgHyperlink;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.msg.SSendMsgNotify;

import cross.client.CrossClient;
import cross.rsp.message.CSHoldRoleMsg;
import cross.rsp.message.CSMessageNotify;
import cross.rsp.message.SCBroadCastNotify;

import gnet.link.Onlines;

import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class CrossMessage {
	private CrossMessage(){
	}

	public static void psendMsgNotifyWhileCommit(final long roleId, final int msgId, final List<String> parameters) {
		psendMsgNotifyWhileCommit(roleId, msgId, parameters, null);
	}

	public static void psendMsgNotifyWhileCommit(final long roleId, final int msgId, final List<String> parameters,final MsgHyperlink msghyperlink) {
		CrossManager.checkNotGsServer();
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				sendMsgNotify(roleId, msgId, parameters,msghyperlink);
				return true;
			}
			
		});
	}

	public static void psendMsgNotifyWhileCommit(final Set<Long> roleIds, final int msgId, final List<String> parameters) {
		psendMsgNotifyWhileCommit(roleIds, msgId, parameters,null);
	}
	public static void psendMsgNotifyWhileCommit(final Set<Long> roleIds, final int msgId, final List<String> parameters,final MsgHyperlink msghyperlink) {
		CrossManager.checkNotGsServer();
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				sendMsgNotify(roleIds, msgId, parameters,msghyperlink);
				return true;
			}
			
		});
	}
	
	public static void sendMsgNotify(long roleId, int msgId, List<String> parameters) {
		sendMsgNotify(roleId,msgId,parameters,null);
	}

	/**
	 * The target server comes from the role id alone through CrossManager.calServerId; a null
	 * parameters list adds nothing to params.
	 */
	public static void sendMsgNotify(long roleId, int msgId, List<String> parameters,MsgHyperlink msghyperlink) {
		CrossManager.checkNotGsServer();
		CSMessageNotify msg = new CSMessageNotify();
		msg.msgid = msgId;
		if (null != parameters) {
			msg.params.addAll(parameters);
		}
		if(null != msghyperlink){
			msg.msghyperlink = msghyperlink;
		}
		msg.roleid = roleId;
		CrossClient.getInstance().sendToServer(CrossManager.calServerId(roleId), msg);
	}
	
	public static void sendMsgNotify(Set<Long> roleIds, int msgId, List<String> parameters) {
		sendMsgNotify(roleIds,msgId,parameters,null);
	}

	/**
	 * Sends one message per role, even when several roles share a server, unlike sendHoldRoleMsg,
	 * which sends one message per server.
	 */
	public static void sendMsgNotify(Set<Long> roleIds, int msgId, List<String> parameters,MsgHyperlink msghyperlink) {
		CrossManager.checkNotGsServer();
		for (long roleId : roleIds) {
			sendMsgNotify(roleId, msgId, parameters,msghyperlink);
		}
	}

	public static void broadcastMsgNotify(int msgId, List<String> parameters) {
		broadcastMsgNotify(msgId, parameters,null);
	}

	public static void broadcastMsgNotify(int msgId, List<String> parameters,MsgHyperlink msghyperlink) {
		CrossManager.checkNotGsServer();
		// No roleid is set here, and on the receiving side a roleid that is not positive means a
		// broadcast.
		CSMessageNotify msg = new CSMessageNotify();
		msg.msgid = msgId;
		if (null != parameters) {
			msg.params.addAll(parameters);
		}
		if(null != msghyperlink){
			msg.msghyperlink = msghyperlink;
		}
		CrossClient.getInstance().broadcastMyGroup(msg);
	}

	public static void process(CSMessageNotify p) {
		// Without a hyperlink, the Message helpers build and send the notice; with one,
		// getMsgNotify builds an SSendMsgNotify that carries the hyperlink's octettype and datas,
		// and Onlines sends it.
		if(null == p.msghyperlink){
			// A positive roleid targets that one role; zero or less broadcasts the notice.
			if (p.roleid > 0) {
				Message.sendMsgNotify(p.roleid, p.msgid, p.params);
			} else {
				Message.broadcastMsgNotify(p.msgid, 0, p.params);
			}
		}else{
			//有超链接的也要转发
			SSendMsgNotify send = Message.getMsgNotify(p.msgid, 0, p.params, p.msghyperlink.octettype,p.msghyperlink.datas);
			if (p.roleid > 0) {
				Onlines.getInstance().send(p.roleid, send);
			} else {
				Onlines.getInstance().broadcast(send);
			}
		}
	}

	public static void psendHoldRoleMsgWhileCommit(final Set<Long> roleIds,final int activityId, final int msgId, final List<String> params) {
		CrossManager.checkNotGsServer();
		Procedure.pexecuteWhileCommit(new Procedure(){
			@Override
			protected boolean process() throws Exception {
				sendHoldRoleMsg(roleIds,activityId,msgId,params);
				return true;
			}
			
		});
	}
	
	public static void sendHoldRoleMsg(final Set<Long> roleIds,final int activityId,final int msgId,final List<String> params) {
		
		CrossManager.checkNotGsServer();
		// Groups the roles by the server that holds them, so each server gets one CSHoldRoleMsg
		// listing its own roles.
		Map<Integer, Set<Long>> serverRoles = CrossManager.getServerRoles(roleIds);
		
		for (Map.Entry<Integer, Set<Long>> entry : serverRoles.entrySet()) {
			int serverId = entry.getKey();
			Set<Long> sendRoles = entry.getValue();
			CSHoldRoleMsg msg = new CSHoldRoleMsg();
			msg.roleids.addAll(sendRoles);
			msg.activityid=activityId;
			msg.msgid=msgId;
			if(null!=params){
				msg.params.addAll(params);
			}
			CrossClient.getInstance().sendToServer(serverId, msg);
		}
	}

	/**
	 * All listed roleids receive the same SHoldRoleMsg in one Onlines call, with its first and
	 * last arguments fixed at zero.
	 */
	public static void process(CSHoldRoleMsg p) {
		
		// 本实例
		Onlines.getInstance().send(p.roleids, new SHoldRoleMsg(0,p.activityid,p.msgid,p.params,0l));
	}
	
	/**
	 * Resends the id, params and hyperlink through broadcastMsgNotify, which calls
	 * checkNotGsServer first.
	 */
	public static void process(SCBroadCastNotify p) {
		broadcastMsgNotify(p.msgid, p.params, p.msghyperlink);
	}

}
