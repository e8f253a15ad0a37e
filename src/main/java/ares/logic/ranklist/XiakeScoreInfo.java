/*
 * Describes one xiake entry for ranking: key, id, score, break level, a map of learned skills and
 * a map of stamp blobs. marshal writes the four ints, then each map as a compact count followed by
 * key/value pairs, and unmarshal reads them back in the same order. Unlike the protocol classes,
 * neither method calls _validator_ itself; SGetMaxFightXiakeList calls it for each entry.
 */
package ares.logic.ranklist;

import ares.logic.xiake.learnskills.XiaKeLearnSkill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class XiakeScoreInfo implements Marshal {
	public int xiakekey;
	public int xiakeid;
	public int score;
	public int breaklv;
	public HashMap<Integer, XiaKeLearnSkill> skills;// 被动技能学习情况
	/**
	 * Values are raw Octets passed through unchanged, and _validator_ does not inspect them.
	 */
	public HashMap<Integer, Octets> stamps;// <印记id, {<identifier数据位, 取值, 增加时间>, …}>

	public XiakeScoreInfo() {
		skills = new HashMap<Integer, XiaKeLearnSkill>();
		stamps = new HashMap<Integer, Octets>();
	}

	public XiakeScoreInfo(int _xiakekey_, int _xiakeid_, int _score_, int _breaklv_, HashMap<Integer, XiaKeLearnSkill> _skills_, HashMap<Integer, Octets> _stamps_) {
		this.xiakekey = _xiakekey_;
		this.xiakeid = _xiakeid_;
		this.score = _score_;
		this.breaklv = _breaklv_;
		this.skills = _skills_;
		this.stamps = _stamps_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Integer, XiaKeLearnSkill> _e_ : skills.entrySet()) {
			if (!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(xiakekey);
		_os_.marshal(xiakeid);
		_os_.marshal(score);
		_os_.marshal(breaklv);
		_os_.compact_uint32(skills.size());
		// HashMap iteration order sets the byte order of entries, so two equal maps may encode
		// differently; equals compares maps, not bytes.
		for (Map.Entry<Integer, XiaKeLearnSkill> _e_ : skills.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(stamps.size());
		for (Map.Entry<Integer, Octets> _e_ : stamps.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.xiakekey = _os_.unmarshal_int();
		this.xiakeid = _os_.unmarshal_int();
		this.score = _os_.unmarshal_int();
		this.breaklv = _os_.unmarshal_int();
		// Entries are put into the existing maps, and a repeated key in the stream replaces the
		// earlier value, so a map can end up smaller than the count read.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			XiaKeLearnSkill _v_ = new XiaKeLearnSkill();
			_v_.unmarshal(_os_);
			this.skills.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = _os_.unmarshal_int();
			Octets _v_ = _os_.unmarshal_Octets();
			this.stamps.put(_k_, _v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof XiakeScoreInfo) {
			XiakeScoreInfo _o_ = (XiakeScoreInfo)_o1_;
			if (xiakekey != _o_.xiakekey) return false;
			if (xiakeid != _o_.xiakeid) return false;
			if (score != _o_.score) return false;
			if (breaklv != _o_.breaklv) return false;
			if (!skills.equals(_o_.skills)) return false;
			if (!stamps.equals(_o_.stamps)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += xiakekey;
		_h_ += xiakeid;
		_h_ += score;
		_h_ += breaklv;
		// Map hashes do not depend on iteration order, so equal maps give equal sums.
		_h_ += skills.hashCode();
		_h_ += stamps.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xiakekey).append(",");
		_sb_.append(xiakeid).append(",");
		_sb_.append(score).append(",");
		_sb_.append(breaklv).append(",");
		// Unlike the names in the protocol classes, the maps print their full contents.
		_sb_.append(skills).append(",");
		_sb_.append(stamps).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
