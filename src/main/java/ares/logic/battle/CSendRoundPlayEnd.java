/*
 * Client message sent after the round script has played, carrying a list of AI action ids. process
 * maps the session to a role id and submits PRoundPLayEnd with that id, the list and two false
 * flags. On the wire the list is a compact count followed by one int per id, kept in order.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;

/**
 * The client has played the round script; aiactions are the ids of the AI actions it played at its
 * end.
 */
public class CSendRoundPlayEnd extends __CSendRoundPlayEnd__ {
	public static final int PROTOCOL_TYPE = 4393529;

	public ArrayList<Integer> aiactions;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PRoundPLayEnd(roleid, aiactions, false, false).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSendRoundPlayEnd() {
		// Starts empty so unmarshal can append to it.
		aiactions = new ArrayList<>();
	}

	public CSendRoundPlayEnd(ArrayList<Integer> _aiactions_) {
		this.aiactions = _aiactions_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(aiactions.size());
		for (Integer _v_ : aiactions) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Ids are appended to what the list already holds, in the order they were sent; for
		// example, count 2 followed by 7 and 9 gives [7, 9].
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			aiactions.add(_os_.unmarshal_int());
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CSendRoundPlayEnd) {
			CSendRoundPlayEnd _o_ = (CSendRoundPlayEnd) _o1_;
			if (!aiactions.equals(_o_.aiactions)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += aiactions.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(aiactions).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
