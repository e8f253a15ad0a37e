/*
 * Wire structure pairing an item key with opaque tip bytes; marshal and unmarshal read and write
 * itemkey first and tips second, and the two must stay in that order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class ItemTip implements Marshal {
	
	public int itemkey;
	public Octets tips;
	public ItemTip(){
		tips = new Octets();
	}
	public ItemTip(int _itemkey_, Octets _tips_){
		this.itemkey = _itemkey_;
		this.tips = _tips_;
	}
	
	public final boolean _validator_() {
		// A key below 1 is rejected.
		if (itemkey < 1) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.itemkey);
		_os_.marshal(this.tips);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.itemkey = _os_.unmarshal_int();
		this.tips = _os_.unmarshal_Octets();
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ItemTip) {
			ItemTip _o_ = (ItemTip)_o1_;
			if (itemkey != _o_.itemkey) return false;
			if (!tips.equals(_o_.tips)) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		// Sums the key and the tips hash, matching the fields that equals compares.
		int _h_ = 0;
		_h_ += itemkey;
		_h_ += tips.hashCode();
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		// Prints only the tip byte count, e.g. key 7 with 12 bytes gives "(7,B12,)".
		_sb_.append("B").append(tips.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
