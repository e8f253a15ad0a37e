/*
 * Carries a map id and a table of NpcInfo entries keyed by int, encoded to and from an
 * OctetsStream. marshal checks every entry through _validator_, then writes mapid, the entry
 * count, and each key followed by its NpcInfo. unmarshal reads them back in that same order.
 * equals and hashCode use both fields.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SDynamicNpcPath extends __SDynamicNpcPath__ {
	public static final int PROTOCOL_TYPE = 4402324;

	public int mapid; // 地图id
	public HashMap<Integer, NpcInfo> npcposition; // 位置信息

	protected void process() {
	}

	public int getType() {
		return SDynamicNpcPath.PROTOCOL_TYPE;
	}

	public SDynamicNpcPath() {
		// Starts with an empty map so unmarshal has somewhere to put entries; the two-argument
		// constructor instead keeps the caller's map itself, not a copy.
		npcposition = new HashMap<Integer, NpcInfo>();
	}

	public SDynamicNpcPath(int _mapid_, HashMap<Integer, NpcInfo> _npcposition_) {
		mapid = _mapid_;
		this.npcposition = _npcposition_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		for (Map.Entry<Integer, NpcInfo> _e_ : npcposition.entrySet())
			_v_ = _v_ && _e_.getValue()._validator_();

		return _v_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(mapid);
		_os_.compact_uint32(npcposition.size());
		for (Map.Entry<Integer, NpcInfo> _e_ : npcposition.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			NpcInfo _v_ = new NpcInfo();
			_v_.unmarshal(_os_);
			// Adds to whatever the map already holds, and a repeated key keeps the last value
			// read; validation runs only after all entries are stored.
			npcposition.put(_k_, _v_);
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SDynamicNpcPath) {
			SDynamicNpcPath _o_ = (SDynamicNpcPath) _o1_;
			if (mapid != _o_.mapid)
				return false;

			if (!npcposition.equals(_o_.npcposition))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		_h_ += npcposition.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(npcposition).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
