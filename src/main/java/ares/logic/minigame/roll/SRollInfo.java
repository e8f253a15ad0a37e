/*
 * Carries an activity id, an end time and two lists, one of RoleInfo and one of RollInfo, as one
 * binary message. Each list is written as a compact count followed by its elements, each
 * marshalled through OctetsStream. unmarshal rebuilds every element as a new instance, in the same
 * order. The validator passes only if each element of both lists passes its own _validator_, and
 * marshal and unmarshal throw VerifyError otherwise.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRollInfo extends __SRollInfo__ {
	
	public final static int	PROTOCOL_TYPE =	4392732;

	public long activityid;
	public long endtime;
	public LinkedList<RoleInfo> rolelist;
	public LinkedList<RollInfo> collinfos;
	
	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SRollInfo () {
		rolelist = new LinkedList<RoleInfo> ();
		// Both lists start empty so unmarshal can append to them; reusing an instance keeps the
		// old entries.
		collinfos = new LinkedList<RollInfo> ();
	}
	
	public SRollInfo (
		long _activityid_,
		long _endtime_,
		LinkedList<RoleInfo> _rolelist_,
		LinkedList<RollInfo> _collinfos_
	) {
		this.activityid = _activityid_;
		this.endtime = _endtime_;
		this.rolelist = _rolelist_;
		this.collinfos = _collinfos_;
	}

	public final boolean _validator_() {
		// Stops at the first element that fails and returns false without checking the rest.
		for (RoleInfo _v_ : rolelist)
			if (!_v_._validator_()) return false;
		for (RollInfo _v_ : collinfos)
			if (!_v_._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(activityid);
		_os_.marshal(endtime);
		// rolelist is written in full before collinfos, so the reader sees two count-prefixed
		// blocks in a row; e.g. one role and two rolls gives 1, role, 2, roll, roll.
		_os_.compact_uint32(rolelist.size());
		for (RoleInfo _v_ : rolelist) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(collinfos.size());
		for (RollInfo _v_ : collinfos) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		activityid = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RoleInfo _v_ = new RoleInfo ();
			_v_.unmarshal(_os_);
			rolelist.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RollInfo _v_ = new RollInfo ();
			_v_.unmarshal(_os_);
			collinfos.add(_v_);
		}
		// Runs only after every element has been read, so a failing element throws VerifyError
		// after the stream has already been consumed.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRollInfo) {
			SRollInfo _o_ = (SRollInfo)_o1_;
			if (activityid != _o_.activityid) return false;
			if (endtime != _o_.endtime) return false;
			if (!rolelist.equals(_o_.rolelist)) return false;
			if (!collinfos.equals(_o_.collinfos)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)activityid;
		_h_ += (int)endtime;
		_h_ += rolelist.hashCode();
		_h_ += collinfos.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(rolelist).append(",");
		_sb_.append(collinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
