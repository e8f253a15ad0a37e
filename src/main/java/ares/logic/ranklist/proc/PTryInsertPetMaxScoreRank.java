package ares.logic.ranklist.proc;

import ares.logic.pet.Pet;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.ranklist.RankType;

import xbean.PetInfo;
import xbean.PetMaxScoreRankList;
import xbean.PetMaxScoreRankRecord;
import xbean.Pod;

import xdb.Procedure;

import xtable.Petmaxscoreranklist;
import xtable.Properties;
import xtable.Uniquepets;

/**
 * Offers one pet's score to list 44, then schedules the stage-goal check for the pet's owner with
 * the same score.
 */
public class PTryInsertPetMaxScoreRank extends Procedure{

	private final long uniqid;

	public PTryInsertPetMaxScoreRank(long uniqid) {
		this.uniqid = uniqid;
	}

	@Override
	protected boolean process() throws Exception {
		// The pet is locked, so a rename cannot commit between this read and the record written
		// from it. The owner's name is read first: PCalFightPower holds the owner while it reads
		// the pets, so waiting for the owner while holding the pet could stall both.
		Long owner = Uniquepets.selectRoleid(this.uniqid);
		String nickName = null == owner ? null : Properties.selectRolename(owner);
		Pet pet = Pet.getPet(this.uniqid, false);
		// A missing pet or a negative score ends with true rather than false. A score of zero is
		// still ranked.
		if (null == pet) {
			return true;
		}

			
		PetInfo petInfo = pet.getPetInfo();

		if (petInfo.getPetscore() < 0) {
			return true;
		}

		PetMaxScoreRankRecord record = Pod.newPetMaxScoreRankRecord();
		// The owner's name falls back to an empty string, so the record never holds a null
		// nickname.
		if (null == nickName) {
			nickName = "";
		}
		record.setNickname(nickName);
		record.setPetgrade(petInfo.getPetscore());
		record.setPetname(petInfo.getName());
		record.setRoleid(petInfo.getOwnerid());
		record.setUniquepetid(petInfo.getUniqid());
		record.setPetid(petInfo.getId());
		record.setPetkey(petInfo.getKey());
		record.setColour(Pet.getClour(petInfo.getStarid()));

		PetMaxScoreRankList list = Petmaxscoreranklist.get(1);
		if (null == list) {
			list = Pod.newPetMaxScoreRankList();
			Petmaxscoreranklist.insert(1, list);
		}
		RankListManager.getInstance().tryInsertRecord(RankType.PET_MAX_RANK, list.getRecords(), record);
		// 统计玩家排行榜进目标
		Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.PET_MAX_RANK, record.getPetgrade()));
		return true;
	}
}
