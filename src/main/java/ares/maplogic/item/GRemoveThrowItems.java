/*
 * Handles a request to delete a batch of pickups by unique id. process passes each key to
 * PickUpManager.remove and then empties the list, so a second call on the same object removes
 * nothing. On the wire the list is a compact count followed by that many longs. unmarshal appends
 * them to the list built by the no-argument constructor.
 */
package ares.maplogic.item;

import ares.logic.scene.manager.PickUpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GRemoveThrowItems extends __GRemoveThrowItems__ {

	public static final int PROTOCOL_TYPE = 4326391;

	public LinkedList<Long> recyclepickupkeys;

	protected void process() {
		// Only the one-argument constructor can leave the list null. In that case the message is
		// ignored.
		if(recyclepickupkeys == null){
			return;
		}
		
		for(long npckey:recyclepickupkeys){
			PickUpManager.getInstance().remove(npckey);
		}
		
		recyclepickupkeys.clear();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GRemoveThrowItems() {
		recyclepickupkeys = new LinkedList<Long>();
	}

	public GRemoveThrowItems(LinkedList<Long> _recyclepickupkeys_) {
		this.recyclepickupkeys = _recyclepickupkeys_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(recyclepickupkeys.size());
		for (Long _v_ : recyclepickupkeys) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_;
			_v_ = _os_.unmarshal_long();
			recyclepickupkeys.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GRemoveThrowItems) {
			GRemoveThrowItems _o_ = (GRemoveThrowItems) _o1_;
			if (!recyclepickupkeys.equals(_o_.recyclepickupkeys))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Equal lists give equal hashes, which agrees with equals comparing list contents in
		// order.
		_h_ += recyclepickupkeys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The output keeps a trailing comma before the closing parenthesis, for example "([1,
		// 2],)".
		_sb_.append(recyclepickupkeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
