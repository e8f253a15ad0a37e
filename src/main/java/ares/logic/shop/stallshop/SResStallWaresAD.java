/*
 * Paged ware-list reply that also carries a ware key. Its fields go on the wire as stalltype, a
 * count-prefixed StallWares list, itemid, a UTF-16LE wareskey, curpage and totalpage. unmarshal
 * reads them in the same order, so any change to one method must be made in the other too. The
 * message is valid only when every list entry validates.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SResStallWaresAD extends __SResStallWaresAD__ {
	
    public static final int PROTOCOL_TYPE = 4398131;

	public byte stalltype;
	public LinkedList<StallWares> wareslist;
	public int itemid;
	public String wareskey;
	public byte curpage;
	public byte totalpage;

	/**
	 * Starts with an empty list and an empty key, so unmarshal can append entries and equals or
	 * hashCode meet no null.
	 */
	public SResStallWaresAD() {
		this.wareslist = new LinkedList<StallWares>();
		this.wareskey = "";
	}

	/**
	 * Keeps the given list and key as passed. A null key would make equals, hashCode and toString
	 * throw.
	 */
	public SResStallWaresAD(byte _stalltype_, LinkedList<StallWares> _wareslist_, int _itemid_, String _wareskey_, byte _curpage_, byte _totalpage_) {
		this.stalltype = _stalltype_;
		this.wareslist = _wareslist_;
		this.itemid = _itemid_;
		this.wareskey = _wareskey_;
		this.curpage = _curpage_;
		this.totalpage = _totalpage_;
	}

	public final boolean _validator_() {
		for (StallWares _v_ : this.wareslist) {
			if (!_v_._validator_()) {
				return false;
			}
		}

		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}

		_os_.marshal(this.stalltype);
		// The count comes first so that the reader knows where the list ends and itemid begins.
		_os_.compact_uint32(this.wareslist.size());
		for (StallWares _v_ : this.wareslist) {
			_os_.marshal(_v_);
		}
		_os_.marshal(this.itemid);
		_os_.marshal(this.wareskey, "UTF-16LE");
		_os_.marshal(this.curpage);
		_os_.marshal(this.totalpage);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.stalltype = _os_.unmarshal_byte();
		// For example, a count of 2 reads two StallWares and then moves on to itemid.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			StallWares _v_ = new StallWares();
			_v_.unmarshal(_os_);
			this.wareslist.add(_v_);
		}
		this.itemid = _os_.unmarshal_int();
		this.wareskey = _os_.unmarshal_String("UTF-16LE");
		this.curpage = _os_.unmarshal_byte();
		this.totalpage = _os_.unmarshal_byte();
		// A failing entry throws VerifyError only after every field, page bytes included, has been
		// read.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SResStallWaresAD)) {
			SResStallWaresAD _o_ = (SResStallWaresAD) _o1_;
			if (this.stalltype != _o_.stalltype)
				return false;
			if (!this.wareslist.equals(_o_.wareslist))
				return false;
			if (this.itemid != _o_.itemid)
				return false;
			if (!this.wareskey.equals(_o_.wareskey))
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
		_h_ += this.wareslist.hashCode();
		_h_ += this.itemid;
		// Every field, the key's hash included, is summed into an int, so different field mixes
		// can hash alike while equals still separates them.
		_h_ += this.wareskey.hashCode();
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
		// Shows only the key length, e.g. "T4" for a four-character key.
		_sb_.append("T").append(this.wareskey.length()).append(",");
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
