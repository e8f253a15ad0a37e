/*
 * Carries a client request holding a map of integer keys to integer values and hands it, with the
 * sender's role, to a PBreakXiakeXinWu procedure. process resolves the role from the connection
 * and submits the procedure. marshal and unmarshal write and read the map as a compact count
 * followed by key/value int pairs, so both sides must keep that order.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Map;

public class CBreakXiaKeXinWu extends __CBreakXiaKeXinWu__ {
	@Override
	protected void process() {
		// A non-positive id means no role is attached to the connection, so the request is dropped
		// without a reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new PBreakXiakeXinWu(roleId, xinwulist).submit();
	}
	public static final int PROTOCOL_TYPE = 4401141;
	@Override
	public int getType() {
		return 4401141;
	}

	public HashMap<Integer,Integer> xinwulist; // 侠客心悟列表

	public CBreakXiaKeXinWu() {
		xinwulist = new HashMap<Integer,Integer>();
	}

	public CBreakXiaKeXinWu(HashMap<Integer,Integer> _xinwulist_) {
		xinwulist = _xinwulist_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(xinwulist.size());
		for (Map.Entry<Integer,Integer> _e_ : xinwulist.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are added to the existing map rather than replacing it, so unmarshal expects a
		// fresh instance; a key repeated in the stream keeps its last value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			xinwulist.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBreakXiaKeXinWu) {
			CBreakXiaKeXinWu _o_ = (CBreakXiaKeXinWu)_o1_;
			if (!xinwulist.equals(_o_.xinwulist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += xinwulist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xinwulist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
