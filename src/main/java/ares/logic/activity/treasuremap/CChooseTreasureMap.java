/*
 * Handles an empty client request that advances a role's treasure map out of the CanSearch state.
 * process resolves the sender's role id, then submits a Procedure that checks the role's level
 * against the advance level limit, runs the team check for map type 2, loads the role's
 * TreasureMap and requires state CanSearch before calling stateDoLogic, whose result becomes the
 * procedure's result. The message carries no fields, so marshal and unmarshal only run a validator
 * that always passes.
 */
package ares.logic.activity.treasuremap;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import org.apache.log4j.Logger;

import xdb.Procedure;

import xtable.Properties;

public class CChooseTreasureMap extends  __CChooseTreasureMap__ {
    private static final Logger logger = Logger.getLogger(CChooseTreasureMap.class);
    /**
     * Same value getType returns; the two must stay equal.
     */
    public static final int PROTOCOL_TYPE = 4401415;

    @Override
    protected void process() { // protocol handle
        final long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId < 0)
        {
            return; // 服务器没有角色数据:( 
        }
        
        // The checks and the state change run inside an xdb Procedure submitted from here, not on
        // the protocol handler's own call path.
        new Procedure(){

            @Override
            protected boolean process() throws Exception
            {
                // The level is read from the Properties table, and a role below the advance limit
                // gets notification 170294 carrying the limit value.
                int level = Properties.selectLevel(roleId);
                if(level < TreasureMapManager.getAdvanceLevelLimit())
                {
                    Message.sendMsgNotify(roleId, 170294, Message.getStringList(TreasureMapManager.getAdvanceLevelLimit()));
                    logger.error(String.format("等级不够,level:%d", level));
                    return false;
                }
                
                // Map type 2 is the same value CGetTreasureMapInfo accepts as its upper maptype
                // bound; a failed team check ends the procedure with no message sent here.
                if (!TreasureMapManager.treasureMapTeamJudge(roleId, 2))
                {
                    return false;
                }
                
                // Any state other than CanSearch, for example one already at CanTrigger, is logged
                // and rejected, so a repeated request does not run the state logic twice.
                TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
                if (treasureMap.getState() != StateEnum.CanSearch) {
                    logger.error(String.format("状态异常,State:%s", treasureMap.getState().name()));
                    return false;
                }
                
                return treasureMap.stateDoLogic();
            }
            
        }.submit();

    }

    @Override
    public int getType() {
        return 4401415;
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
        // Every instance equals every other, since there are no fields to compare; hashCode
        // returning 0 keeps this consistent.
        if (_o1_ == this) return true;
        if (_o1_ instanceof CChooseTreasureMap) {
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

    public int compareTo(CChooseTreasureMap _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
}
