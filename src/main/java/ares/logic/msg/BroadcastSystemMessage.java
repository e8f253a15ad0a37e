/*
 * Holds system broadcast messages in the Broadmsg table under key 1 and replays them to a role
 * that logs in. The constructor picks a writable or read-only view of that record.
 * psendSystemMessageWhileOnline walks the list, drops expired entries when the view is writable,
 * and queues each stored protocol broadcast since the role's last logout for sending when the
 * transaction commits.
 */
package ares.logic.msg;

import gnet.link.Onlines;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import xbean.BroadcastMsg;
import xbean.BroadcastMsgList;
import xbean.Pod;

import xdb.Procedure;

import xio.Protocol;

import xtable.Broadmsg;
import xtable.Properties;

public class BroadcastSystemMessage {
	
	private boolean readonly;
	private BroadcastMsgList msglist;
	
	public BroadcastSystemMessage() {
		this(false);
	}
	
	public BroadcastSystemMessage(boolean readonly) {
		this.readonly = readonly;
		if (!readonly) {
			// In the writable view, a missing record is replaced by a new list inserted under key
			// 1.
			msglist = Broadmsg.get(1);
		} else {
			msglist = Broadmsg.select(1);
		}
		if (msglist == null) {
			if (readonly) {
				// The read-only view of a missing record uses a detached empty list that is never
				// stored.
				msglist = Pod.newBroadcastMsgListData();
			} else {
				msglist = Pod.newBroadcastMsgList();
				Broadmsg.insert(1, msglist);
			}
		}
	}
	
	public void broadcastSystemMessage(String content) {
		List<String> param = new LinkedList<String>();
		param.add(content);
		// Wraps the text as the only parameter of message id 141661.
		broadcastSystemMessage(141661, param);
	}
	
	public void broadcastSystemMessage(int msgId, List<String> param) {
	}
	
	private Protocol getProtocol(BroadcastMsg broadmsg) {
		Protocol p = null;
		try {
			Protocol.Coder coder = (Protocol.Coder) (Object) Onlines.getInstance().getCoder();
			// Rebuilds the stored protocol: the stub for its saved type creates an empty instance,
			// which is filled from the saved content. Any failure prints the stack trace and
			// yields null.
			Protocol.Stub stub = coder.getStub(broadmsg.getMsgprotocol().getProtype());
			p = stub.newInstance();
			p = broadmsg.getMsgprotocol().getContent(p);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return p;
	}
	
	public void psendSystemMessageWhileOnline(long roleId,long lastofflinetime) {
		long now = System.currentTimeMillis();
		Iterator<BroadcastMsg> it = msglist.getMsglist().iterator();
		while (it.hasNext()) {
			BroadcastMsg broadmsg = it.next();
			// Expired entries are skipped; only the writable view removes them, through the
			// iterator so the loop stays valid.
			if (now > broadmsg.getBroadendtime()) {
				if (!readonly) {
					it.remove();
				}
				continue;
			}
			// Messages broadcast at or after the last logout are sent; older ones were delivered
			// in an earlier session.
			if (broadmsg.getBroadtime() >= lastofflinetime) {
				Protocol p = getProtocol(broadmsg);
				Procedure.psendWhileCommit(roleId, p);
			}
		}
	}
	
	/**
	 * Login-time procedure that reads the role's last offline time and replays pending broadcasts
	 * through a writable instance, so expired entries are pruned as it goes.
	 */
	public static class PSendSystemMessageWhileOnline extends Procedure {
		private final long roleId;
		/**
		 * 每次角色登陆的时候，将该角色上次下线之后广播的、尚未过期的系统广播信息发送给该角色。
		 * 当msg的时间戳超过其结束时间时，该msg将作废并从缓存中清理，
		 * 这样做的目的时为了减少缓存中存在过期的广播msg，影响性能。
		 */
		public PSendSystemMessageWhileOnline(long roleId) {
			this.roleId = roleId;
		}

		@Override
		protected boolean process() throws Exception {
			long lastofflinetime = Properties.selectOfflinetime(roleId);
			new BroadcastSystemMessage().psendSystemMessageWhileOnline(roleId,lastofflinetime);
			return true;
		}
	}
}
