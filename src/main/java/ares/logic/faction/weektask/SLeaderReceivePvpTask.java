/*
 * Server-to-client message of type 4400075 that carries an accepted PVP task id and its index.
 * Both fields are written and read as two ints in declaration order, so marshal and unmarshal must
 * change together.
 */
package ares.logic.faction.weektask;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SLeaderReceivePvpTask extends __SLeaderReceivePvpTask__ {

	/**
	 * Same value that getType returns; the two must stay equal.
	 */
	public static final int PROTOCOL_TYPE = 4400075;
	public int pvptaskid;
	public int pvptaskindex;

	/**
	 * Nothing happens when this message is received here.
	 */
	protected void process() {

	}

	@Override
	public int getType() {
		return 4400075;
	}

	public SLeaderReceivePvpTask() {
	}

	public SLeaderReceivePvpTask(int _pvptaskid_, int _pvptaskindex_) {
		pvptaskid = _pvptaskid_;
		pvptaskindex = _pvptaskindex_;
	}

	/**
	 * There are no field rules, so validation always passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(pvptaskid);
		_os_.marshal(pvptaskindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		pvptaskid = _os_.unmarshal_int();
		pvptaskindex = _os_.unmarshal_int();
		if (false == _validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SLeaderReceivePvpTask) {
			SLeaderReceivePvpTask _o_ = (SLeaderReceivePvpTask) _o1_;
			if (pvptaskid != _o_.pvptaskid)
				return false;
			if (pvptaskindex != _o_.pvptaskindex)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of the two fields; id 5 with index 2 gives 7, and equal objects give equal hashes.
		int _h_ = 0;
		_h_ += pvptaskid;
		_h_ += pvptaskindex;
		return _h_;
	}

	@Override
	public String toString() {
		// For id 5 and index 2 the result is "(5,2,)", with the trailing comma.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptaskid).append(",");
		_sb_.append(pvptaskindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by task id first and then by index, each by subtracting the field values.
	 */
	public int compareTo(SLeaderReceivePvpTask _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pvptaskid - _o_.pvptaskid;
		if (0 != _c_)
			return _c_;
		_c_ = pvptaskindex - _o_.pvptaskindex;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
