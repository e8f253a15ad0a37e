/*
 * Handles a role's answer to a pairing invitation. It reads the inviter from the role's pair
 * record, locks both roles and re-reads the record to confirm the pairing has not changed. Status
 * 1 notifies the inviter with the role's name and deletes both pair records. Any other status
 * accepts, unless either side has a published recruitment or the inviter is already in state 2.
 * Accepting sets both records to state 2, links the inviter back, stamps the time and sends the
 * match view to both.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.WorldTime;
import ares.logic.activity.pettravel.PairRole;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PSetTravelStatus extends Procedure {
	
	private final long roleId;
	private final byte status;
	
	public PSetTravelStatus(long roleId,byte status){
		this.roleId=roleId;
		this.status=status;
	}

	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit=PetTravelRecruit.getRecruitInstance(true);
		// Read before locking only to find out which second role must be locked.
		long invitRoleId=PairRole.getPairRole(roleId, true).getPairRoleId();
		if(invitRoleId<=0){
			return false;
		}
		//加锁
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(new Long[]{roleId,invitRoleId})));
		PairRole myPairRole=PairRole.getPairRole(roleId, false);
		// The pairing may have changed between the first read and the lock; if the partner
		// differs, nothing is written.
		if(invitRoleId!=myPairRole.getPairRoleId()){
			return false;
		}
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(roleId, false);
		if(status==1){
			Message.sendMsgNotify(invitRoleId, 170668, Message.getStringList(Properties.selectRolename(roleId)));
			//删除匹配相关信息
			new PRemovePairInfo(roleId,invitRoleId).call();
		}else{
			if(petTravelRecruit.hadRelease(roleId)){
				//已经发布过招募，无法接受好友邀请
				Message.sendMsgNotify(roleId, 170681,null);
				CommonUtil.executeProcedure(new PRemovePairInfo(roleId,invitRoleId));
				return false;
			}
			if(petTravelRecruit.hadRelease(invitRoleId)){
				//邀请人员已经发布了招募，暂时无法完成匹配
				Message.sendMsgNotify(roleId, 170682,null);
				CommonUtil.executeProcedure(new PRemovePairInfo(roleId,invitRoleId));
				return false;
			}
			PairRole pairRole=PairRole.getPairRole(invitRoleId, false);
			// An inviter already in state 2 is left as it is, so a repeated accept cannot
			// overwrite its partner or time.
			if(pairRole.getRoleStatus()==2){
				return false;
			}
			pairRole.setPairRoleId(roleId);
			pairRole.setRoleStatus(2);
			pairRole.setOverTime(WorldTime.getInstance().getTimeInMillis());
			
			myPairRole.setRoleStatus(2);
			// Both sides get a match built with the inviter first and the accepting role second.
			CommonUtil.sendProtocol(roleId,petTravelRole.buildTravelMatch(invitRoleId, roleId));
			CommonUtil.sendProtocol(invitRoleId, petTravelRole.buildTravelMatch(invitRoleId, roleId));
		}
		return true;
	}
}
