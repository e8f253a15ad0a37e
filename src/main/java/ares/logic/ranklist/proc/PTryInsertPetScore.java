/*
 * Offers one pet's current score to the pet score rank list in row 1 of Petscorelist. The pet is
 * looked up first. Its owner, name, score, star colour and ids are then copied into the nested
 * marshal data of a timestamped record.
 */
package ares.logic.ranklist.proc;

import ares.logic.pet.Pet;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xbean.MarshalPetScoreRecord;
import xbean.PetInfo;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;
import xbean.Pod;

import xdb.Procedure;

import xtable.Petscorelist;
import xtable.Properties;

/**
 * 插入宠物战力排行榜记录
 */
public class PTryInsertPetScore extends Procedure{

	private final long uniqid;

	public PTryInsertPetScore(long uniqid) {
		this.uniqid = uniqid;
	}

	@Override
	public boolean process() {
		Pet pet = Pet.getPet(this.uniqid, true);
		// A missing pet returns true, unlike a robot owner, which returns false.
		if (null == pet) {
			return true;
		}

		PetInfo petInfo = pet.getPetInfo();

		if (RobotManager.isRobot(petInfo.getOwnerid())) {
			return false;
		} else if (petInfo.getPetscore() < 0) {
			// Only negative scores are skipped here, so a pet with a score of 0 is still offered
			// to the list.
			return true;
		}

		PetScoreListRecord recored = Pod.newPetScoreListRecord();
		recored.setTime(System.currentTimeMillis());
		MarshalPetScoreRecord marshRecord = recored.getMarshaldata();
		marshRecord.setColour(Pet.getClour(petInfo.getStarid()));
		String nickName = Properties.selectRolename(petInfo.getOwnerid());
		// An owner with no stored name is listed with an empty nickname instead of null.
		if (null == nickName) {
			nickName = "";
		}
		marshRecord.setNickname(nickName);
		marshRecord.setPetgrade(petInfo.getPetscore());
		marshRecord.setPetname(petInfo.getName());
		marshRecord.setRoleid(petInfo.getOwnerid());
		marshRecord.setUniquepetid(petInfo.getUniqid());
		marshRecord.setPetid(petInfo.getId());
		marshRecord.setPetkey(petInfo.getKey());

		PetScoreRankList list = Petscorelist.get(1);
		if (null == list) {
			list = Pod.newPetScoreRankList();
			Petscorelist.insert(1, list);
		}
		RankListManager.getInstance().tryInsertRecord(RankType.PET_ZONGHE_RANK, list.getRecords(), recored);
		return true;
	}
}
