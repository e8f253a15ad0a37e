/*
 * Bean describing one record with a reply id, a play value and a watch count. It also holds a
 * winning side and a losing side, each kept as a role id plus a team name. Each team name can be
 * read or set either as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ActReplyInfo extends Bean {
	@Override
	ActReplyInfo copy();

	@Override
	ActReplyInfo toPoolData();

	@Override
	ActReplyInfo toData();

	@Override
	ActReplyInfo toBean();

	@Override
	ActReplyInfo toDataIf();

	@Override
	ActReplyInfo toBeanIf();


	long getReplyid();

	int getPlay();

	long getWinroleid();

	String getWinteamname();

	Octets getWinteamnameOctets();

	long getLoseroleid();

	String getLoseteamname();

	Octets getLoseteamnameOctets();

	int getWatchnum();

	void setReplyid(long _v_);

	void setPlay(int _v_);

	void setWinroleid(long _v_);

	void setWinteamname(String _v_);

	void setWinteamnameOctets(Octets _v_);

	void setLoseroleid(long _v_);

	void setLoseteamname(String _v_);

	void setLoseteamnameOctets(Octets _v_);

	void setWatchnum(int _v_);

}
