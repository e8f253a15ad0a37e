/*
 * Message asking to move a role to a cross server, with toservertype choosing a battle server or
 * the cross GS. marshal and unmarshal use the same fixed field order, int, long, int, int, byte,
 * which both ends must share. process has no logic here; equality, hashing, text and ordering all
 * use the same five fields.
 */
package ares.logic.cross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWantToCross extends __SWantToCross__ {

	/** 协议类型 */
	public static final int PROTOCOL_TYPE = 4402519;
	
	/** 跨服到战斗服务器 */
	public static final int TO_BATTLE = 1;
	/** 跨服到跨服GS */
	public static final int TO_CROSS_GS = 2;
	
	/** 用户id */
	public int userid;
	/** 角色id */
	public long roleid;
	/** 请求服务器id */
	public int srcserverid;
	/** 目标跨服服务器id */
	public int crossserverid;
	/** 跨到服务端类型  {@link #TO_BATTLE} {@link #TO_CROSS_GS}*/
	public byte toservertype;

	/*
	 * (Logic Thread) process : 逻辑处理
	 */
	@SuppressWarnings("CallToThreadDumpStack")
	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Leaves fields zero for unmarshal to fill.
	 */
	public SWantToCross() {
	}

	/**
	 * Arguments follow the field order written by marshal.
	 */
	public SWantToCross(int _userid_, long _roleid_, int _srcserverid_, int _crossserverid_, byte _toservertype_) {
		this.userid = _userid_;
		this.roleid = _roleid_;
		this.srcserverid = _srcserverid_;
		this.crossserverid = _crossserverid_;
		this.toservertype = _toservertype_;
	}

	/**
	 * Always true, so neither VerifyError branch can be reached.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(userid);
		_os_.marshal(roleid);
		_os_.marshal(srcserverid);
		_os_.marshal(crossserverid);
		_os_.marshal(toservertype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		userid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		srcserverid = _os_.unmarshal_int();
		crossserverid = _os_.unmarshal_int();
		toservertype = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SWantToCross) {
			SWantToCross _o_ = (SWantToCross) _o1_;
			if (userid != _o_.userid)
				return false;
			if (roleid != _o_.roleid)
				return false;
			if (srcserverid != _o_.srcserverid)
				return false;
			if (crossserverid != _o_.crossserverid)
				return false;
			if (toservertype != _o_.toservertype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += userid;
		// Truncates roleid to its low 32 bits before adding; equal messages still hash equally.
		_h_ += (int) roleid;
		_h_ += srcserverid;
		_h_ += crossserverid;
		_h_ += toservertype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(srcserverid).append(",");
		_sb_.append(crossserverid).append(",");
		_sb_.append(toservertype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares userid first, then the remaining fields in wire order, returning the first nonzero
	 * difference; roleid goes through Long.signum to fit an int.
	 */
	public int compareTo(SWantToCross _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = userid - _o_.userid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = srcserverid - _o_.srcserverid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = crossserverid - _o_.crossserverid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = toservertype - _o_.toservertype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
