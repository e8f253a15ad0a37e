/*
 * Carries a map id and the Position of each monster on it. The list is written as a compact count
 * followed by each Position's own marshal, and read back the same way, with every Position
 * validated in turn.
 */
package ares.logic.activity.sealmonster;

import ares.logic.npc.Position;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * The seal monster map and where its monsters stand.
 */
public class SReqSealMonsterMap extends __SReqSealMonsterMap__ {
	public static final int PROTOCOL_TYPE = 4401290;

	public int mapid;
	public ArrayList<Position> npcs;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SReqSealMonsterMap() {
		npcs = new ArrayList<Position>();
	}

	public SReqSealMonsterMap(int _mapid_, ArrayList<Position> _npcs_) {
		this.mapid = _mapid_;
		this.npcs = _npcs_;
	}

	public final boolean _validator_() {
		// The message is valid only if every Position passes its own check; an empty list is
		// valid.
		for (Position _v_ : npcs)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before any byte is written, so a bad Position aborts the send with
		// VerifyError and leaves the stream untouched.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(mapid);
		_os_.compact_uint32(npcs.size());
		for (Position _v_ : npcs) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		// Each read Position is appended to the current list, so a reused instance would keep its
		// old entries; a count of 0 leaves the list as built.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Position _v_ = new Position();
			_v_.unmarshal(_os_);
			npcs.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqSealMonsterMap) {
			SReqSealMonsterMap _o_ = (SReqSealMonsterMap)_o1_;
			if (mapid != _o_.mapid) return false;
			if (!npcs.equals(_o_.npcs)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		_h_ += npcs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(npcs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
