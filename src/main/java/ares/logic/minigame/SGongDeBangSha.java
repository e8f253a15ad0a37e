/*
 * Server message carrying a map from activity id to today's merit, plus the role's total merit. On
 * the wire it is a compact count, then each key and value as ints, then the total; unmarshal reads
 * them back in that order.
 */
package ares.logic.minigame;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SGongDeBangSha extends __SGongDeBangSha__ {

	public static final int PROTOCOL_TYPE = 4392729;

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	// 当前角色今日该种活动斩杀得到的功德值，<活动id, 功德值>
	public HashMap<Integer, Integer> activityid2gongde;

	// 当前角色总的功德值
	public int totalgongde;

	public SGongDeBangSha() {
		activityid2gongde = new HashMap<Integer, Integer>();
	}

	public SGongDeBangSha(HashMap<Integer, Integer> _activityid2gongde_, int _totalgongde_) {
		this.activityid2gongde = _activityid2gongde_;
		this.totalgongde = _totalgongde_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Entries go out in HashMap iteration order, which is unspecified, so readers must not
		// rely on their order.
		_os_.compact_uint32(activityid2gongde.size());
		for (Map.Entry<Integer, Integer> _e_ : activityid2gongde.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(totalgongde);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are added to the existing map without clearing it, so reusing an instance keeps
		// earlier entries, and a repeated key keeps the later value.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			activityid2gongde.put(_k_, _v_);
		}
		totalgongde = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGongDeBangSha) {
			SGongDeBangSha _o_ = (SGongDeBangSha)_o1_;
			// The maps are compared by content, so equal maps filled in a different order still
			// match.
			if (!activityid2gongde.equals(_o_.activityid2gongde)) return false;
			if (totalgongde != _o_.totalgongde) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += activityid2gongde.hashCode();
		_h_ += totalgongde;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid2gongde).append(",");
		_sb_.append(totalgongde).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Empty body: nothing is done when this message arrives.
	 */
	protected void process() {
	}
}
