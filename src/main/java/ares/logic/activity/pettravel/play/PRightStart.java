/*
 * Starts a paired trip for two roles under a lock on both. The preparation events and the
 * departure events are each drawn once from the first role's pet and copied onto both pets. Both
 * dispatches are then finished with the same info id lists, so the two pets share one set of
 * events.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRole;

import java.util.Arrays;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PRightStart extends Procedure {
	private final long myRoleId;
	private final int myPetKey;
	private final long otherRoleId;
	private final int otherPetKey;
	public PRightStart(long myRoleId,int myPetKey,long otherRoleId,int otherPetKey){
		this.myRoleId=myRoleId;
		this.myPetKey=myPetKey;
		this.otherRoleId=otherRoleId;
		this.otherPetKey=otherPetKey;
	}
	@Override
	protected boolean process() throws Exception {
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(myRoleId,otherRoleId)));
		
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(myRoleId, false);
		PetTravelRole pairPetTravelRole=PetTravelRole.getPetTravelRole(otherRoleId, false);
		
		//准备随机事件
		List<Integer> readyEventIds=petTravelRole.randomEvent(1, myPetKey);
		petTravelRole.addAllReadyRandomEventIds(myPetKey, readyEventIds);
		pairPetTravelRole.addAllReadyRandomEventIds(otherPetKey, readyEventIds);
		
		// Taken only from the first role, after its ready events are stored; the partner is given
		// this same list below.
		List<Integer> readyInforIds=petTravelRole.readyRandomInforIds(myPetKey);
		
		//开始游历随机事件
		List<Integer> setOutEventIds=petTravelRole.randomEvent(2, myPetKey);
		petTravelRole.addAllRandomEventIds(myPetKey, setOutEventIds);
		pairPetTravelRole.addAllRandomEventIds(otherPetKey, setOutEventIds);
		
		List<Integer> setOutInforIds=petTravelRole.setOutRandomInforIds(myPetKey);
		
		// Both sides are finished last, once all four event lists have been stored.
		petTravelRole.dispatchSuccess(myPetKey,readyInforIds,setOutInforIds);
		pairPetTravelRole.dispatchSuccess(otherPetKey,readyInforIds,setOutInforIds);
		
		return true;
	}

}
