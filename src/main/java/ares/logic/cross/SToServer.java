/*
 * Message asking for a player, identified by role and user id, to be forwarded to a battle server
 * or back to the source GS. Fields are written and read in the same fixed order, byte then int,
 * long, int, int, so both sides must keep that order in step. process does nothing here, and
 * equality, hashing, text and ordering all cover the same five fields.
 */
package ares.logic.cross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SToServer extends __SToServer__ {

	/** 协议类型 */
	public static final int PROTOCOL_TYPE = 4402520;

	/** 请求战斗GS */
	public static final int TOBATTLE = 1;
	/** 回到来源GS */
	public static final int TOSRCGS = 2;

	/** 类型 {@link #TOBATTLE}, {@link #TOSRCGS} */
	public byte totype;
	/** 转发请求到的服务器id */
	public int toserverid;
	/** 角色id */
	public long roleid;
	/** 用户id */
	public int userid;
	/** 来源服务器 */
	public int srcserverid;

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
	 * Leaves every field zero so unmarshal can fill the instance from a stream.
	 */
	public SToServer() {
	}

	/**
	 * Argument order matches the wire order used by marshal.
	 */
	public SToServer(byte _totype_, int _toserverid_, long _roleid_, int _userid_, int _srcserverid_) {
		this.totype = _totype_;
		this.toserverid = _toserverid_;
		this.roleid = _roleid_;
		this.userid = _userid_;
		this.srcserverid = _srcserverid_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(totype);
		_os_.marshal(toserverid);
		_os_.marshal(roleid);
		_os_.marshal(userid);
		_os_.marshal(srcserverid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		totype = _os_.unmarshal_byte();
		toserverid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		userid = _os_.unmarshal_int();
		srcserverid = _os_.unmarshal_int();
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
		if (_o1_ instanceof SToServer) {
			SToServer _o_ = (SToServer) _o1_;
			if (totype != _o_.totype)
				return false;
			if (toserverid != _o_.toserverid)
				return false;
			if (roleid != _o_.roleid)
				return false;
			if (userid != _o_.userid)
				return false;
			if (srcserverid != _o_.srcserverid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += totype;
		_h_ += toserverid;
		// Only the low 32 bits of roleid are added, which still gives equal objects equal hashes.
		_h_ += (int) roleid;
		_h_ += userid;
		_h_ += srcserverid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(totype).append(",");
		_sb_.append(toserverid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(srcserverid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by fields in wire order and returns the first difference found; roleid uses
	 * Long.signum so its difference fits an int.
	 */
	public int compareTo(SToServer _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = totype - _o_.totype;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = toserverid - _o_.toserverid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = userid - _o_.userid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = srcserverid - _o_.srcserverid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
