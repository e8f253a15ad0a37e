/*
 * Handles a role's request to pick up a pickup. process only submits LootProc, which does the work
 * inside an xdb Procedure. LootProc checks whether the role may pick, looks the pickup up in
 * PickUpManager and grants the reward chosen by the pickup's type. On success it queues a
 * GPickedupItem with the role and pickup ids through a call tied to commit. Every failed check
 * returns false before that notice is built.
 */
package ares.maplogic.item;

import ares.logic.GsClient;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.buff.Module;
import ares.logic.instancezone.InstanceZoneFactory;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.movable.Pickup;
import ares.logic.stage.PPickUp;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Procedure;

import xtable.Locks;
import xtable.Role2instancezone;

public class MPickupItem extends __MPickupItem__ {

	public static final int PROTOCOL_TYPE = 4326377;

	public long roleid;

	public long pickid;

	public int picktype;

	public int awardid;

	protected void process() {
        new LootProc().submit();
	}

    private class LootProc extends Procedure {
        @Override
        protected boolean process() {
			// A role in state 506004 cannot pick anything up.
			if(Module.existState(roleid, 506004)){
				return false;
			}

			if (Role2instancezone.select(roleid) != null) {
				InstanceZoneFactory.getRoleCurInstanceZone(roleid, false);
			}
			
			// In a team, only the leader or an absent member gets past the check below. A role
			// without a team always passes.
			Team team = TeamManager.getTeamByRoleId(roleid);
			
			//有队伍时，只有队长或暂离的队员可以拾取
			if(team != null && !team.isTeamLeader(roleid) && !team.isAbsentMember(roleid)){
				return false;
			}

            if(team != null) {
				// Takes the role lock of every team member before the pickup is read or any reward
				// is granted.
				this.lock(Locks.ROLELOCK, team.getAllMemberIds());
			}
			
			Pickup pickup = PickUpManager.getInstance().getPickup(pickid);
			if(pickup == null){
				return false;
			}
			
			// Type 2 always grants award 1383. It ignores both the pickup's own award id and the
			// message's awardid.
			if(pickup.getPickupType() == 2){
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, 1383, ItemFromEnum.Pickup_Item).builder());
			}else if(pickup.getPickupType() == 1){
				// Type 1 uses the award id stored on the pickup. Zero means there is nothing to
				// grant, so the pick fails.
				int awardId = pickup.getAwardId();
				if(awardId == 0){
					return false;
				}
				//该奖励不检查背包是否已满
				if(awardId != 1368){
					Bag bag =  new Bag(roleid, false);
					if(bag.isFull()){
						// The notice goes through the rollback variant because false is returned
						// right after it.
						Message.psendMsgNotifyWhileRollback(roleid, 100012, null);
						return false;
					}
				}
				
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardId, ItemFromEnum.Pickup_Item).builder());
			} else if(pickup.getPickupType() == 5){
				// Types 5 and 6 use awardid from the message, not from the pickup. Type 5 passes
				// it to PPickupCommonItemProc as the item id, and a false result from either type
				// fails the pick.
				boolean succ = new PPickupCommonItemProc(roleid, awardid, picktype).call();
				if(!succ){
					return false;
				}
			} else if(pickup.getPickupType() == 6){
				boolean succ = new PPickUp(roleid, awardid).call();
				if(!succ){
					return false;
				}
			} 
			
			// A pickup of any other type grants nothing but still reaches this notice.
			GPickedupItem send = new GPickedupItem();
			send.roleid = roleid;
			send.pickid = pickid;
			GsClient.pSendWhileCommit(send);
            return true;
        }
    }

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MPickupItem() {
	}

	public MPickupItem(long _roleid_, long _pickid_, int _picktype_, int _awardid_) {
		this.roleid = _roleid_;
		this.pickid = _pickid_;
		this.picktype = _picktype_;
		this.awardid = _awardid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		_os_.marshal(pickid);
		_os_.marshal(picktype);
		_os_.marshal(awardid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		pickid = _os_.unmarshal_long();
		picktype = _os_.unmarshal_int();
		awardid = _os_.unmarshal_int();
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
		if (_o1_ instanceof MPickupItem) {
			MPickupItem _o_ = (MPickupItem) _o1_;
			if (this.roleid != _o_.roleid)
				return false;
			if (this.pickid != _o_.pickid)
				return false;
			if (this.picktype != _o_.picktype)
				return false;
			if (this.awardid != _o_.awardid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) pickid;
		_h_ += picktype;
		_h_ += awardid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(pickid).append(",");
		_sb_.append(picktype).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by roleid, then pickid, picktype and awardid. The long fields compare by the sign of
	 * their difference, and the int fields by their raw difference.
	 */
	public int compareTo(MPickupItem _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(pickid - _o_.pickid);
		if (0 != _c_)
			return _c_;
		_c_ = picktype - _o_.picktype;
		if (0 != _c_)
			return _c_;
		_c_ = awardid - _o_.awardid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
