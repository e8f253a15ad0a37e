/*
 * Client request to take or give up a pending random battle award. After resolving the online role
 * and accepting only GAIN or DROP, it hands the work to PGiveOrDropAward flagged as active. The
 * status field travels on the wire and is part of equality and ordering, but process never reads
 * it. START_PANEL and AWARD_PANEL name its values.
 */
package ares.logic.activity.randombattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 领取或丢弃随机数战斗奖励
 * 
 */
public class CGainOrDropRBAward extends __CGainOrDropRBAward__ {
	
	/**
	 * 获取或放弃随机数战斗奖励
	 */
	public static final int PROTOCOL_TYPE = 4401579;
	/**
	 * 1: 获取奖励
	 */
	public static final int GAIN = 1;
	/**
	 * 2: 放弃奖励
	 */
	public static final int DROP = 2;
	/**
	 * 1: 开始面板
	 */
	public static final int START_PANEL = 1;
	/**
	 * 2: 奖励面板
	 */
	public static final int AWARD_PANEL = 2;

	public int optype;
	public int status;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// Any optype other than 1 or 2 is dropped silently.
		if (optype != GAIN && optype != DROP)
			return;
		// Passing true marks the request as player-initiated, which PGiveOrDropAward needs before
		// a leader's choice reopens the panel for the team.
		new PGiveOrDropAward(roleid, optype, true).submit();
	}

	@Override
	public int getType() {
		return 4401579;
	}

	public CGainOrDropRBAward() {
	}

	public CGainOrDropRBAward(int _optype_, int _status_) {
		optype = _optype_;
		status = _status_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(optype);
		_os_.marshal(status);
		return _os_;
	}

	/**
	 * Fields are read in the order marshal writes them: optype, then status.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		optype = _os_.unmarshal_int();
		status = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGainOrDropRBAward) {
			CGainOrDropRBAward _o_ = (CGainOrDropRBAward) _o1_;
			if (optype != _o_.optype)
				return false;
			if (status != _o_.status)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Summing the fields makes (1,2) and (2,1) share a hash; equals still tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += optype;
		_h_ += status;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(optype).append(",");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares optype first and uses status only to break a tie.
	 */
	public int compareTo(CGainOrDropRBAward _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = optype - _o_.optype;
		if (0 != _c_)
			return _c_;
		_c_ = status - _o_.status;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
