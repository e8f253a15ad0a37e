/*
 * Client request naming one stock item whose effect values are wanted. The handler resolves the
 * role and its faction key, then builds an SGetStockEffect that echoes the item id. It fills the
 * reply's effect list from that faction shop's getBuffEffect map and sends it to the role. Zero or
 * negative role ids and roles without a faction get no answer.
 */
package ares.logic.faction.shop;

import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;
import xtable.Properties;

/**
 * Asks for the buff effects of one faction stock item; answered with SGetStockEffect.
 */
public class CGetStockEffect extends __CGetStockEffect__ {
	public static final int PROTOCOL_TYPE = 4400186;

	public int itemid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				long factionKey = Properties.selectFactionkey(roleid);
				// A key of zero or less ends the procedure with false and no reply.
				if (factionKey <= 0)
					return false;
				SGetStockEffect send = new SGetStockEffect();
				// Echoing the id lets the client match the reply to the item it asked about.
				send.itemid = itemid;
				// Effect values in config order, times 100 as the buff show sends them.
				for (Float value : FacitonStockShop.getFacitonStockShop(factionKey, true).getBuffEffect(itemid).values())
					send.effect.add(Conv.toInt(value * 100));
				// The reply is sent only after the whole map has been converted. For example, a
				// value of 0.25 is multiplied to 25.0 before Conv.toInt turns it into the int that
				// is sent.
				CommonUtil.sendProtocol(roleid, send);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetStockEffect() {
	}

	public CGetStockEffect(int _itemid_) {
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetStockEffect) {
			CGetStockEffect _o_ = (CGetStockEffect) _o1_;
			if (itemid != _o_.itemid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetStockEffect _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
