/*
 * Protocol message with type 4402283 that carries four ints about a tower floor: floor index, time
 * left, kills, and kills needed. They are written and read in that fixed order, which the other
 * side must share, and the validator always passes. equals compares all four fields, hashCode is
 * their plain sum, and compareTo orders by each field in turn.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SClimbTowerFloorInfo extends __SClimbTowerFloorInfo__ {

	public static final int PROTOCOL_TYPE = 4402283;

	public int floorindex;
	public int lefttime;
	public int killnum;
	public int needkillnum;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Leaves all four fields at 0, ready for unmarshal to fill.
	 */
	public SClimbTowerFloorInfo()
	{
	}

	public SClimbTowerFloorInfo(
		int _floorindex_,
		int _lefttime_,
		int _killnum_,
		int _needkillnum_
	)
	{
		this.floorindex = _floorindex_;
		this.lefttime = _lefttime_;
		this.killnum = _killnum_;
		this.needkillnum = _needkillnum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The order here must match unmarshal and the peer: floorindex, lefttime, killnum,
		// needkillnum, each as one int.
		_os_.marshal(floorindex);
		_os_.marshal(lefttime);
		_os_.marshal(killnum);
		_os_.marshal(needkillnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		floorindex = _os_.unmarshal_int();
		lefttime = _os_.unmarshal_int();
		killnum = _os_.unmarshal_int();
		needkillnum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClimbTowerFloorInfo)
		{
			SClimbTowerFloorInfo _o_ = (SClimbTowerFloorInfo)_o1_;
			if (floorindex != _o_.floorindex) return false;
			if (lefttime != _o_.lefttime) return false;
			if (killnum != _o_.killnum) return false;
			if (needkillnum != _o_.needkillnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The hash is the sum of the four fields, so (1,2,3,4) and (4,3,2,1) both hash to 10 even
		// though they are not equal.
		int _h_ = 0;
		_h_ += floorindex;
		_h_ += lefttime;
		_h_ += killnum;
		_h_ += needkillnum;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(floorindex).append(",");
		_sb_.append(lefttime).append(",");
		_sb_.append(killnum).append(",");
		_sb_.append(needkillnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares the fields in declaration order and returns the first nonzero difference;
	 * (2,30,1,5) against (2,10,1,5) gives 20 from lefttime.
	 */
	public int compareTo(SClimbTowerFloorInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = floorindex - _o_.floorindex;
		if (0 != _c_) return _c_;
		_c_ = lefttime - _o_.lefttime;
		if (0 != _c_) return _c_;
		_c_ = killnum - _o_.killnum;
		if (0 != _c_) return _c_;
		_c_ = needkillnum - _o_.needkillnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
