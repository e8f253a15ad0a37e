/*
 * Wire form of one watchable battle sent to clients: the server id and id of the battle, two
 * averages, and a summary of each side. marshal and unmarshal walk the fields in the same fixed
 * order with the sides last, so both ends must keep that order in step. equals compares every
 * field including both sides, and hashCode is a plain sum of the fields and the sides' hashes.
 */
package ares.logic.cross.activity.shushanpk;

public class ShuShanPKWatchUnit implements com.goldhuman.Common.Marshal.Marshal {

	public int battleserverid; // 战报发生的serverid
	public long battleid; //战报ID
	public int avgscore; // 双方平均积分，积分越低，越先排在前面
	public int avgfightpower; //双方平均战力,平均积分相同时，先按平均战力显示。

	public ShuShanPKWatchUnitOneSide left;
	public ShuShanPKWatchUnitOneSide right;

	/**
	 * The sides are created here because unmarshal fills the existing objects in place rather than
	 * making new ones.
	 */
	public ShuShanPKWatchUnit() {
		left = new ShuShanPKWatchUnitOneSide();
		right = new ShuShanPKWatchUnitOneSide();
	}

	/**
	 * Sides are stored as given; a null side makes _validator_, equals and hashCode throw a
	 * NullPointerException.
	 */
	public ShuShanPKWatchUnit(int _battleserverid_, long _battleid_, int _avgscore_, int _avgfightpower_, ShuShanPKWatchUnitOneSide _left_, ShuShanPKWatchUnitOneSide _right_) {
		this.battleserverid = _battleserverid_;
		this.battleid = _battleid_;
		this.avgscore = _avgscore_;
		this.avgfightpower = _avgfightpower_;
		this.left = _left_;
		this.right = _right_;
	}

	public final boolean _validator_() {
		if (!left._validator_()) return false;
		if (!right._validator_()) return false;
		return true;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_os_.marshal(battleserverid);
		_os_.marshal(battleid);
		_os_.marshal(avgscore);
		_os_.marshal(avgfightpower);
		_os_.marshal(left);
		_os_.marshal(right);
		return _os_;
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		battleserverid = _os_.unmarshal_int();
		battleid = _os_.unmarshal_long();
		avgscore = _os_.unmarshal_int();
		avgfightpower = _os_.unmarshal_int();
		left.unmarshal(_os_);
		right.unmarshal(_os_);
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShuShanPKWatchUnit) {
			ShuShanPKWatchUnit _o_ = (ShuShanPKWatchUnit)_o1_;
			if (battleserverid != _o_.battleserverid) return false;
			if (battleid != _o_.battleid) return false;
			if (avgscore != _o_.avgscore) return false;
			if (avgfightpower != _o_.avgfightpower) return false;
			if (!left.equals(_o_.left)) return false;
			if (!right.equals(_o_.right)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += battleserverid;
		// Only the low 32 bits of the id count: an id of 2^32 + 5 adds 5.
		_h_ += (int)battleid;
		_h_ += avgscore;
		_h_ += avgfightpower;
		_h_ += left.hashCode();
		_h_ += right.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleserverid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(avgscore).append(",");
		_sb_.append(avgfightpower).append(",");
		_sb_.append(left).append(",");
		_sb_.append(right).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
