/*
 * Carries a bag id, an item key and the item's tip bytes as one protocol message of type 4391924.
 * marshal writes the three fields in declaration order and unmarshal reads them back in that same
 * order, so both ends must keep it. equals, hashCode and toString all read the three fields, and
 * process does nothing here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * The refreshed tips of one item.
 */
public class SItemTips extends __SItemTips__ {
	public static final int PROTOCOL_TYPE = 4391924;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int bagid;
	public int itemkey;
	public Octets tips;

	public SItemTips() {
		// Starts with an empty byte block so that equals, hashCode and toString can dereference
		// tips on a freshly built message before unmarshal fills it.
		tips = new Octets();
	}

	public SItemTips(int _bagid_, int _itemkey_, Octets _tips_) {
		bagid = _bagid_;
		itemkey = _itemkey_;
		tips = _tips_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire layout is int bagid, int itemkey, then tips as an Octets block; unmarshal must
		// read in exactly this order.
		_os_.marshal(bagid);
		_os_.marshal(itemkey);
		_os_.marshal(tips);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bagid = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		tips = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SItemTips) {
			SItemTips _o_ = (SItemTips)_o1_;
			if (bagid != _o_.bagid) return false;
			if (itemkey != _o_.itemkey) return false;
			if (!tips.equals(_o_.tips)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum of the parts, so bagid 1 with itemkey 2 hashes like bagid 2
		// with itemkey 1 when the tips are equal; equals still tells them apart.
		_h_ += bagid;
		_h_ += itemkey;
		_h_ += tips.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bagid).append(",");
		_sb_.append(itemkey).append(",");
		// Prints only the byte count of tips, as "B" and the size; 12 bytes show as B12.
		_sb_.append("B").append(tips.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
