/*
 * Client request by a master to accept the work of the disciple named by roleid. process resolves
 * the sender, then a procedure locks both roles, lets the master record do the acceptance and
 * queues a second procedure that recomputes the red-point state. The wire format is the single
 * long roleid.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Master;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 师父验收徒弟作业
 *
 */
public class CYanshouZuoye
extends __CYanshouZuoye__ {

	public static final int PROTOCOL_TYPE = 4399516;
	
	/**
	 * 出师徒弟角色ID
	 */
	public long roleid;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}
		
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Both role locks are taken in one call before any record is read, so the master
				// and disciple data touched by yanshouZuoye are held together.
				Lockeys.lock(Lockeys.get(Locks.ROLELOCK, 
						roleId, roleid));
				//获得自身数据
				Master master = Master.getMaster(roleId, false);
				master.yanshouZuoye(roleid);
				
				//处理红点
				pexecuteWhileCommit(new Procedure() {

					@Override
					protected boolean process() throws Exception {
						Master master = Master.getMaster(roleId, true);
						master.dealWithRedPoint();
						return true;
					}
				});
				return true;
			}
		}.submit();
		
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CYanshouZuoye(long _roleid_) {
		roleid = _roleid_;
	}

	public CYanshouZuoye() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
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
		if (_o1_ instanceof CYanshouZuoye) {
			CYanshouZuoye _o_ = (CYanshouZuoye) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CYanshouZuoye _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}

//协议KEY: 4399516
