/*
 * Holds the decoded params blob of the dynamic-scene messages as a map of int pairs plus a list of
 * CreateNpcInfo, and GUpdateDynamicScene decodes it with unmarshal before walking both
 * collections. marshal writes each collection as a compact count followed by its items, and
 * unmarshal reads the same layout back in the same order, so the two methods must change together.
 */
package ares.maplogic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * What the game logic sets on a dynamic scene (in the params octets of GCreateDynamicScene and
 * GUpdateDynamicScene): the hide flag of NPCs by base id (0 shown, else hidden) and the NPCs
 * to put up.
 */
public class DynamicSceneParams implements Marshal {
	/**
	 * Entries are written in HashMap iteration order; equals and hashCode of the map do not depend
	 * on that order.
	 */
	public HashMap<Integer, Integer> npcstates;
	public LinkedList<CreateNpcInfo> addnpcs;

	public DynamicSceneParams() {
		npcstates = new HashMap<Integer, Integer>();
		addnpcs = new LinkedList<CreateNpcInfo>();
	}

	/**
	 * Keeps the given collections themselves, with no copy made here, so later changes by the
	 * caller show through.
	 */
	public DynamicSceneParams(HashMap<Integer, Integer> _npcstates_, LinkedList<CreateNpcInfo> _addnpcs_) {
		this.npcstates = _npcstates_;
		this.addnpcs = _addnpcs_;
	}

	/**
	 * Only the NPC list has members to check; the map holds plain ints.
	 */
	public final boolean _validator_() {
		for (CreateNpcInfo _v_ : addnpcs)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.compact_uint32(npcstates.size());
		for (Map.Entry<Integer, Integer> _e_ : npcstates.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(addnpcs.size());
		for (CreateNpcInfo _v_ : addnpcs) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Adds to whatever the map already holds, and a key read twice keeps the later value; e.g.
		// pairs (7,0) then (7,1) leave 7 mapped to 1.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			npcstates.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			CreateNpcInfo _v_ = new CreateNpcInfo();
			_v_.unmarshal(_os_);
			addnpcs.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof DynamicSceneParams) {
			DynamicSceneParams _o_ = (DynamicSceneParams) _o1_;
			if (!npcstates.equals(_o_.npcstates))
				return false;
			if (!addnpcs.equals(_o_.addnpcs))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += npcstates.hashCode();
		_h_ += addnpcs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcstates).append(",");
		_sb_.append(addnpcs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
