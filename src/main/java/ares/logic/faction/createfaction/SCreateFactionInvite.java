/*
 * Carries a faction-creation invite message: a leader name plus a map from long keys to int
 * values, written to and read from an OctetsStream in one fixed order. marshal and unmarshal must
 * stay mirror images because the stream holds no field tags, and equals, hashCode and toString use
 * the same two fields.
 */
package ares.logic.faction.createfaction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SCreateFactionInvite extends __SCreateFactionInvite__ {

    protected void process() {
    }

    public static final int PROTOCOL_TYPE = 4399964;

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Both fields are public and set by either constructor; the two-argument one stores the
	 * caller's map reference, so later changes to that map show up here.
	 */
	public String leadername;public HashMap<Long,Integer> votemembers;

	public SCreateFactionInvite() {
		leadername = "";
		votemembers = new HashMap<Long,Integer>();
	}

	public SCreateFactionInvite(String _leadername_,HashMap<Long,Integer> _votemembers_) {
		this.leadername = _leadername_;
		this.votemembers = _votemembers_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Wire order is the name as a UTF-16LE string, then the entry count as a compact uint32,
		// then each entry as a long key followed by an int value; HashMap iteration order is not
		// fixed, so equal maps may marshal to different bytes.
		_os_.marshal(leadername, "UTF-16LE");
		_os_.compact_uint32(votemembers.size());
		for (Map.Entry<Long,Integer> _e_ : votemembers.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leadername = _os_.unmarshal_String("UTF-16LE");
		// Entries read here are put into the existing votemembers map; a count of zero leaves it
		// as it was.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long _k_ = 0;
			_k_ = _os_.unmarshal_long();
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			votemembers.put(_k_, _v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCreateFactionInvite) {
			SCreateFactionInvite _o_ = (SCreateFactionInvite)_o1_;
			if (!leadername.equals(_o_.leadername)) return false;
			if (!votemembers.equals(_o_.votemembers)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += leadername.hashCode();
		_h_ += votemembers.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the name's length is printed, so a leader named "abc" shows as T3.
		_sb_.append("T").append(leadername.length()).append(",");
		_sb_.append(votemembers).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
