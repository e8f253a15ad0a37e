/*
 * GM command that prints, for the GM's own role, one line per travelling pet. Each line shows the
 * pet's random event, information and message ids for the ready and travel phases, its ready,
 * start and travel times, and its status. The lookups run inside an xdb Procedure that is
 * submitted without waiting, so exec returns true before any line reaches the GM.
 */
package ares.logic.gm;

import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.util.TimeUtils;

import xdb.Procedure;

public class Cmd_pettravelinfo extends GMCommand {
	
	/**
	 * Label used only in the output text.
	 */
	private static final String PETNAME = "petName"; 
	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// The lookups sit inside process so they run within the procedure rather than on
				// the calling thread.
				PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, true);
				for(int petKey : petTravelRole.getAllTravelPetKeys()){
					// A new PetColumn for the same role and column 1 is built on every pass of the
					// loop.
					Pet pet = new PetColumn(roleId, 1, true).getPet(petKey);
					String str = "petKey = " + petKey + "---" + 
								 PETNAME +" = " + pet.getName() + "---" +
								 "准备阶段随机事件id：" + petTravelRole.getAllReadyRandomEventIds(petKey) + "---" +
								 "准备阶段随机见闻id：" + petTravelRole.getAllReadyInforIds(petKey) + "---" +
								 "游历阶段随机事件id：" + petTravelRole.getAllTravelRandomEventIds(petKey) + "---" +
								 "游历阶段随机见闻id：" + petTravelRole.getAllSetOutInforIds(petKey) + "---" +
								 "游历阶段随机msgid：" + petTravelRole.getAllSetOutMsgIds(petKey) + "---" +
								 "readyTime : " + TimeUtils.formatTimeByType(petTravelRole.getReadyTime(petKey), null) + "---" +
								 "startTime : " + TimeUtils.formatTimeByType(petTravelRole.getStartTime(petKey), null) + "---" +
								 "travelTime : " + TimeUtils.formatTimeByType(petTravelRole.getTravelTime(petKey), null) + "---" +
								 "petStatus : " + petTravelRole.getTravelPetStatus(petKey);
					sendToGM(str);
				}
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//pettravelinfo";
	}
}
