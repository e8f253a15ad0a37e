/*
 * Message with the faction animal's full state: NPC id, character map, size, feed value, evolution
 * level and a time field. marshal writes npcid, then the map as a compact count and int key and
 * value pairs, then size, feedvalue and evolvetimes as ints and timedata as a long; unmarshal
 * reads the same order. Unlike SAnimalNpcInfo, the map comes right after npcid, before size.
 */
package ares.logic.faction.animal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFactionAnimalInfo extends __SFactionAnimalInfo__ {

	public static final int PROTOCOL_TYPE = 4400253;

	public int npcid; // 异兽即npcId

	public java.util.HashMap<Integer, Integer> characters; // 种类的性格值

	public int size; // 体型大小

	public int feedvalue; // 体型进化值

	public int evolvetimes; // 异兽进化等级

	/**
	 * The only long field besides none other; it is written last and read last.
	 */
	public long timedata; // 时间数据存储字段

	protected void process() {

	}

	@Override
	public int getType() {

		return 4400253;

	}

	/**
	 * Allocates the map so unmarshal has one to fill.
	 */
	public SFactionAnimalInfo() {

		characters = new java.util.HashMap<Integer, Integer>();

	}

	/**
	 * Stores the given map itself rather than a copy.
	 */
	public SFactionAnimalInfo(int _npcid_,
			java.util.HashMap<Integer, Integer> _characters_, int _size_,
			int _feedvalue_, int _evolvetimes_, long _timedata_) {

		this.npcid = _npcid_;

		this.characters = _characters_;

		this.size = _size_;

		this.feedvalue = _feedvalue_;

		this.evolvetimes = _evolvetimes_;

		this.timedata = _timedata_;

	}

	/**
	 * Always true, so the VerifyError checks never fire.
	 */
	public final boolean _validator_() {

		return true;

	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {

		if (!_validator_())

			throw new VerifyError("validator failed");

		_os_.marshal(this.npcid);

		// Map entry order follows HashMap iteration, so two equal messages may encode their pairs
		// in different orders.
		_os_.compact_uint32(characters.size());

		for (java.util.Map.Entry<Integer, Integer> _e_ : characters.entrySet()) {

			_os_.marshal(_e_.getKey().intValue());

			_os_.marshal(_e_.getValue().intValue());

		}

		_os_.marshal(this.size);

		_os_.marshal(this.feedvalue);

		_os_.marshal(this.evolvetimes);

		_os_.marshal(this.timedata);

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {

		this.npcid = _os_.unmarshal_int();

		// Pairs are added to the existing map without clearing it first.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {

			int _k_;

			_k_ = _os_.unmarshal_int();

			int _v_;

			_v_ = _os_.unmarshal_int();

			characters.put(_k_, _v_);

		}

		this.size = _os_.unmarshal_int();

		this.feedvalue = _os_.unmarshal_int();

		this.evolvetimes = _os_.unmarshal_int();

		this.timedata = _os_.unmarshal_long();

		if (!_validator_())

			throw new VerifyError("validator failed");

		return _os_;

	}

	@Override
	public boolean equals(Object _o1_) {

		if (_o1_ == this)

			return true;

		if (_o1_ instanceof SFactionAnimalInfo) {

			SFactionAnimalInfo _o_ = (SFactionAnimalInfo) _o1_;

			if (this.npcid != _o_.npcid)

				return false;

			// Map comparison is by content, not by entry order.
			if (!this.characters.equals(_o_.characters))

				return false;

			if (this.size != _o_.size)

				return false;

			if (this.feedvalue != _o_.feedvalue)

				return false;

			if (this.evolvetimes != _o_.evolvetimes)

				return false;

			if (this.timedata != _o_.timedata)

				return false;

			return true;

		}

		return false;

	}

	@Override
	public int hashCode() {

		int _h_ = 0;

		_h_ += this.npcid;

		_h_ += this.characters.hashCode();

		_h_ += this.size;

		_h_ += this.feedvalue;

		_h_ += this.evolvetimes;

		// Only the low 32 bits of timedata enter the hash.
		_h_ += (int) this.timedata;

		return _h_;

	}

	@Override
	public String toString() {

		StringBuilder _sb_ = new StringBuilder();

		_sb_.append("(");

		_sb_.append(this.npcid).append(",");

		_sb_.append(this.characters).append(",");

		_sb_.append(this.size).append(",");

		_sb_.append(this.feedvalue).append(",");

		_sb_.append(this.evolvetimes).append(",");

		_sb_.append(this.timedata).append(",");

		_sb_.append(")");

		return _sb_.toString();

	}

}
