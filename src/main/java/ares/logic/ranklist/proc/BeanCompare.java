/*
 * Decides, for leaderboard records stored as xdb beans, whether one record ranks strictly ahead of
 * another and whether two records refer to the same ranked entry. compareToXBean tests the runtime
 * type of its first argument and hands both beans to a private comparator for that type. Each
 * comparator casts both arguments and compares one numeric field, higher first, with a second or
 * third field breaking ties for some types. isSame dispatches the same way but compares an
 * identity key (a role id, a pet id or a faction key) instead of a score. No state is kept, and
 * both methods expect the two beans to be the same record type, since only the first is
 * type-checked before both are cast.
 */
package ares.logic.ranklist.proc;

import ares.logic.camp.CampRole;

import xbean.ApprenticeRankRecord;
import xbean.CampBattleRankInfo;
import xbean.CrossEquipRankRecord;
import xbean.CrossFlowerRecord;
import xbean.CrossFormationRankRecord;
import xbean.CrossPetRankRecord;
import xbean.CrossXiakeRankRecord;
import xbean.CrossZongheRankRecord;
import xbean.CrossZuoqiRankRecord;
import xbean.DrawingScoreRankRecord;
import xbean.EquipScoreRankRecord;
import xbean.EveryDayCOCRankRecord;
import xbean.FactionActiveRecord;
import xbean.FactionAnimalRankRecord;
import xbean.FactionRankRecord;
import xbean.FestivalRankRecord;
import xbean.FormationRankRecord;
import xbean.FriendRankRecord;
import xbean.GodWingScoreRankRecord;
import xbean.GongdeRankRecord;
import xbean.GudongRankRecord;
import xbean.HonourRecord;
import xbean.LingMaiRankRecord;
import xbean.MarshalXiakeScoreRecord;
import xbean.PetMaxScoreRankRecord;
import xbean.PetScoreListRecord;
import xbean.PopularRankRecord;
import xbean.RoleLevelListRecord;
import xbean.RoleMoneyListRecord;
import xbean.RoleScoreBean;
import xbean.RoleZongheRankRecord;
import xbean.RoseListRecord;
import xbean.TemplefairRankRecord;
import xbean.TianjiJuanRankRecord;
import xbean.ZhenYuShouRankRecord;
import xbean.ZuoqiRankRecord;

import xdb.Bean;

/**
 * 排行榜XBEAN记录的排序比较与同一性判断
 */
public class BeanCompare {
	
	/**
	 * Returns true only when current ranks strictly before other under its type's rule; fully
	 * equal keys give false in both directions. For example, two LingMai records with scores 80
	 * and 80 give false whichever is passed first. The branch is chosen from current alone. If
	 * other is a different record type, the cast inside the chosen comparator throws
	 * ClassCastException rather than returning false.
	 */
	public static boolean compareToXBean(Bean current, Bean other){
		if (current instanceof GodWingScoreRankRecord) {
			return compareToGodWingScore(current, other);
		}else if(current instanceof PetMaxScoreRankRecord){
			return compareToPetListBean(current, other);
		}else if(current instanceof RoseListRecord){
			return compareToRoseListBean(current, other); 
		}else if(current instanceof RoleLevelListRecord){
			return compareToRoleLeveListBean(current, other); 
		}else if(current instanceof RoleMoneyListRecord){
			return compareToRoleMoneyListBean(current, other); 
		}else if(current instanceof PetScoreListRecord){
			return compareToPetScoreListBean(current, other);
		}else if(current instanceof RoleScoreBean){
			return compareToRolePvpScore(current, other);
		}else if(current instanceof MarshalXiakeScoreRecord){
			return compareToXiakeScoreRecord(current,other);
		}else if(current instanceof FactionRankRecord){
			return compareToFactionRecord(current,other);
		}else if (current instanceof RoleZongheRankRecord){
			return compareToRoleZongheRecord(current,other);
		}else if (current instanceof EquipScoreRankRecord){
			return compareToEquipScore(current,other);
		}else if (current instanceof GongdeRankRecord){
			return compareToGongde(current,other);
		}else if (current instanceof GudongRankRecord){
			return compareToGudong(current,other);
		}else if (current instanceof ApprenticeRankRecord){
			return compareToAppentice(current,other);
		}else if(current instanceof FormationRankRecord){
			return compareToFormationBean(current,other);
		}else if(current instanceof FriendRankRecord){
			return compareToFriendBean(current,other);
		}else if(current instanceof CrossZongheRankRecord){
			return compareToCrossZongheRankBean(current,other);
		}else if(current instanceof CrossEquipRankRecord){
			return compareToCrossEquipRankBean(current,other);
		}else if(current instanceof CrossPetRankRecord){
			return compareToCrossPetRankBean(current,other);
		}else if(current instanceof CrossXiakeRankRecord){
			return compareToCrossXiakeRankBean(current,other);
		}else if(current instanceof CrossFormationRankRecord){
			return compareToCrossFormationRankBean(current,other);
		}else if(current instanceof ZuoqiRankRecord){
			return compareToZuoqiRankBean(current,other);
		}else if(current instanceof CrossZuoqiRankRecord){
			return compareToCrossZuoqiRankBean(current,other);
		}else if(current instanceof PopularRankRecord){
			return compareToPopular(current,other);
		}else if(current instanceof CampBattleRankInfo){
			return compareToCampBattleRank(current,other);
		}else if(current instanceof HonourRecord){
			return compareToCampRank(current,other);
		}else if(current instanceof DrawingScoreRankRecord){
			return compareToDrawingRank(current,other);
		}else if (current instanceof FactionAnimalRankRecord){
			return compareToFactionAnimalRank(current,other);
		}else if (current instanceof FactionActiveRecord){
			return compareToFactionActiveRank(current,other);
		}else if (current instanceof CrossFlowerRecord){
			return compareToCrossFlowerBean(current,other);
		}else if (current instanceof TianjiJuanRankRecord){
			return compareToTianjiJuanBean(current, other);
		}else if(current instanceof LingMaiRankRecord){
			return compareToLingMaiBean(current, other);
		}else if(current instanceof TemplefairRankRecord){
			return compareTemplefairBean(current, other);
		}else if(current instanceof TemplefairRankRecord){
			return compareTemplefairBean(current,other);
		}else if (current instanceof EveryDayCOCRankRecord){
			
			return compareEveryDayCOCBean(current,other);
		}else if(current instanceof FestivalRankRecord){
			return compareFestivalScoreBean(current,other);
		}else if (current instanceof ZhenYuShouRankRecord) {
			return compareToZhenYuShouBean(current, other);
		}
		// Reached for bean types with no branch, and for a null current since instanceof is false
		// for null, so such records never rank ahead of anything.
		return false;
	}

	/**
	 * Orders by getScore alone, higher first; equal scores return false.
	 */
	private static boolean compareToLingMaiBean(Bean current, Bean other) {
		LingMaiRankRecord curRecord = (LingMaiRankRecord)current;
		LingMaiRankRecord otherRecord = (LingMaiRankRecord)other;
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Class.cast behaves like the plain casts used elsewhere and throws ClassCastException on a
	 * bean of another type; ordering is by getScore, with ties giving false.
	 */
	private static boolean compareTemplefairBean(Bean current, Bean other) {
		TemplefairRankRecord curRecord = TemplefairRankRecord.class.cast(current);
		TemplefairRankRecord otherRecord = TemplefairRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Single-key ordering on getScore, higher first, with no tie-breaker.
	 */
	private static boolean compareEveryDayCOCBean(Bean current, Bean other) {
		EveryDayCOCRankRecord curRecord = EveryDayCOCRankRecord.class.cast(current);
		EveryDayCOCRankRecord otherRecord = EveryDayCOCRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Single-key ordering on getScore; a tie leaves current not ahead.
	 */
	private static boolean compareFestivalScoreBean(Bean current, Bean other) {
		FestivalRankRecord curRecord = FestivalRankRecord.class.cast(current);
		FestivalRankRecord otherRecord = FestivalRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToZhenYuShouBean(Bean current, Bean other) {
		ZhenYuShouRankRecord curRecord = ZhenYuShouRankRecord.class.cast(current);
		ZhenYuShouRankRecord otherRecord = ZhenYuShouRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Single-key ordering on getScore, higher first; ties return false.
	 */
	private static boolean compareToTianjiJuanBean(Bean current, Bean other) {
		TianjiJuanRankRecord curRecord = TianjiJuanRankRecord.class.cast(current);
		TianjiJuanRankRecord otherRecord = TianjiJuanRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Ranks these faction records by getScore; isSame identifies them by faction key rather than
	 * role id.
	 */
	private static boolean compareToFactionAnimalRank(Bean current, Bean other) {
		FactionAnimalRankRecord curRecord = FactionAnimalRankRecord.class.cast(current);
		FactionAnimalRankRecord otherRecord = FactionAnimalRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToDrawingRank(Bean current, Bean other) {
		DrawingScoreRankRecord curRecord = DrawingScoreRankRecord.class.cast(current);
		DrawingScoreRankRecord otherRecord = DrawingScoreRankRecord.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Ranks by getWuxun rather than a score field; equal values return false.
	 */
	private static boolean compareToCampRank(Bean current, Bean other) {
		HonourRecord curRecord = HonourRecord.class.cast(current);
		HonourRecord otherRecord = HonourRecord.class.cast(other);
		if(curRecord.getWuxun()>otherRecord.getWuxun()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Compares score first; only on an exact score tie does it fetch each role's CampRole through
	 * CampRole.getCampRole(roleid, true) and compare getWuxun. So a tie reads data held outside
	 * the two beans and costs two lookups. Example: scores 50 and 50 with wuxun 300 against 200
	 * give true; scores 50 and 60 give false without any lookup.
	 */
	private static boolean compareToCampBattleRank(Bean current, Bean other) {
		CampBattleRankInfo  curRecord = CampBattleRankInfo.class.cast(current);
		CampBattleRankInfo otherRecord = CampBattleRankInfo.class.cast(other);
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else if(curRecord.getScore()==otherRecord.getScore()){
			// 积分相同时按武勋排序
			if(CampRole.getCampRole(curRecord.getRoleid(), true).getWuxun()>CampRole.getCampRole(otherRecord.getRoleid(), true).getWuxun()){
				return true;
			}
		}else{
			return false;
		}
		// Reached only when scores tie and current's looked-up wuxun is not greater, so full ties
		// rank neither record ahead.
		return false;
	}

	/**
	 * Orders by getScore, then by getLevel on a score tie. Example: score 500 and level 40 against
	 * score 500 and level 35 gives true; swapping the arguments gives false.
	 */
	private static boolean compareToEquipScore(Bean current,Bean other){
		EquipScoreRankRecord curRecord = (EquipScoreRankRecord)current;
		EquipScoreRankRecord otherRecord = (EquipScoreRankRecord)other;
		if(curRecord.getScore()>otherRecord.getScore()){
			return true;
		}else if(curRecord.getScore()==otherRecord.getScore()){
			if(curRecord.getLevel()>otherRecord.getLevel()){
				return true;
			}
		}else{
			return false;
		}
		// Score tie with current's level not higher.
		return false;
	}
	
	/**
	 * Single-key ordering on getGongde, higher first.
	 */
	private static boolean compareToGongde(Bean current,Bean other){
		GongdeRankRecord curRecord = (GongdeRankRecord)current;
		GongdeRankRecord otherRecord = (GongdeRankRecord)other;
		if(curRecord.getGongde()>otherRecord.getGongde()){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Orders by getApprenticenum, higher first; equal counts return false.
	 */
	private static boolean compareToAppentice(Bean current,Bean other){
		ApprenticeRankRecord curRecord = (ApprenticeRankRecord)current;
		ApprenticeRankRecord otherRecord = (ApprenticeRankRecord)other;
		if(curRecord.getApprenticenum()>otherRecord.getApprenticenum()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Orders by getXishizhenpin, then by getZhenpin when those are equal. Example: (3, 10) against
	 * (3, 7) gives true, while (3, 7) against (3, 10) and (2, 99) against (3, 0) both give false,
	 * because the first field decides whenever it differs.
	 */
	private static boolean compareToGudong(Bean current,Bean other){
		GudongRankRecord curRecord = (GudongRankRecord)current;
		GudongRankRecord otherRecord = (GudongRankRecord)other;
		if(curRecord.getXishizhenpin()>otherRecord.getXishizhenpin()){
			return true;
		}else if(curRecord.getXishizhenpin()==otherRecord.getXishizhenpin()){
			if(curRecord.getZhenpin()>otherRecord.getZhenpin()){
				return true;
			}
		}else{
			return false;
		}
		// First field tied and current's getZhenpin not greater.
		return false;
	}
	
	
	/**
	 * Ranks by getHistoryscore, not by any current-season value, with no tie-breaker.
	 */
	private static boolean compareToRolePvpScore(Bean current,Bean other){
		RoleScoreBean currentRecord = (RoleScoreBean)current;
		RoleScoreBean otherRecord = (RoleScoreBean)other;
		if(currentRecord.getHistoryscore()>otherRecord.getHistoryscore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * The compared grade sits inside getMarshaldata. isSame keys these records by the pet's unique
	 * id, so each pet is its own entry.
	 */
	private static boolean compareToPetScoreListBean(Bean current,Bean other){
		PetScoreListRecord currentRecord = (PetScoreListRecord)current;
		PetScoreListRecord otherRecord = (PetScoreListRecord)other;
		if(currentRecord.getMarshaldata().getPetgrade()>otherRecord.getMarshaldata().getPetgrade()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToFormationBean(Bean current,Bean other){
		FormationRankRecord currentRecord = (FormationRankRecord)current;
		FormationRankRecord otherRecord = (FormationRankRecord)other;
		if(currentRecord.getScore()>otherRecord.getScore()){
			return true;
		}else{
			return false;
		}
	}

	
	/**
	 * Orders by getFriendlevel, higher first; ties return false.
	 */
	private static boolean compareToFriendBean(Bean current,Bean other){
		FriendRankRecord currentRecord = (FriendRankRecord)current;
		FriendRankRecord otherRecord = (FriendRankRecord)other;
		if(currentRecord.getFriendlevel()>otherRecord.getFriendlevel()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Orders by getPopularnum, higher first; ties return false.
	 */
	private static boolean compareToPopular(Bean current,Bean other){
		PopularRankRecord curRecord = (PopularRankRecord)current;
		PopularRankRecord otherRecord = (PopularRankRecord)other;
		if(curRecord.getPopularnum()>otherRecord.getPopularnum()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Tells whether two beans stand for the same ranked entry by comparing each type's identity
	 * key with ==. The key is taken from current's type, and other is cast to that type without a
	 * check. A bean type with no branch, or a null current, returns false, so such records are
	 * never matched as the same entry.
	 */
	public static boolean isSame(Bean current, Bean other) {
		if(current instanceof GodWingScoreRankRecord){
			return ((GodWingScoreRankRecord) current).getRoleid() == ((GodWingScoreRankRecord) other).getRoleid();
		}else if (current instanceof RoseListRecord){
			// For the Rose, role-level and role-money records, the role id is read from the nested
			// getMarshaldata object, not from the record itself.
			return ((RoseListRecord) current).getMarshaldata().getRoleid() == ((RoseListRecord) other).getMarshaldata().getRoleid();
		}else if (current instanceof RoleLevelListRecord){
			return ((RoleLevelListRecord) current).getMarshaldata().getRoleid() == ((RoleLevelListRecord) other).getMarshaldata().getRoleid();
		}else if (current instanceof RoleMoneyListRecord){
			return ((RoleMoneyListRecord) current).getMarshaldata().getRoleid() == ((RoleMoneyListRecord) other).getMarshaldata().getRoleid();
		}else if(current instanceof PetScoreListRecord){
			// Keyed by the pet's unique id from getMarshaldata, so two pets of one role are
			// separate entries.
			return ((PetScoreListRecord)current).getMarshaldata().getUniquepetid() == ((PetScoreListRecord)other).getMarshaldata().getUniquepetid();
		}else if(current instanceof RoleScoreBean){
			return ((RoleScoreBean)current).getRoleid() == ((RoleScoreBean)other).getRoleid();
		}else if(current instanceof MarshalXiakeScoreRecord){
			return ((MarshalXiakeScoreRecord)current).getRoleid() == ((MarshalXiakeScoreRecord)other).getRoleid();
		}else if(current instanceof FactionRankRecord){
			// Faction records are keyed by getFactionkey.
			return ((FactionRankRecord)current).getFactionkey() == ((FactionRankRecord)other).getFactionkey();
		}else if(current instanceof RoleZongheRankRecord){
			return ((RoleZongheRankRecord)current).getRoleid() == ((RoleZongheRankRecord)other).getRoleid();
		}else if(current instanceof EquipScoreRankRecord){
			return ((EquipScoreRankRecord)current).getRoleid() == ((EquipScoreRankRecord)other).getRoleid();
		}else if(current instanceof GongdeRankRecord){
			return ((GongdeRankRecord)current).getRoleid() == ((GongdeRankRecord)other).getRoleid();
		}else if(current instanceof GudongRankRecord){
			return ((GudongRankRecord)current).getRoleid() == ((GudongRankRecord)other).getRoleid();
		}else if(current instanceof ApprenticeRankRecord){
			return ((ApprenticeRankRecord)current).getRoleid() == ((ApprenticeRankRecord)other).getRoleid();
		}else if (current instanceof FormationRankRecord){
			return ((FormationRankRecord)current).getRoleid() == ((FormationRankRecord)other).getRoleid();
		}else if (current instanceof FriendRankRecord){
			return ((FriendRankRecord)current).getRoleid() == ((FriendRankRecord)other).getRoleid();
		}else if (current instanceof CrossZongheRankRecord){
			return ((CrossZongheRankRecord)current).getRoleid() == ((CrossZongheRankRecord)other).getRoleid();
		}else if (current instanceof CrossEquipRankRecord){
			return ((CrossEquipRankRecord)current).getRoleid() == ((CrossEquipRankRecord)other).getRoleid();
		}else if (current instanceof CrossPetRankRecord){
			// Cross pet records are keyed by getPetuniqueid, not by role.
			return ((CrossPetRankRecord)current).getPetuniqueid() == ((CrossPetRankRecord)other).getPetuniqueid();
		}else if (current instanceof CrossXiakeRankRecord){
			return ((CrossXiakeRankRecord)current).getRoleid() == ((CrossXiakeRankRecord)other).getRoleid();
		}else if (current instanceof CrossFormationRankRecord){
			return ((CrossFormationRankRecord)current).getRoleid() == ((CrossFormationRankRecord)other).getRoleid();
		}else if (current instanceof ZuoqiRankRecord){
			return ((ZuoqiRankRecord)current).getRoleid() == ((ZuoqiRankRecord)other).getRoleid();
		}else if (current instanceof CrossZuoqiRankRecord){
			return ((CrossZuoqiRankRecord)current).getRoleid() == ((CrossZuoqiRankRecord)other).getRoleid();
		}else if (current instanceof PopularRankRecord){
			return ((PopularRankRecord)current).getRoleid() == ((PopularRankRecord)other).getRoleid();
		}else if (current instanceof CampBattleRankInfo){
			return ((CampBattleRankInfo)current).getRoleid() == ((CampBattleRankInfo)other).getRoleid();
		}else if (current instanceof HonourRecord){
			return ((HonourRecord)current).getRoleid()==((HonourRecord)other).getRoleid();
		}else if (current instanceof PetMaxScoreRankRecord){
			// Keyed by role id even though ordering uses getPetgrade, so one role holds a single
			// entry here.
			return ((PetMaxScoreRankRecord)current).getRoleid()==((PetMaxScoreRankRecord)other).getRoleid();
		}else if (current instanceof DrawingScoreRankRecord){
			return ((DrawingScoreRankRecord)current).getRoleid() ==((DrawingScoreRankRecord)other).getRoleid();
		}else if (current instanceof FactionAnimalRankRecord){
			// Keyed by faction key, matching FactionRankRecord.
			return ((FactionAnimalRankRecord)current).getFactionkey() == ((FactionAnimalRankRecord)other).getFactionkey();
		}else if (current instanceof CrossFlowerRecord){
			return ((CrossFlowerRecord)current).getRoleid() == ((CrossFlowerRecord)other).getRoleid();
		}else if (current instanceof TianjiJuanRankRecord){
			return ((TianjiJuanRankRecord)current).getRoleid() == ((TianjiJuanRankRecord)other).getRoleid();
		}else if (current instanceof LingMaiRankRecord){
			return ((LingMaiRankRecord)current).getRoleid() == ((LingMaiRankRecord)other).getRoleid();
		}else if (current instanceof TemplefairRankRecord){
			return ((TemplefairRankRecord)current).getRoleid() == ((TemplefairRankRecord)other).getRoleid();
		}else if (current instanceof EveryDayCOCRankRecord){
			return ((EveryDayCOCRankRecord)current).getRoleid() == ((EveryDayCOCRankRecord)other).getRoleid();
		}else if (current instanceof FestivalRankRecord){
			return ((FestivalRankRecord)current).getRoleid() == ((FestivalRankRecord)other).getRoleid();
		}else if (current instanceof ZhenYuShouRankRecord){
			return ((ZhenYuShouRankRecord)current).getRoleid() == ((ZhenYuShouRankRecord)other).getRoleid();
		}else if (current instanceof FactionActiveRecord){
			return ((FactionActiveRecord)current).getFactionkey() == ((FactionActiveRecord)other).getFactionkey();
		}
		// Fallback for types with no branch.
		return false;
	}

	/**
	 * Level comes from the nested getMarshaldata; equal levels return false.
	 */
	private static boolean compareToRoleLeveListBean(Bean current, Bean other) {
		RoleLevelListRecord currentRecord = (RoleLevelListRecord)current;
		RoleLevelListRecord otherRecord = (RoleLevelListRecord)other;
		if(currentRecord.getMarshaldata().getLevel()>otherRecord.getMarshaldata().getLevel()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Orders by getXiakescore, then by getRolelv on a tie. Example: score 900 at level 60 against
	 * score 900 at level 55 gives true; score 899 at level 99 against score 900 gives false.
	 */
	private static boolean compareToXiakeScoreRecord(Bean current,Bean other){
		MarshalXiakeScoreRecord currentRecord = (MarshalXiakeScoreRecord)current;
		MarshalXiakeScoreRecord otherRecord = (MarshalXiakeScoreRecord)other;
		if(currentRecord.getXiakescore()>otherRecord.getXiakescore()){
			return true;
		}else if(currentRecord.getXiakescore()==otherRecord.getXiakescore()){
			if(currentRecord.getRolelv()>otherRecord.getRolelv()){
				return true;
			}
		}else{
			return false;
		}
		// Score tie and current's getRolelv not higher.
		return false;
	}
	
	
	/**
	 * Three keys in order: getLevel, then getBuildlevel, then getFactionmoney, each compared only
	 * when all earlier keys are equal. Example: level 5 against 5, buildlevel 3 against 3,
	 * factionmoney 1000 against 900 gives true. A lower level gives false even when the later keys
	 * are higher, and all three equal gives false.
	 */
	private static boolean compareToFactionRecord(Bean current,Bean other){
		FactionRankRecord currentRecord = (FactionRankRecord)current;
		FactionRankRecord otherRecord = (FactionRankRecord)other;
		if(currentRecord.getLevel()>otherRecord.getLevel()){
			return true;
		}else if(currentRecord.getLevel()==otherRecord.getLevel()){
			if(currentRecord.getBuildlevel()>otherRecord.getBuildlevel()){
				return true;
			}else if(currentRecord.getBuildlevel()==otherRecord.getBuildlevel()){
				if(currentRecord.getFactionmoney()>otherRecord.getFactionmoney()){
					return true;
				}else{
					return false;
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	
	/**
	 * Orders by getScore, then by getLevel on a score tie; an exact tie on both returns false.
	 */
	private static boolean compareToRoleZongheRecord(Bean current,Bean other){
		RoleZongheRankRecord currentRecord = (RoleZongheRankRecord)current;
		RoleZongheRankRecord otherRecord = (RoleZongheRankRecord)other;
		if(currentRecord.getScore()>otherRecord.getScore()){
			return true;
		}else if(currentRecord.getScore()==otherRecord.getScore()){
			if(currentRecord.getLevel()>otherRecord.getLevel()){
				return true;
			}
		}else{
			return false;
		}
		return false;
	}
	
	
	/**
	 * Orders by getRosenum from getMarshaldata, higher first. On equal counts, a smaller getTime
	 * wins, so the record that reached the count first stays ahead. Example: 99 roses each with
	 * times 100 and 200 gives true for the time-100 record; equal times give false.
	 */
	private static boolean compareToRoseListBean(Bean current,Bean other){
		RoseListRecord currentBean = (RoseListRecord)current;
		RoseListRecord otherBean = (RoseListRecord)other;
		if(currentBean.getMarshaldata().getRosenum()>otherBean.getMarshaldata().getRosenum()){
			return true;
		}else if(currentBean.getMarshaldata().getRosenum()==otherBean.getMarshaldata().getRosenum()){
			// 数量相同时，时间早的排前
			if(currentBean.getTime()<otherBean.getTime()){
				return true;
			}
		}else{
			return false;
		}
		
		// Rose count tied and current's time not earlier.
		return false;
	}
	
	/**
	 * Ranks by getPetgrade read directly from the record, unlike PetScoreListRecord, which reads
	 * it from its marshal data.
	 */
	private static boolean compareToPetListBean(Bean current,Bean other){
		PetMaxScoreRankRecord currentBean = (PetMaxScoreRankRecord)current;
		PetMaxScoreRankRecord otherBean = (PetMaxScoreRankRecord)other;
		if(currentBean.getPetgrade()>otherBean.getPetgrade()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Wealth is read from getMarshaldata; equal wealth returns false.
	 */
	private static boolean compareToRoleMoneyListBean(Bean current,Bean other){
		RoleMoneyListRecord currentRecord = (RoleMoneyListRecord)current;
		RoleMoneyListRecord otherRecord = (RoleMoneyListRecord)other;
		if(currentRecord.getMarshaldata().getWealth()>otherRecord.getMarshaldata().getWealth()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToCrossZongheRankBean(Bean current,Bean other){
		CrossZongheRankRecord currentBean = (CrossZongheRankRecord)current;
		CrossZongheRankRecord otherBean = (CrossZongheRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToCrossEquipRankBean(Bean current,Bean other){
		CrossEquipRankRecord currentBean = (CrossEquipRankRecord)current;
		CrossEquipRankRecord otherBean = (CrossEquipRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore; the identity key for this type is the pet unique id.
	 */
	private static boolean compareToCrossPetRankBean(Bean current,Bean other){
		CrossPetRankRecord currentBean = (CrossPetRankRecord)current;
		CrossPetRankRecord otherBean = (CrossPetRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToCrossXiakeRankBean(Bean current,Bean other){
		CrossXiakeRankRecord currentBean = (CrossXiakeRankRecord)current;
		CrossXiakeRankRecord otherBean = (CrossXiakeRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToCrossFormationRankBean(Bean current,Bean other){
		CrossFormationRankRecord currentBean = (CrossFormationRankRecord)current;
		CrossFormationRankRecord otherBean = (CrossFormationRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToZuoqiRankBean(Bean current,Bean other){
		ZuoqiRankRecord currentBean = (ZuoqiRankRecord)current;
		ZuoqiRankRecord otherBean = (ZuoqiRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Single-key ordering on getScore, higher first.
	 */
	private static boolean compareToCrossZuoqiRankBean(Bean current,Bean other){
		CrossZuoqiRankRecord currentBean = (CrossZuoqiRankRecord)current;
		CrossZuoqiRankRecord otherBean = (CrossZuoqiRankRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Ranks these faction records by getScore; ties return false.
	 */
	private static boolean compareToFactionActiveRank(Bean current,Bean other){
		FactionActiveRecord currentBean = (FactionActiveRecord)current;
		FactionActiveRecord otherBean = (FactionActiveRecord)other;
		if(currentBean.getScore()>otherBean.getScore()){
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * Orders by getNum, higher first; ties return false.
	 */
	private static boolean compareToCrossFlowerBean(Bean current,Bean other){
		CrossFlowerRecord currentBean = (CrossFlowerRecord)current;
		CrossFlowerRecord otherBean = (CrossFlowerRecord)other;
		if(currentBean.getNum()>otherBean.getNum()){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Orders by getScore, then by getLevel on a score tie. Example: score 300 at level 20 against
	 * score 300 at level 18 gives true; an equal score and level gives false. The inner else gives
	 * the same result as the fall-through used in the other two-key comparators.
	 */
	private static boolean compareToGodWingScore(Bean current,Bean other){
		GodWingScoreRankRecord curRecord = (GodWingScoreRankRecord)current;
		GodWingScoreRankRecord otherRecord = (GodWingScoreRankRecord)other;
		if(curRecord.getScore() > otherRecord.getScore()){
			return true;
		}else if(curRecord.getScore() == otherRecord.getScore()){
			if(curRecord.getLevel() > otherRecord.getLevel()){
				return true;
			}else return false;
		}else{
			return false;
		}
	}
}
