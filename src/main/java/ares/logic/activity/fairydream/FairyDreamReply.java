/*
 * Wraps the per-stage replay record, keyed by stage id, in read or write mode. getFairyDreamReply
 * loads or creates the record, and saveReply and isFull manage its list of saved replays.
 * getReplyProtocol turns that list into ReplyInfo entries for the client, filling in like counts
 * and each role's name, school and sex from other tables.
 */
package ares.logic.activity.fairydream;

import ares.logic.EnumerManager;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.List;

import xbean.FairyDreamReplyRole;
import xbean.FairyDreamReplys;
import xbean.Pod;
import xbean.ReplyLike;

import xtable.Fairydreamreply;
import xtable.Properties;
import xtable.Replylikes;

public class FairyDreamReply {
	private FairyDreamReplys xreplys;// xbean
	private boolean readonly;

	public FairyDreamReply(FairyDreamReplys xreplys, boolean readonly) {
		this.xreplys = xreplys;
		this.readonly = readonly;
	}

	/**
	 * @param id 关卡id
	 * @param readonly  是否是读数据
	 */
	public static FairyDreamReply getFairyDreamReply(int id, boolean readonly) {
		FairyDreamReplys xReplys = null;
		if (readonly) {
			xReplys = Fairydreamreply.select(id);
		} else {
			xReplys = Fairydreamreply.get(id);
		}
		// 第一个人打该关卡
		if (xReplys == null) {
			if (readonly) {
				xReplys = Pod.newFairyDreamReplysData();
			} else {
				xReplys = Pod.newFairyDreamReplys();
				Fairydreamreply.insert(id, xReplys);// 写
			}
		}
		return new FairyDreamReply(xReplys, readonly);
	}

	/**
	 * Counts as full once the number of saved replays reaches the configured PASSED_TEAM_NUM
	 * value.
	 */
	public boolean isFull() {
		return xreplys.getReolys().size() >= EnumerManager.getIntegerValue("PASSED_TEAM_NUM");
	}

	public int getReolySize() {
		return xreplys.getReolys().size();
	}

	public void saveReply(xbean.FairyDreamReply data) {
		xreplys.getReolys().add(data);
	}

	public List<ReplyInfo> getReplyProtocol() {
		List<ReplyInfo> list = new LinkedList<ReplyInfo>();
		for(xbean.FairyDreamReply reply : xreplys.getReolys()) {
			ReplyInfo info = new ReplyInfo();
			info.id = reply.getReplyid();
			info.time = reply.getTime();
			ReplyLike likeinfo = Replylikes.select(reply.getReplyid());
			// A replay nobody has liked has no like record and shows 0 likes; otherwise the count
			// is the number of roles in that record.
			info.likenum = likeinfo == null ? 0 : likeinfo.getRoles().size();
			
			for(FairyDreamReplyRole role : reply.getRoles()) {
				RoleInfo roleinfo = new RoleInfo();
				long roleid = role.getRoleid();
				roleinfo.roleid = roleid;
				roleinfo.level = role.getLevel();
				roleinfo.name = Properties.selectRolename(roleid);
				roleinfo.school = Conv.toByte(Properties.selectSchool(roleid).intValue());
				roleinfo.sex = Conv.toByte(Properties.selectSex(roleid).intValue());
				info.roles.add(roleinfo);
			}
			list.add(info);
		}
		return list;
	}
}
