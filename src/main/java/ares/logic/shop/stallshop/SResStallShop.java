/*
 * Paged ware-list reply: stalltype, a count-prefixed StallWares list, itemid, curpage and
 * totalpage. marshal writes them in this order and unmarshal reads them back the same way. The
 * list has to be read before itemid, because its end is known only from the prefix. The message is
 * valid only when every entry passes its own validator.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SResStallShop extends __SResStallShop__ {
	
	public static final int PROTOCOL_TYPE = 4398113;

	public byte stalltype;
	/**
	 * The field constructor stores the caller's list by reference, so later changes to that list
	 * show up when the message is marshalled.
	 */
	public LinkedList<StallWares> wareslist;
	public int itemid;
	public byte curpage;
	/**
	 * The page fields are bytes, so a value above 127 reads back as negative. For example, 200
	 * becomes -56.
	 */
	public byte totalpage;
	
	public SResStallShop() {
		this.wareslist = new LinkedList<StallWares>();
	}

	public SResStallShop(byte _stalltype_, LinkedList<StallWares> _wareslist_, int _itemid_, byte _curpage_, byte _totalpage_) {
		this.stalltype = _stalltype_;
		this.wareslist = _wareslist_;
		this.itemid = _itemid_;
		this.curpage = _curpage_;
		this.totalpage = _totalpage_;
	}

	public final boolean _validator_() {
		for (StallWares _v_ : this.wareslist) {
			if (!_v_._validator_())
				return false;

		}

		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.stalltype);
		// A zero count writes no entries, and itemid follows straight after.
		_os_.compact_uint32(this.wareslist.size());
		for (StallWares _v_ : this.wareslist) {
			_os_.marshal(_v_);
		}
		_os_.marshal(this.itemid);
		_os_.marshal(this.curpage);
		_os_.marshal(this.totalpage);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.stalltype = _os_.unmarshal_byte();
		// Entries are appended to the current list, so an instance from the default constructor
		// holds exactly the decoded entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			StallWares _v_ = new StallWares();
			_v_.unmarshal(_os_);
			this.wareslist.add(_v_);
		}
		this.itemid = _os_.unmarshal_int();
		this.curpage = _os_.unmarshal_byte();
		this.totalpage = _os_.unmarshal_byte();

		// The check runs after the whole message has been read, so a failing entry throws
		// VerifyError with the stream already advanced.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SResStallShop)) {
			SResStallShop _o_ = (SResStallShop) _o1_;
			if (this.stalltype != _o_.stalltype)
				return false;
			if (!this.wareslist.equals(_o_.wareslist))
				return false;
			if (this.itemid != _o_.itemid)
				return false;
			if (this.curpage != _o_.curpage)
				return false;
			if (this.totalpage != _o_.totalpage)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.stalltype;
		// List hashing goes through each StallWares hashCode, in list order.
		_h_ += this.wareslist.hashCode();
		_h_ += this.itemid;
		_h_ += this.curpage;
		_h_ += this.totalpage;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.stalltype).append(",");
		_sb_.append(this.wareslist).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.curpage).append(",");
		_sb_.append(this.totalpage).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
}
