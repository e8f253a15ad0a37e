/*
 * Handles a client's bet on a cross PVP team, given a stage, a target team id and a stake. process
 * finds the sending role, then runs every check inside one Procedure and ends with the team's
 * roleRequestBet. The bet is refused on the cross server, for an unknown team, outside the stage's
 * betting window, or when the target team is the current opponent of the bettor's own team.
 * marshal and unmarshal handle the three fields in the same order: stageid as a byte, teamid as a
 * long, money as an int.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossRole;
import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CBetCrossPvpTeam extends __CBetCrossPvpTeam__ {
    public static final int PROTOCOL_TYPE = 4402582;

    public byte stageid;
    public long teamid;
    public int money;

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    @Override
    public boolean canCross() {
        return true;
    }

    protected void process() {
        // A role id of zero or less means no online role owns this connection, so the request is
        // dropped with no reply.
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0) {
            return;
        }
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // On the cross server the player is only notified; returning false ends the
                // procedure without a bet.
                if (CrossManager.isCrossServer()) {

                    Message.psendMsgNotify(roleId, CrossPvpMsgManager.MSG_CROSS_SERVER_BET, null);
                    return false;
                }
                // The team is looked up here with the flag true only to validate; it is fetched
                // again with false just before the bet is placed.
                CrossPvpTeam crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(teamid, true);
                if (null == crossPvpTeam) {
                    CrossPvpManager.logger.error("CBetCrossPvpTeam 无效的战队ID，roleId=" + roleId + ", teamid=" + teamid);
                    return false;
                }
                if (!CrossPvpManager.checkStageTeamCanBet(teamid, stageid)) {
                    Message.psendMsgNotify(roleId, CrossPvpMsgManager.MSG_CROSS_BET_CLOSED, null);

                    CrossPvpManager.logger.error("玩家在非下注时间进行下注请求，roleId=" + roleId
                            + ", crossTeam=" + crossPvpTeam.getTeamNameWithServer() + ", stageId=" + stageid);
                    return false;
                }
                /**
                 * 判断本战队是被下注对象的对手，则不允许通过
                 */
                long myCrossTeamId = PreCrossRole.getPreCrossRole(roleId, true).getTeamId();
                if (myCrossTeamId > 0) {
                    CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
                    AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
                    long aimCrossTeamId = curStage.getAimTeamId(myCrossTeamId);

                    if (aimCrossTeamId == teamid) {
                        Message.psendMsgNotifyWhileRollback(roleId, 163536, null);
                        return false;
                    }
                }

                crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(teamid, false);
                // The procedure succeeds or fails with roleRequestBet's result.
                return crossPvpTeam.roleRequestBet(roleId, stageid, money);
            }
        }.submit();
    }

    public CBetCrossPvpTeam() {
    }

    public CBetCrossPvpTeam(byte _stageid_, long _teamid_, int _money_) {
        this.stageid = _stageid_;
        this.teamid = _teamid_;
        this.money = _money_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            // _validator_ always returns true, so neither marshal nor unmarshal throws here.
            throw new VerifyError("validator failed");
        }
        _os_.marshal(stageid);
        _os_.marshal(teamid);
        _os_.marshal(money);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        stageid = _os_.unmarshal_byte();
        teamid = _os_.unmarshal_long();
        money = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (!(_o1_ instanceof CBetCrossPvpTeam)) {
            return false;
        }
        CBetCrossPvpTeam _o_ = (CBetCrossPvpTeam) _o1_;
        return stageid == _o_.stageid && teamid == _o_.teamid && money == _o_.money;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += stageid;
        // Only the low 32 bits of teamid enter the sum.
        _h_ += (int) teamid;
        _h_ += money;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(stageid).append(",");
        _sb_.append(teamid).append(",");
        // Every field is followed by a comma, so the text looks like "(1,205,100,)".
        _sb_.append(money).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CBetCrossPvpTeam _o_) {
        if (_o_ == this) {
            return 0;
        }
        // Orders by stageid, then teamid, then money; byte differences always fit in an int.
        int _c_ = stageid - _o_.stageid;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = Long.signum(teamid - _o_.teamid);
        if (0 != _c_) {
            return _c_;
        }
        return money - _o_.money;
    }

}
