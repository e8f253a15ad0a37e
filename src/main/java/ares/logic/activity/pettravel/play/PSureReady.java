/*
 * Confirms a role's readiness for a paired trip with a chosen pet. If either role has a published
 * recruitment, it refuses and queues deletion of both pair records. Otherwise it works out which
 * side invited, locks both roles and checks the pet. It then stores the pet key and the ready flag
 * and sends the match view to both sides. If the partner is ready as well, it links the two pets,
 * starts the shared trip through PRightStart and queues deletion of the pair records.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PairRole;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.STravelMatch;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PSureReady extends Procedure {
	
	private final long roleId;
	private final int petKey;
	
	public PSureReady(long roleId,int petKey){
		this.roleId=roleId;
		this.petKey=petKey;
	}

	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit=PetTravelRecruit.getRecruitInstance(true);
		PairRole role=PairRole.getPairRole(roleId, true);
		long invitRoleId=role.getPairRoleId();
		if(invitRoleId<=0){
			return false;
		}
		if(petTravelRecruit.hadRelease(roleId)){
			//已经发布过招募，无法接受好友邀请
			Message.sendMsgNotify(roleId, 170681,null);
			//删除匹配相关信息
			CommonUtil.executeProcedure(new PRemovePairInfo(roleId,invitRoleId));
			return false;
		}
		
		if(petTravelRecruit.hadRelease(invitRoleId)){
			Message.sendMsgNotify(roleId, 170682,null);
			CommonUtil.executeProcedure(new PRemovePairInfo(roleId,invitRoleId));
			return false;
		}
		
		// By default the caller is taken as the invited side; position 1 swaps the two so that
		// buildTravelMatch always receives inviter, then invited.
		long invitedRoleId = roleId;//被邀请人
		if(role.getPosition() ==1 ){
			//是邀请人
			invitRoleId = roleId;
			invitedRoleId = role.getPairRoleId() ;
		}
		 //先锁再取，记录修改 
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId,role.getPairRoleId())));
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(roleId, false);
		if(petTravelRole.checkMyCanDispatch(petKey)==false){
			return false;
		}
		
		// Fetched again after the lock; the earlier copy was read before locking and only used to
		// find the partner.
		role=PairRole.getPairRole(roleId, false);
		role.setPairPetKey(petKey);
		role.setReadyStatus(1);
		
		STravelMatch travelMatch=petTravelRole.buildTravelMatch(invitRoleId, invitedRoleId);
		CommonUtil.sendProtocol(roleId, travelMatch);
		CommonUtil.sendProtocol(role.getPairRoleId(), travelMatch);
		
		//判断双方是否都已经确定准备
		long pairRoleId=role.getPairRoleId();
		PairRole pairRole=PairRole.getPairRole(pairRoleId, false);
		// The caller's flag was just set to 1, so this effectively asks whether the partner
		// confirmed first; only the second of the two confirmations starts the trip.
		if(role.getReadyStatus()==1 && pairRole.getReadyStatus()==1){
			int pairPetKey=pairRole.getPairPetKey();
			petTravelRole.setPairPetInfo(petKey, pairRoleId, pairPetKey);
			PetTravelRole pairPetTravelRole=PetTravelRole.getPetTravelRole(pairRoleId, false);
			pairPetTravelRole.setPairPetInfo(pairPetKey, roleId, petKey);

			// Each pet is linked to its partner before PRightStart draws and stores the shared
			// events.
			new PRightStart(roleId,petKey,pairRoleId,pairPetKey).call();
			CommonUtil.executeProcedure(new PRemovePairInfo(roleId,pairRoleId));
		}
		
		return true;
	}

}
