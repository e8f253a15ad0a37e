/*
 * Message describing the faction animal's NPC: model id, unique key, size and a map of character
 * values. marshal writes npcid as int, npckey as long, size as int, then the map as a compact
 * count followed by int key and value pairs; unmarshal reads the same order, so the two must
 * change together.
 */
package ares.logic.faction.animal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAnimalNpcInfo extends __SAnimalNpcInfo__ {

	/**
	 * Same value that getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4400255;

	public int npcid; // NPC的模型id

	public long npckey; // npc的唯一key

	public int size; // 体型大小

	public java.util.HashMap<Integer, Integer> characters; // 性格值

	protected void process() {

	}

	@Override
	public int getType() {

		return 4400255;

	}

	/**
	 * Allocates the map so unmarshal has one to fill.
	 */
	public SAnimalNpcInfo() {

		characters = new java.util.HashMap<Integer, Integer>();

	}

	/**
	 * Stores the given map itself, so later changes to it show in this message.
	 */
	public SAnimalNpcInfo(int _npcid_, long _npckey_, int _size_,
			java.util.HashMap<Integer, Integer> _characters_) {

		this.npcid = _npcid_;

		this.npckey = _npckey_;

		this.size = _size_;

		this.characters = _characters_;

	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {

		return true;

	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {

		if (!_validator_())

			throw new VerifyError("validator failed");

		_os_.marshal(this.npcid);

		_os_.marshal(this.npckey);

		_os_.marshal(this.size);

		_os_.compact_uint32(characters.size());

		for (java.util.Map.Entry<Integer, Integer> _e_ : characters.entrySet()) {

			_os_.marshal(_e_.getKey().intValue());

			_os_.marshal(_e_.getValue().intValue());

		}

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {

		this.npcid = _os_.unmarshal_int();

		this.npckey = _os_.unmarshal_long();

		this.size = _os_.unmarshal_int();

		// Entries are added to the existing map without clearing it; the loop's local size only
		// counts remaining pairs and does not touch the field.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {

			int _k_;

			_k_ = _os_.unmarshal_int();

			int _v_;

			_v_ = _os_.unmarshal_int();

			characters.put(_k_, _v_);

		}

		if (!_validator_())

			throw new VerifyError("validator failed");

		return _os_;

	}

	@Override
	public boolean equals(Object _o1_) {

		if (_o1_ == this)

			return true;

		if (_o1_ instanceof SAnimalNpcInfo) {

			SAnimalNpcInfo _o_ = (SAnimalNpcInfo) _o1_;

			if (this.npcid != _o_.npcid)

				return false;

			if (this.npckey != _o_.npckey)

				return false;

			if (this.size != _o_.size)

				return false;

			if (!this.characters.equals(_o_.characters))

				return false;

			return true;

		}

		return false;

	}

	@Override
	public int hashCode() {

		int _h_ = 0;

		_h_ += this.npcid;

		// Only the low 32 bits of npckey enter the hash.
		_h_ += (int) this.npckey;

		_h_ += this.size;

		_h_ += this.characters.hashCode();

		return _h_;

	}

	@Override
	public String toString() {

		StringBuilder _sb_ = new StringBuilder();

		_sb_.append("(");

		_sb_.append(this.npcid).append(",");

		_sb_.append(this.npckey).append(",");

		_sb_.append(this.size).append(",");

		_sb_.append(this.characters).append(",");

		_sb_.append(")");

		return _sb_.toString();

	}

}
