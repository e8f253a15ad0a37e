/*
 * Handles an empty client request to fire the event of a role's treasure map. process resolves the
 * role id and submits a Procedure that runs the team check for map type 2, takes a multi-role lock
 * on the team's normal members when the sender leads a team, loads the TreasureMap and requires
 * state CanTrigger before calling stateDoLogic. The message has no fields, so serialisation does
 * nothing beyond a validator that always passes.
 */
package ares.logic.activity.treasuremap;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.LockUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import org.apache.log4j.Logger;

import xdb.Procedure;

public class CTriggerEvent extends __CTriggerEvent__ {
    private static final Logger logger = Logger.getLogger(CTriggerEvent.class);
    public static final int PROTOCOL_TYPE = 4401419;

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
                if (!TreasureMapManager.treasureMapTeamJudge(roleId, 2))
                {
                    return false;
                }
                
                Team team = TeamManager.getTeamByRoleId(roleId);
                // Only a team leader triggers the member lock; a role with no team, or a plain
                // member, goes straight to the state check with only its own records involved.
                if(team != null && team.isTeamLeader(roleId))
                {
                    // The lock is requested before the treasure map is read and before
                    // stateDoLogic runs, so the members' roles are covered for the state logic
                    // that follows.
                    LockUtil.getInstance().multipleRolesLock(team.getNormalMemberIds());
                }

                TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
                // Any state other than CanTrigger is logged by name and rejected, which keeps the
                // event from firing before the search step or after it has moved to CanFinal.
                if (treasureMap.getState() != StateEnum.CanTrigger) {
                    logger.error(String.format("状态异常,State:%s", treasureMap.getState().name()));
                    return false;
                }
                
                return treasureMap.stateDoLogic();
            }
            
        }.submit();
        
    }

    @Override
    public int getType() {
        return 4401419;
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
        if (_o1_ == this) return true;
        // With no fields, any two CTriggerEvent instances are equal and hash to 0.
        if (_o1_ instanceof CTriggerEvent) {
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

    public int compareTo(CTriggerEvent _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
