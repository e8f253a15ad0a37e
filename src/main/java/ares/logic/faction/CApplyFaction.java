/*
 * Client protocol message requesting to join one faction by id. process resolves the sender,
 * refuses with notice 160690 if the role already has faction info, and then dispatches a
 * JoinFactionEvent in its own Procedure. A faction that LastTimeBattleManager reports through
 * isZhongLiFaction is joined directly with PJoinFactionByKey using key 1. Any other faction goes
 * through the leave-faction check and, if that passes, a PApplyFaction procedure.
 */
package ares.logic.faction;

import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.neutral.PJoinFactionByKey;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CApplyFaction extends __CApplyFaction__ {
    public static final int PROTOCOL_TYPE = 4399921;


	public long factionid;
	
	protected void process() {
		long roleid=Onlines.getInstance().findRoleid(this);
		// Only negative ids end the request; a resolved id of 0 goes on to the checks below.
		if(roleid<0)
			return ;
        if (FactionUtil.getFactionInfoById(roleid, true) != null) {
        	Message.sendMsgNotify(roleid, 160690, null);
            return ;
        }
        new Procedure(){
            @Override
            protected boolean process() throws Exception {
            	Poster.getPoster().dispatchEvent(new JoinFactionEvent(roleid));
                return true;
            }
        }.submit();
        
        // This branch ignores factionid itself, always joins key 1, and skips the leave-faction
        // check.
        if(LastTimeBattleManager.isZhongLiFaction(factionid))
        {
        	new PJoinFactionByKey(roleid, 1L).submit();
        	return;
        }
		LeaveFactionsManager leaveFactionsManager = LeaveFactionsManager.getLeaveFactions(roleid, true);
		// PApplyFaction is submitted only when the check passes; a failed check sends nothing from
		// here.
		if (leaveFactionsManager.checkJoinFaction(factionid, true)) {
			new PApplyFaction(roleid, factionid, true).submit();
		}
	}

    @Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public CApplyFaction() {
    }

    public CApplyFaction(
        long _factionid_) {
        this.factionid = _factionid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (true != _validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.factionid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.factionid = _os_.unmarshal_long();
        if (true != _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CApplyFaction) {
            CApplyFaction _o_ = (CApplyFaction)_o1_;
            if (this.factionid != _o_.factionid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Compound addition narrows the long to int, keeping only its low 32 bits.
        _h_ += this.factionid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.factionid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CApplyFaction _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(this.factionid - _o_.factionid);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
