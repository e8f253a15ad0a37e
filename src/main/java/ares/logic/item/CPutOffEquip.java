/*
 * Client request to unequip the item with key itemkey for the sending role. process resolves the
 * role from the connection and submits a Procedure. The Procedure first refuses the request while
 * a faction event runs and the role is in its map. Otherwise it moves the item out of the equip
 * column, calls putOffEquip with the item's former position, then refreshes the team members' view
 * and the god-equip spirit state. canCross returns true, and the wire form is the single int
 * itemkey.
 */
package ares.logic.item;

import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.item.godequip.spirit.GodEquipSpiritRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CPutOffEquip extends __CPutOffEquip__
{
	public static final int PROTOCOL_TYPE = 4391953;

	public int itemkey;
	
	protected void process()
	{
		// A negative role id means no online role owns this connection, so the request is dropped.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) return;
		
		new Procedure()
		{
			protected boolean process() throws Exception
			{
				if(!checkCanUseEquip()) {
					return false;
				}
				Team team=TeamManager.selectTeamByRoleId(roleid);
				Equip equip = new Equip(roleid, false);

				BasicItem bi = equip.getItem(itemkey);
				if (bi == null) return false;

				// The position is read before moveOut because putOffEquip needs the slot the item
				// held while it was still equipped.
				int position = bi.getPosition();
				
				bi = equip.moveOut(bi.getKey(), -1, ItemFromEnum.Off_Equip);
				if (!(bi instanceof EquipItem)) return false;
				EquipItem ei = EquipItem.class.cast(bi);

				if (!ei.putOffEquip(position)) return false;
				
				if(team!=null){
					team.updateTeamMemberBasic2Others(roleid);
				}
				
				GodEquipSpiritRole.getSpiritRole(roleid,false).equipChangeWithSp();
				return true;
			}
			
			// Allows the change unless all three conditions hold: the faction event is running,
			// the role is in its map, and the event's item id is positive; only then does it send
			// the notify and return false.
			public boolean checkCanUseEquip() {
				if(!FactionEventActManager.isRunTime()) {
					return true;
				}
				if(!FactionEventActManager.isInActMap(roleid)) {
					return true;
				}
				if(FactionEventAct.getFactionEventAct(false).getItemId()<=0) {
					return true;
				}
				Message.sendMsgNotify(roleid, 163471, null);
				return false;
			}
		}.submit();
	}
	@Override
	public int getType()
	{
		return 4391953;
	}

	@Override
	public boolean canCross()
	{
		return true;
	}
	public CPutOffEquip() {
	}
	public CPutOffEquip(
			final int _itemkey_) {
		this.itemkey = _itemkey_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.itemkey);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.itemkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPutOffEquip) {
			CPutOffEquip _o_ = (CPutOffEquip)_o1_;
			if (this.itemkey != _o_.itemkey) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.itemkey;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(CPutOffEquip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
