/*
 * Protocol message, type 4402581, carrying a server id and a list of champion show entries. On the
 * wire it is serverid as an int, then a compact uint32 count, then each entry in list order. Every
 * entry is validated before marshalling and again after unmarshalling, and a failure throws
 * VerifyError. process is empty, so receiving this message runs no logic here.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossChampionShowInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SCrossPvpChampionRoles extends __SCrossPvpChampionRoles__ {
	public final static int PROTOCOL_TYPE = 4402581;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int serverid;
	public LinkedList<PreCrossChampionShowInfo> championshowinfos;

	public SCrossPvpChampionRoles() {
		championshowinfos = new LinkedList<PreCrossChampionShowInfo>();
	}

	/**
	 * Keeps the caller's list reference as given, so later changes to that list show up in this
	 * message.
	 */
	public SCrossPvpChampionRoles(int _serverid_, LinkedList<PreCrossChampionShowInfo> _championshowinfos_) {
		this.serverid = _serverid_;
		this.championshowinfos = _championshowinfos_;
	}

	public final boolean _validator_() {
		for (PreCrossChampionShowInfo _v_ : championshowinfos) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	/**
	 * Field order here must match unmarshal exactly, or every field after the first mismatch is
	 * misread.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(serverid);
		_os_.compact_uint32(championshowinfos.size());
		for (PreCrossChampionShowInfo _v_ : championshowinfos) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		serverid = _os_.unmarshal_int();
		// Reads the count first, then appends that many entries to championshowinfos. A count of 0
		// adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossChampionShowInfo _v_ = new PreCrossChampionShowInfo();
			_v_.unmarshal(_os_);
			championshowinfos.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SCrossPvpChampionRoles) {
			SCrossPvpChampionRoles _o_ = (SCrossPvpChampionRoles) _o1_;
			if (serverid != _o_.serverid)
				return false;
			if (!championshowinfos.equals(_o_.championshowinfos))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the field hashes, so equal messages (same serverid and an equal list) always get the
	 * same hash.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += serverid;
		_h_ += championshowinfos.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serverid).append(",");
		_sb_.append(championshowinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
