/*
 * Sends an int itemkey followed by a list of FriendInfomation records. marshal validates every
 * record, then writes itemkey, the compact count and each record; unmarshal reads them in that
 * exact order, so itemkey must come before the count on both sides. equals and hashCode cover both
 * fields.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Opens the friend gift panel for the gift item in bag slot itemkey, with the friends that may get
 * it, highest friend level first.
 */
public class SOpenFriendsGiftPanel extends __SOpenFriendsGiftPanel__ {
	public static final int PROTOCOL_TYPE = 4399441;

	public int itemkey;
	/**
	 * Created empty by the no-argument constructor; the two-argument constructor keeps the given
	 * list without copying it.
	 */
	public LinkedList<FriendInfomation> friends;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SOpenFriendsGiftPanel() {
		friends = new LinkedList<FriendInfomation>();
	}

	public SOpenFriendsGiftPanel(int _itemkey_, LinkedList<FriendInfomation> _friends_) {
		this.itemkey = _itemkey_;
		this.friends = _friends_;
	}

	public final boolean _validator_() {
		for (FriendInfomation _v_ : friends)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(itemkey);
		_os_.compact_uint32(friends.size());
		for (FriendInfomation _v_ : friends)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemkey = _os_.unmarshal_int();
		// Records are appended to what the list already holds; a count of 0 leaves it as it is.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendInfomation _v_ = new FriendInfomation();
			_v_.unmarshal(_os_);
			friends.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenFriendsGiftPanel) {
			SOpenFriendsGiftPanel _o_ = (SOpenFriendsGiftPanel) _o1_;
			if (itemkey != _o_.itemkey) return false;
			if (!friends.equals(_o_.friends)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemkey;
		// Adds the list hash to itemkey, e.g. itemkey 3 with an empty list gives 3 + 1 = 4.
		_h_ += friends.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append(friends).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
