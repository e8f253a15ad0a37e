/*
 * Handles an empty client request to collect the final award of a role's treasure map. process
 * resolves the role id and submits a Procedure that runs the team check for map type 2, loads the
 * role's TreasureMap and proceeds only in state CanFinal, handing over to stateDoLogic and
 * returning its result. Unlike the choose and start steps, no level check is made here.
 * Marshalling writes and reads nothing and the validator always passes.
 */
package ares.logic.activity.treasuremap;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import org.apache.log4j.Logger;

import xdb.Procedure;

public class CGainFinalAward extends __CGainFinalAward__ {
    private static final Logger logger = Logger.getLogger(CGainFinalAward.class);
    public static final int PROTOCOL_TYPE = 4401420;

    @Override
    protected void process() { // protocol handle
        
        final long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId < 0)
        {
            return; // 服务器没有角色数据:( 
        }
        
        new Procedure(){
            
            @Override
            protected boolean process() throws Exception
            {
                // A failed team check returns false with nothing logged in this method.
                if (!TreasureMapManager.treasureMapTeamJudge(roleId, 2))
                {
                    return false;
                }
    
                TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
                // Only CanFinal is accepted; any other state, such as CanTrigger before the event
                // has run, is logged by name and rejected.
                if (treasureMap.getState() != StateEnum.CanFinal) {
                    logger.error(String.format("状态异常,State:%s", treasureMap.getState().name()));
                    return false;
                }
                
                return treasureMap.stateDoLogic();
            }
            
        }.submit();
        
    }

    @Override
    public int getType() {
        return 4401420;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        // With no fields, any two CGainFinalAward instances are equal and share hash 0.
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGainFinalAward) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGainFinalAward _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
