/*
 * Client request to strengthen one equip item, identified by bag id and item key. The procedure
 * fetches the item from that bag's column and runs PQianghuaEquip once with a fresh QianghuaCost.
 * On success it runs PGodEquipUpStageProc for the item's equip type; a failed stage check is
 * logged and returns false. Otherwise the strengthening result is returned. The wire form is
 * bagid, then itemkey.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class CQianghuaEquip extends __CQianghuaEquip__
{
	public static final int PROTOCOL_TYPE = 4391937;

	public int bagid;
	public int itemkey;

	protected void process()
	{
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) return;
		
		new Procedure()
		{
			protected boolean process() throws Exception
			{
				ItemColumn itemColumn = Module.getInstance().getItemColumn(roleid, bagid, false);
				BasicItem bi = itemColumn.getItem(itemkey);
				// Returns false when the item is missing or is not an EquipItem, so no
				// strengthening is attempted.
				if (null != bi && bi instanceof EquipItem) {
					QianghuaCost qianghuaCost = new QianghuaCost();
					EquipItem cast = EquipItem.class.cast(bi);
					boolean result = new PQianghuaEquip(roleid,bagid,cast,qianghuaCost,false).call();
					if(result) {
						Set<Integer> changeStrengPosition = new HashSet<Integer>();
						// The set passed to PGodEquipUpStageProc gets the item's equip type, not
						// the item key or bag slot.
						changeStrengPosition.add(cast.getEquipType());
						//通灵技能判断
						boolean result1 = new PGodEquipUpStageProc(roleid, changeStrengPosition).call();
						if(!result1) {
							Module.logger.error("CQianghuaEquip.PGodEquipUpStageProc is error!roleId:"+roleid);
							return false;
						}
					}
					return result;
				} else {
					return false;
				}
			}
		}.submit();
	}
	@Override
	public int getType()
	{
		return 4391937;
	}
	public CQianghuaEquip() {
	}
	public CQianghuaEquip(
			final int _bagid_, 
			final int _itemkey_) {
		this.bagid = _bagid_;
		this.itemkey = _itemkey_;
	}
	public final boolean _validator_() {
		// Accepts bag ids 1 to 9 and positive item keys. unmarshal reads both ints first and then
		// throws VerifyError if either is out of range, for example bagid 10 or itemkey 0.
		if (bagid <= 0 || bagid >= 10) return false;
		if (itemkey <= 0) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.bagid);
		_os_.marshal(this.itemkey);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.bagid = _os_.unmarshal_int();
		this.itemkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CQianghuaEquip) {
			CQianghuaEquip _o_ = (CQianghuaEquip)_o1_;
			if (this.bagid != _o_.bagid) return false;
			if (this.itemkey != _o_.itemkey) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.bagid;
		_h_ += this.itemkey;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.bagid).append(",");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(CQianghuaEquip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.bagid - _o_.bagid;
		if (0 != _c_) return _c_;
		_c_ = this.itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
