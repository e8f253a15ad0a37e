/*
 * Carries the result of a xiake stamp upgrade as a message: the item id, the stamp level and score
 * before and after, the consumed entries that added experience, and the earlier experience. It
 * uses the same entry type as SUpGodEquip but has no item key, bag type or attribute map. marshal
 * and unmarshal share one field order, with the list sent as a count followed by the entries. Both
 * throw VerifyError if any entry fails its own _validator_.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpxiakeStamp extends __SUpxiakeStamp__ {
	public static final int PROTOCOL_TYPE = 4392131;

	public int itemid;
	public int oldstamplevel;
	public int newstamplevel;
	public int oldscore;
	public int newscore;
	/**
	 * The no-arg constructor starts this empty; the other constructor keeps the caller's list
	 * object itself.
	 */
	public java.util.LinkedList<ConsumeGodEquipUpInfo> addexpinfo;
	public int oldexp;

	 protected void process()
    {
       
    }
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpxiakeStamp() {
		addexpinfo = new java.util.LinkedList<ConsumeGodEquipUpInfo>();
	}

	public SUpxiakeStamp(int _itemid_, int _oldstamplevel_, int _newstamplevel_,
			int _oldscore_, int _newscore_,
			java.util.LinkedList<ConsumeGodEquipUpInfo> _addexpinfo_, int _oldexp_) {
		this.itemid = _itemid_;
		this.oldstamplevel = _oldstamplevel_;
		this.newstamplevel = _newstamplevel_;
		this.oldscore = _oldscore_;
		this.newscore = _newscore_;
		this.addexpinfo = _addexpinfo_;
		this.oldexp = _oldexp_;
	}

	/**
	 * Passes only when every entry's own check passes; an empty list passes.
	 */
	public final boolean _validator_() {
		for (ConsumeGodEquipUpInfo _v_ : addexpinfo)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The check runs before writing, so an invalid message puts nothing on the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.itemid);
		_os_.marshal(this.oldstamplevel);
		_os_.marshal(this.newstamplevel);
		_os_.marshal(this.oldscore);
		_os_.marshal(this.newscore);
		// The count comes before the entries; for example, three entries write 3 and then each
		// entry in list order.
		_os_.compact_uint32(addexpinfo.size());
		for (ConsumeGodEquipUpInfo _v_ : addexpinfo)
			_os_.marshal(_v_);
		_os_.marshal(this.oldexp);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		this.oldstamplevel = _os_.unmarshal_int();
		this.newstamplevel = _os_.unmarshal_int();
		this.oldscore = _os_.unmarshal_int();
		this.newscore = _os_.unmarshal_int();
		{
			// Decodes exactly the count that was read. Entries are appended, so the list should be
			// empty beforehand.
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				ConsumeGodEquipUpInfo _v_ = new ConsumeGodEquipUpInfo();
				_v_.unmarshal(_os_);
				addexpinfo.add(_v_);
			}
		}
		this.oldexp = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUpxiakeStamp) {
			SUpxiakeStamp _o_ = (SUpxiakeStamp) _o1_;
			if (this.itemid != _o_.itemid)
				return false;
			if (this.oldstamplevel != _o_.oldstamplevel)
				return false;
			if (this.newstamplevel != _o_.newstamplevel)
				return false;
			if (this.oldscore != _o_.oldscore)
				return false;
			if (this.newscore != _o_.newscore)
				return false;
			if (!this.addexpinfo.equals(_o_.addexpinfo))
				return false;
			if (this.oldexp != _o_.oldexp)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// This is a plain sum with int wraparound, so swapping oldstamplevel and newstamplevel
		// leaves the hash unchanged.
		_h_ += this.itemid;
		_h_ += this.oldstamplevel;
		_h_ += this.newstamplevel;
		_h_ += this.oldscore;
		_h_ += this.newscore;
		_h_ += this.addexpinfo.hashCode();
		_h_ += this.oldexp;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.oldstamplevel).append(",");
		_sb_.append(this.newstamplevel).append(",");
		_sb_.append(this.oldscore).append(",");
		_sb_.append(this.newscore).append(",");
		_sb_.append(this.addexpinfo).append(",");
		_sb_.append(this.oldexp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
