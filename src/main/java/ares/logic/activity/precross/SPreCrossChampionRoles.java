/*
 * Carries a LinkedList of PreCrossChampionShowInfo records as message type 4402142. It is encoded
 * as a compact unsigned count followed by each record in list order. It is rebuilt by reading that
 * count and then decoding one new record per step. Every record must pass its own validator on
 * both encode and decode, or VerifyError is thrown.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/*
 * 服务器通知客户端有玩家获得战队冠军广播
 */
public class SPreCrossChampionRoles extends __SPreCrossChampionRoles__ {
	public static final int PROTOCOL_TYPE = 4402142;

	public LinkedList<PreCrossChampionShowInfo> championshowinfos;
	
	public SPreCrossChampionRoles() {
		championshowinfos = new LinkedList<PreCrossChampionShowInfo>();
	}

	public SPreCrossChampionRoles(LinkedList<PreCrossChampionShowInfo> _championshowinfos_) {
		championshowinfos = _championshowinfos_;
	}

	public final boolean _validator_() {
		// An empty list passes, since the loop has nothing to check.
		for (PreCrossChampionShowInfo _v_ : championshowinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(championshowinfos.size());
		for (PreCrossChampionShowInfo _v_ : championshowinfos) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The count is read once and counted down to zero, so a count of 3 decodes exactly three
		// records.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossChampionShowInfo _v_ = new PreCrossChampionShowInfo();
			_v_.unmarshal(_os_);
			// New records go to the end of the list, so the order they were written in is kept.
			championshowinfos.add(_v_);
		}
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SPreCrossChampionRoles) {
			SPreCrossChampionRoles _o_ = (SPreCrossChampionRoles) _o1_;
			if (!championshowinfos.equals(_o_.championshowinfos))
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The list hash depends on record order, in the same way equals does.
		_h_ += championshowinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(championshowinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	protected void process() {

	}
}
