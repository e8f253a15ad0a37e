/*
 * Client protocol message asking to join factions, carrying a list of faction keys serialized as a
 * compact count followed by each key as a long. process checks the sender's level against
 * FACTION_JOIN_LEVEL, then the leave-faction join check, then whether the role already has a
 * faction, and stops at the first failure. When all pass, it dispatches a JoinFactionEvent in its
 * own Procedure and separately submits PApplyFrontTenFaction. process never reads the received key
 * list.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Arrays;

import xbean.Properties;

import xdb.Procedure;

/**
 * 申请加入前十帮派
 */
public class CApplyAllFaction extends __CApplyAllFaction__ {
    public static final int PROTOCOL_TYPE = 4400028;


	/**
	 * 帮派的key值
	 */
	public ArrayList<Long> factionkeys;
	
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0)
        	return ;
        //角色是否达到帮派等级
        Properties properties = xtable.Properties.select(roleId);
        // Below the configured level, the role gets notice 160741 with the level value as its
        // argument, and nothing else happens.
        if (properties.getLevel()<EnumerManager.getIntegerValue("FACTION_JOIN_LEVEL")) {
        	Message.sendMsgNotify(roleId, 160741, Arrays.asList(EnumerManager.getStringValue("FACTION_JOIN_LEVEL")));
			return ;
        }
        //是否可以加入某个帮派校验
        if(!LeaveFactionsManager.getLeaveFactions(roleId, true).checkJoinFaction(-1L, true)){
        	return;
        }
        //角色当前已经有帮派了
        if(properties.getFactionkey() > 0){
        	return;
        }
        // The event is dispatched in a transaction of its own, submitted separately from the
        // application procedure that follows, so neither waits on the other's outcome.
        new Procedure(){
            @Override
            protected boolean process() throws Exception {
            	Poster.getPoster().dispatchEvent(new JoinFactionEvent(roleId));
                return true;
            }
        }.submit();
        
        new PApplyFrontTenFaction(roleId).submit();
        
	}


    @Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public CApplyAllFaction() {
        this.factionkeys = new ArrayList<Long>();
    }

    public CApplyAllFaction(
        ArrayList<Long> _factionkeys_) {
        this.factionkeys = _factionkeys_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (true != _validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(this.factionkeys.size());
        for (Long _v_ : this.factionkeys) {
            _os_.marshal(_v_.longValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Decoding appends to the existing list, so an instance that already holds keys keeps
        // them. A count of 0 leaves the list unchanged.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            long _v_;
            _v_ = _os_.unmarshal_long();
            this.factionkeys.add(_v_);
        }
        if (true != _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CApplyAllFaction) {
            CApplyAllFaction _o_ = (CApplyAllFaction)_o1_;
            if (!this.factionkeys.equals(_o_.factionkeys)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.factionkeys.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.factionkeys).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
