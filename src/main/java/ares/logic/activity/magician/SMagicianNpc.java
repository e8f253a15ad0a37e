/*
 * Message carrying an npc id and a map from int keys to AwardItemInfo rewards. The validator
 * passes only if every reward's own validator passes. marshal checks it before writing and
 * unmarshal checks it after reading, throwing VerifyError on failure. On the wire it writes the
 * int npcid, a compact uint32 count, then each key as an int followed by the reward's own
 * encoding.
 */
package ares.logic.activity.magician;

import ares.logic.item.AwardItemInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SMagicianNpc extends __SMagicianNpc__ {

	public static final int PROTOCOL_TYPE = 4402440;

	public int npcid;
	public HashMap<Integer, AwardItemInfo> rewardsmap;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402440;
	}

	public SMagicianNpc() {
		this.rewardsmap = new HashMap<Integer, AwardItemInfo>();
	}

	public SMagicianNpc(int _npcid_,
			HashMap<Integer, AwardItemInfo> _rewardsmap_) {
		this.npcid = _npcid_;
		this.rewardsmap = _rewardsmap_;
	}

	/**
	 * An empty map passes. The loop stops at the first reward that fails.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer, AwardItemInfo> _e_ : this.rewardsmap.entrySet())
			if (!_e_.getValue()._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.npcid);
		_os_.compact_uint32(this.rewardsmap.size());
		for (Map.Entry<Integer, AwardItemInfo> _e_ : this.rewardsmap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			// The reward is written through its own marshal format, so its layout is defined by
			// AwardItemInfo.
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.npcid = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			// Each entry gets a fresh AwardItemInfo, which is decoded in place from the stream.
			AwardItemInfo _v_ = new AwardItemInfo();
			_v_.unmarshal(_os_);
			this.rewardsmap.put(Integer.valueOf(_k_), _v_);
		}
		// Validation runs only after every entry has been read, so on failure the stream is
		// already consumed and the map already holds all the entries.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SMagicianNpc)) {
			SMagicianNpc _o_ = (SMagicianNpc) _o1_;
			if (this.npcid != _o_.npcid)
				return false;
			if (!this.rewardsmap.equals(_o_.rewardsmap))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the int sum of npcid and the map hash.
		_h_ += this.npcid;
		_h_ += this.rewardsmap.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.npcid).append(",");
		_sb_.append(this.rewardsmap).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
