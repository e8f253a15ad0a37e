/*
 * Server-to-client message carrying a list of reel ids; it has no handling logic of its own, since
 * process is empty. On the wire it is a compact uint32 count followed by each id as an int.
 * Equality, hashing and toString all delegate to the list.
 */
package ares.logic.battle.formation.formationreel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * @brief 发送天机券信息给客户端
 * 
 */
public class STianjiReelInfos extends __STianjiReelInfos__ {

	@Override
	protected void process() {
	}

	public static final int PROTOCOL_TYPE = 4393743;

	@Override
	public int getType() {
		return 4393743;
	}

	public LinkedList<Integer> reels;

	public STianjiReelInfos() {
		reels = new LinkedList<Integer>();
	}

	/**
	 * Keeps a reference to the given list rather than copying it, so later changes to that list
	 * change the message.
	 */
	public STianjiReelInfos(LinkedList<Integer> _reels_) {
		this.reels = _reels_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The count is written in compact form before the elements, and unmarshal reads it back
		// the same way to know how many ints follow.
		_os_.compact_uint32(reels.size());
		for (Integer _v_ : reels) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded ids are appended to the existing list, so unmarshalling into an instance that
		// already holds ids keeps them in front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			reels.add(Integer.valueOf(_v_));
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof STianjiReelInfos) {
			STianjiReelInfos _o_ = (STianjiReelInfos) _o1_;
			if (!reels.equals(_o_.reels)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += reels.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reels).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
