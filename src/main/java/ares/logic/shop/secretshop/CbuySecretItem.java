/*
 * Handles a client request to buy itemnum units of entry confid. process first resolves the
 * sender's role, then rejects counts outside 1 to 50 with a log line. It then submits a Procedure
 * that requires one of two buffs and hands the purchase to SecretShopRole.buy. The wire order is
 * confid then itemnum, matched by marshal and unmarshal.
 */
package ares.logic.shop.secretshop;

import ares.log.Module;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CbuySecretItem extends __CbuySecretItem__ {
	public static final int PROTOCOL_TYPE = 4398154;

	public int confid;
	public int itemnum;
	
	protected void process() {
		// A non-positive id means no online role was found for this connection, and the request is
		// dropped without a log line.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <= 0){
			return;
		}
		// The count is bounded before any Procedure is created. For example, itemnum 0 or 51 logs
		// and returns, while 1 and 50 both pass.
		if(itemnum > 50||itemnum <= 0){
			Module.logger.error("CbuySecretItem 购买的商品数量异常! [confid=" + confid + ", itemnum=" + itemnum + ", roleId=" + roleId + "]");
			return ;
		}
		new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// Either buff is enough, and the purchase is refused only when both are
					// absent.
					BuffRoleImpl rolebuff = new BuffRoleImpl(roleId);
					boolean buff500579 = rolebuff.existBuff(500579);
					boolean buff500608 = rolebuff.existBuff(500608);
					// 需要拥有其中一个buff才能购买
					if(!buff500579&&!buff500608){
						// Sends message 163745 to the role through the rollback-named notify call.
						// Returning false ends the Procedure as failed, the same outcome as buy
						// returning false.
						Message.psendMsgNotifyWhileRollback(roleId, 163745, null);
						return false;
					}
					// The Procedure's result is whatever buy returns for this confid and itemnum.
					SecretShopRole roleDb = SecretShopRole.getSecretShopRole(roleId,false);
					return roleDb.buy(confid, itemnum);
				}
		}.submit();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CbuySecretItem() {
	}

	public CbuySecretItem(int _confid_, int _itemnum_) {
		confid = _confid_;
		itemnum = _itemnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(confid);
		_os_.marshal(itemnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		confid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CbuySecretItem) {
			CbuySecretItem _o_ = (CbuySecretItem)_o1_;
			if (confid != _o_.confid) return false;
			if (itemnum != _o_.itemnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += confid;
		_h_ += itemnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CbuySecretItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = confid - _o_.confid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
