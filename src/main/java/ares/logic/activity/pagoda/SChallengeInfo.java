/*
 * Server message carrying the role's cleared layers and remaining challenge count; process() is
 * empty, so the class only serializes. The wire format is a compact unsigned count, then one int
 * per layer, then the challenge count as an int.
 */
package ares.logic.activity.pagoda;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SChallengeInfo extends __SChallengeInfo__ {
	public final static int PROTOCOL_TYPE = 4402469;
	
	@Override
	protected void process() {
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	// 已通关的层
	public LinkedList<Integer> layerstatus;
	// 当前剩余挑战次数
	public int challengenum; 
	public SChallengeInfo() {
		// The no-argument constructor creates the list that unmarshal appends to.
		layerstatus = new LinkedList<Integer> ();
	}
	
	public SChallengeInfo(LinkedList<Integer> _layerstatus_, int _challengenum_) {
		this.layerstatus = _layerstatus_;
		this.challengenum = _challengenum_;
	}
	
	public final boolean _validator_() {
		boolean _done_ = true;
		return _done_;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == this._validator_())
			throw new VerifyError("validator failed");
		// The size is written before the elements so that unmarshal knows how many ints to read.
		_os_.compact_uint32(layerstatus.size());
		for (Integer _v_ : layerstatus) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(challengenum);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are appended to whatever the list already holds, so unmarshalling into a used
		// instance keeps the old layers.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			layerstatus.add(_v_);
		}
		challengenum = _os_.unmarshal_int();
		if (false == this._validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SChallengeInfo) {
			SChallengeInfo _o_ = (SChallengeInfo)_o1_;
			// List equality depends on order, so the same layers in a different order are not
			// equal.
			if (!layerstatus.equals(_o_.layerstatus)) return false;
			if (challengenum != _o_.challengenum) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += layerstatus.hashCode();
		_h_ += challengenum;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(layerstatus).append(",");
		_sb_.append(challengenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
