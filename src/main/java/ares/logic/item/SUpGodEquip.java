/*
 * Carries the result of a god equip upgrade as a message: the item id and key, its bag type, the
 * level, score and experience before and after, the consumed entries that added experience, and a
 * map of AddAttr values keyed by int. marshal writes the fields in a fixed order and unmarshal
 * reads them back in that same order, so any change to one must be made to the other. Both methods
 * run _validator_, which relies on each nested element's own check, and throw VerifyError when one
 * fails. equals, hashCode and toString cover every field.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpGodEquip extends __SUpGodEquip__ {
	public static final int PROTOCOL_TYPE = 4391955;

	public int itemid; // public mutable
	public int itemkey; // public mutable
	public int oldgodequiplevel; // public mutable	--老的神装等级
	public int newgodequiplevel; // public mutable
	public int oldscore; // public mutable  --老的积分
	public int newscore; // public mutable
	/**
	 * Entries are written and read back in list order, and equals compares them in that order too.
	 */
	public java.util.LinkedList<ConsumeGodEquipUpInfo> addexpinfo; // public mutable
	public int oldexp; // public mutable
	public int bagtype;
	/**
	 * Sent as a count followed by key-value pairs in the HashMap's iteration order; equals on the
	 * map ignores that order.
	 */
	public java.util.HashMap<Integer, AddAttr> additionattrs; // public mutable

	 protected void process()
    {
       
    }
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpGodEquip() {
		// Creates empty containers so unmarshal has something to add to. The other constructor
		// stores the caller's list and map as given, so later changes to them show up in this
		// message.
		addexpinfo = new java.util.LinkedList<ConsumeGodEquipUpInfo>();
		additionattrs = new java.util.HashMap<Integer, AddAttr>();
	}

	public SUpGodEquip(int _itemid_, int _itemkey_, int _oldgodequiplevel_,
			int _newgodequiplevel_, int _oldscore_, int _newscore_,
			java.util.LinkedList<ConsumeGodEquipUpInfo> _addexpinfo_, int _oldexp_,
			int _bagtype_, java.util.HashMap<Integer, AddAttr> _additionattrs_) {
		this.itemid = _itemid_;
		this.itemkey = _itemkey_;
		this.oldgodequiplevel = _oldgodequiplevel_;
		this.newgodequiplevel = _newgodequiplevel_;
		this.oldscore = _oldscore_;
		this.newscore = _newscore_;
		this.addexpinfo = _addexpinfo_;
		this.oldexp = _oldexp_;
		this.bagtype = _bagtype_;
		this.additionattrs = _additionattrs_;
	}

	/**
	 * Returns false at the first consumed entry or attribute value whose own check fails; with
	 * both containers empty it returns true.
	 */
	public final boolean _validator_() {
		for (ConsumeGodEquipUpInfo _v_ : addexpinfo)
			if (!_v_._validator_())
				return false;
		for (java.util.Map.Entry<Integer, AddAttr> _e_ : additionattrs.entrySet())
			if (!_e_.getValue()._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The check runs before anything is written, so an invalid message adds nothing to the
		// stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.itemid);
		_os_.marshal(this.itemkey);
		_os_.marshal(this.oldgodequiplevel);
		_os_.marshal(this.newgodequiplevel);
		_os_.marshal(this.oldscore);
		_os_.marshal(this.newscore);
		// The count comes first so the reader knows how many entries follow; for example, two
		// entries write 2 and then both entries.
		_os_.compact_uint32(addexpinfo.size());
		for (ConsumeGodEquipUpInfo _v_ : addexpinfo)
			_os_.marshal(_v_);
		_os_.marshal(this.oldexp);
		_os_.marshal(this.bagtype);
		_os_.compact_uint32(additionattrs.size());
		for (java.util.Map.Entry<Integer, AddAttr> _e_ : additionattrs.entrySet()) {
			// Each pair is written as the int key followed by the encoded AddAttr.
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		this.itemkey = _os_.unmarshal_int();
		this.oldgodequiplevel = _os_.unmarshal_int();
		this.newgodequiplevel = _os_.unmarshal_int();
		this.oldscore = _os_.unmarshal_int();
		this.newscore = _os_.unmarshal_int();
		
		{
			// Reads the count written by compact_uint32 and decodes that many entries; a count of
			// 0 adds nothing.
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_) {
				ConsumeGodEquipUpInfo _v_ = new ConsumeGodEquipUpInfo();
				_v_.unmarshal(_os_);
				// Appends to the existing list instead of replacing it, so decoding expects an
				// empty list, as the no-arg constructor leaves it.
				addexpinfo.add(_v_);
			}
		}
		this.oldexp = _os_.unmarshal_int();
		this.bagtype = _os_.unmarshal_int();
		{
			int size = _os_.uncompact_uint32();
			for (; size > 0; --size) {
				int _k_ = 0;
				_k_ = _os_.unmarshal_int();
				AddAttr _v_ = new AddAttr();
				_v_.unmarshal(_os_);
				// A key repeated in the stream replaces the earlier value, so the map can end up
				// with fewer entries than the count read.
				additionattrs.put(_k_, _v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUpGodEquip) {
			SUpGodEquip _o_ = (SUpGodEquip) _o1_;
			if (this.itemid != _o_.itemid)
				return false;
			if (this.itemkey != _o_.itemkey)
				return false;
			if (this.oldgodequiplevel != _o_.oldgodequiplevel)
				return false;
			if (this.newgodequiplevel != _o_.newgodequiplevel)
				return false;
			if (this.oldscore != _o_.oldscore)
				return false;
			if (this.newscore != _o_.newscore)
				return false;
			if (!this.addexpinfo.equals(_o_.addexpinfo))
				return false;
			if (this.oldexp != _o_.oldexp)
				return false;
			if (this.bagtype != _o_.bagtype)
				return false;
			if (!this.additionattrs.equals(_o_.additionattrs))
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// This is a plain sum that wraps on int overflow. Permuted fields, such as oldscore 5 with
		// newscore 9 against 9 with 5, give the same hash, while equals still tells the two apart.
		_h_ += this.itemid;
		_h_ += this.itemkey;
		_h_ += this.oldgodequiplevel;
		_h_ += this.newgodequiplevel;
		_h_ += this.oldscore;
		_h_ += this.newscore;
		_h_ += this.addexpinfo.hashCode();
		_h_ += this.oldexp;
		_h_ += this.bagtype;
		_h_ += this.additionattrs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// Every field, the last one included, is followed by a comma, so the text ends in ",)".
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(this.oldgodequiplevel).append(",");
		_sb_.append(this.newgodequiplevel).append(",");
		_sb_.append(this.oldscore).append(",");
		_sb_.append(this.newscore).append(",");
		_sb_.append(this.addexpinfo).append(",");
		_sb_.append(this.oldexp).append(",");
		_sb_.append(this.bagtype).append(",");
		_sb_.append(this.additionattrs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
