/*
 * Handles a client request that sets the caller's faction aim to another faction, named by fackey,
 * and serializes that single long field. process first resolves the sending role and drops
 * requests from an unknown role or with a non-positive key. It then sends a notice and stops if
 * LastTimeBattleManager rejects the activity status or a faction money steal is open. The
 * remaining checks and the write run inside an xdb Procedure: the target faction must exist in
 * Factions, the caller must belong to a different faction, and the caller must hold a position
 * from FactionOfficeManager's change-aim list. Only then is the aim stored on the caller's
 * FactionConstruction and an SStolenFaction reply sent.
 */
package ares.logic.faction;

import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.List;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;

public class CsetStolenFaction extends __CsetStolenFaction__ {

	public static final int PROTOCOL_TYPE = 4400238;

	public long fackey;

	@Override
	protected void process() {
		// findRoleid maps this protocol's session to a role. A negative result is treated as no
		// logged-in role, and nothing is sent back.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}
		if (fackey <= 0) {
			return;
		}
		// 检查上次帮战的活动状态
		if (!LastTimeBattleManager.checkActivityStatus(roleId,fackey)) {
			Message.sendMsgNotify(roleId, 163493,null);
			return;
		}
		// 偷窃活动开启期间不可设置
		if (FactionMoneyStealManager.isOpenFactionSteal()) {
			Message.sendMsgNotify(roleId, 162597,null);
			return;
		}
		// Every failed check below returns false before setAim is reached, so the stored aim stays
		// unchanged.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (Factions.selectKey(fackey) == null) {
					return false;
				}
				FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
				if (factionInfo == null) {
					return false;
				}
				// Setting your own faction as the aim is rejected with a notice. The other
				// failures inside the procedure send nothing.
				if (factionInfo.getKey() == fackey) {
					Message.sendMsgNotify(roleId, 162488, null);
					return false;
				}
				FactionMemberInfo masterFactionMenberInfo = factionInfo.getMembers().get(roleId);
				int position = masterFactionMenberInfo.getFactionposition();
				List<Integer> factionOfficeList = FactionOfficeManager.getInstance().getChangeAimPositionList();
				if (!factionOfficeList.contains(position)) {
					return false;
				}
				FactionConstruction construction = FactionConstruction.getFactionConstruction(factionInfo.getKey(), false);
				construction.setAim(fackey);
				// The reply echoes the key back only to the requesting role; no other member is
				// notified here.
				CommonUtil.sendProtocol(roleId, new SStolenFaction(fackey));
				return true;
			}
		}.submit();
				
	}


    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }


    public CsetStolenFaction()
    {
    }

    public CsetStolenFaction(long _fackey_)
    {
        this.fackey = _fackey_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.marshal(this.fackey);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.fackey = _os_.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
            return true;
        else if (_o1_ instanceof CsetStolenFaction)
        {
            CsetStolenFaction _o_ = (CsetStolenFaction) _o1_;
            if (this.fackey != _o_.fackey)
                return false;
            return true;
        }
        else
            return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        // Only the low 32 bits of the key go into the hash, so for example 1 and 4294967297 hash
        // alike; equals still tells them apart.
        _h_ += (int) this.fackey;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.fackey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CsetStolenFaction _o_)
    {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        // Long.signum reduces the difference of the keys to -1, 0 or 1.
        _c_ = (int) Long.signum(this.fackey - _o_.fackey);
        if (0 != _c_)
            return _c_;
        return _c_;
    }

}
