/*
 * Stores the app id string that a client sends against its role. After the online role is found, a
 * submitted Procedure fetches the role's Appschargenum row and then overwrites its app id. When
 * the role has no row yet, the Procedure first creates an empty AppsRmb6ChargeInfo and inserts it.
 * On the wire the string travels as UTF-16LE, and equality and hashing use its text.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.AppsRmb6ChargeInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Appschargenum;

//客户端发APPID字段，发包时候记录
public class CSendClientAppId extends __CSendClientAppId__ {
	public static final int PROTOCOL_TYPE = 4400514;
	
	@Override
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// Roles at zero or below are not online, so nothing is written for them.
		if (
				roleId <= 0
				) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				AppsRmb6ChargeInfo rmb6ChargeInfo = Appschargenum.get(roleId);
				// The first message from a role creates the row, and later messages only replace
				// the stored app id, so the last value sent is the one kept.
				if (null == rmb6ChargeInfo) {
					rmb6ChargeInfo = Pod.newAppsRmb6ChargeInfo();
					Appschargenum.insert(roleId, rmb6ChargeInfo);
				}
				
				rmb6ChargeInfo.setAppid(appid);
				return true;
			}
		}.submit();
	}
	
	@Override
	public int getType() {
		return 4400514;
	}

	public CSendClientAppId() {
		// Starting at an empty string instead of null lets equals, hashCode and toString work
		// before unmarshal fills the field.
		appid = "";
	}

	public CSendClientAppId(
		String _appid_
			) {
		this.appid = _appid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed"); 
		}
		_os_.marshal(appid, "UTF-16LE");

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.appid = _os_.unmarshal_String("UTF-16LE");

		if (!_validator_()) {
			throw new VerifyError("validator failed"); 
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendClientAppId) {
			CSendClientAppId _o_ = (CSendClientAppId)_o1_;
			if (!this.appid.equals(_o_.appid)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.appid.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed, behind a T, so "abc" shows as (T3,).
		_sb_.append("T").append(this.appid.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public String appid;
}
