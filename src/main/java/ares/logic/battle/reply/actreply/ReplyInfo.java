/*
 * Holds one recording's entry in a round listing: reply id, play number, winning and losing role
 * ids and team names, and watch count. It writes itself to, or reads itself from, an OctetsStream.
 * marshal and unmarshal must keep the same field order, with both team names as UTF-16LE strings,
 * so any field change must be made in both.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ReplyInfo implements Marshal {
	public long replyid; // 录像唯一id
	public int play; // 第几场战斗
	public long winroleid; // 胜利方玩家角色id
	public String winteamname; // 胜利方队伍名称
	public long loseroleid; // 失败方玩家角色id
	public String loseteamname; // 失败方队伍名称
	public int wacthnum; // 观看人数

	/**
	 * Team names start empty rather than null, because equals, hashCode and toString call methods
	 * on them.
	 */
	public ReplyInfo() {
		winteamname = "";
		loseteamname = "";
	}

	public ReplyInfo(long replyid, int play, long winroleid, String winteamname, long loseroleid, String loseteamname,
			int wacthnum) {
		this.replyid = replyid;
		this.play = play;
		this.winroleid = winroleid;
		this.winteamname = winteamname;
		this.loseroleid = loseroleid;
		this.loseteamname = loseteamname;
		this.wacthnum = wacthnum;
	}

	/**
	 * Always accepts; SRoundReplys calls it for each entry it sends or receives.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		os.marshal(replyid);
		os.marshal(play);
		os.marshal(winroleid);
		os.marshal(winteamname, "UTF-16LE");
		os.marshal(loseroleid);
		os.marshal(loseteamname, "UTF-16LE");
		os.marshal(wacthnum);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		replyid = os.unmarshal_long();
		play = os.unmarshal_int();
		winroleid = os.unmarshal_long();
		winteamname = os.unmarshal_String("UTF-16LE");
		loseroleid = os.unmarshal_long();
		loseteamname = os.unmarshal_String("UTF-16LE");
		wacthnum = os.unmarshal_int();
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof ReplyInfo) {
			ReplyInfo other = (ReplyInfo) o;
			if (replyid != other.replyid)
				return false;
			if (play != other.play)
				return false;
			if (winroleid != other.winroleid)
				return false;
			if (!winteamname.equals(other.winteamname))
				return false;
			if (loseroleid != other.loseroleid)
				return false;
			if (!loseteamname.equals(other.loseteamname))
				return false;
			if (wacthnum != other.wacthnum)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Sums the fields, casting each long id to int so only its low 32 bits count; equal
		// objects get equal sums, since equals compares the same seven fields.
		int h = 0;
		h += (int) replyid;
		h += play;
		h += (int) winroleid;
		h += winteamname.hashCode();
		h += (int) loseroleid;
		h += loseteamname.hashCode();
		h += wacthnum;
		return h;
	}

	@Override
	public String toString() {
		// Team names appear only as T plus their length, so the log shows, for example, T4 for a
		// four-character name rather than the text.
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(replyid).append(",");
		sb.append(play).append(",");
		sb.append(winroleid).append(",");
		sb.append("T").append(winteamname.length()).append(",");
		sb.append(loseroleid).append(",");
		sb.append("T").append(loseteamname.length()).append(",");
		sb.append(wacthnum).append(",");
		sb.append(")");
		return sb.toString();
	}
}
