/*
 * Holds one replay entry for messages: its id, like count, time and the roles in it. marshal
 * writes id, like count, time, a role count and then each RoleInfo. unmarshal reads them back in
 * the same order, so the two methods must change together. The entry counts as valid only when
 * each of its roles does.
 */
package ares.logic.activity.fairydream;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class ReplyInfo implements Marshal {

	public long id; // 录像id

	public int likenum; // 被赞次数

	public int time; // 时间

	/**
	 * The list starts empty and unmarshal appends to it, so unmarshalling into an instance that is
	 * already filled adds to the old roles.
	 */
	public LinkedList<RoleInfo> roles = new LinkedList<RoleInfo>();

	public ReplyInfo() {
	}

	public ReplyInfo(long _id_, int _likenum_, int _time_, LinkedList<RoleInfo> _roles_) {
		this.id = _id_;
		this.likenum = _likenum_;
		this.time = _time_;
		this.roles = _roles_;
	}

	/**
	 * An empty role list passes.
	 */
	public final boolean _validator_() {
		for (RoleInfo _v_ : roles)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(id);
		_os_.marshal(likenum);
		_os_.marshal(time);
		// The compact count comes first so that unmarshal knows how many RoleInfo entries to read.
		_os_.compact_uint32(roles.size());
		for (RoleInfo _v_ : roles) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		id = _os_.unmarshal_long();
		likenum = _os_.unmarshal_int();
		time = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RoleInfo _v_ = new RoleInfo();
			_v_.unmarshal(_os_);
			roles.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ReplyInfo) {
			ReplyInfo _o_ = (ReplyInfo) _o1_;
			if (id != _o_.id)
				return false;
			if (likenum != _o_.likenum)
				return false;
			if (time != _o_.time)
				return false;
			if (!roles.equals(_o_.roles))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id, so ids 1 and (1L << 32) + 1 add the same
		// amount to the hash.
		_h_ += (int) id;
		_h_ += likenum;
		_h_ += time;
		_h_ += roles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(likenum).append(",");
		_sb_.append(time).append(",");
		// Each value is followed by a comma, including the last one, giving output such as
		// "(1,0,5,[],)".
		_sb_.append(roles).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
