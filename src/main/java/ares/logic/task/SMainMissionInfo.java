/*
 * Holds one mission's configuration as a record of public mutable fields, each paired with a plain
 * getter and setter, so callers may use either the field or the accessor. Records sort by id
 * through compareTo. The copy constructor builds a field-for-field duplicate of another record.
 * The class implements ConvMain.Checkable, whose checkValid hook receives a map of named,
 * integer-keyed tables but does nothing here. Unset int and long fields read 0, String fields read
 * null, and every ArrayList field starts null until a setter or direct assignment fills it.
 */
package ares.logic.task;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * Natural ordering comes from id alone, so two records with equal ids compare as 0 even when every
 * other field differs.
 */
public class SMainMissionInfo implements ConvMain.Checkable, Comparable<SMainMissionInfo> {

	@Override
	public int compareTo(SMainMissionInfo o) {
		// The sign of the id difference sets the order: with this.id = 5 and o.id = 12 the result
		// is -7, so 5 sorts before 12 and lists end up in ascending id order.
		return this.id - o.id;
	}

	/**
	 * A nested, package-private unchecked exception with no fields or constructors of its own
	 * besides the implicit one, so it carries no message unless a subclass adds one.
	 */
	static class NeedId extends RuntimeException {

		/**
		 * RuntimeException is Serializable, and fixing the version at 1 keeps the compiler from
		 * deriving one from the class shape.
		 */
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Leaves every field at its declared initializer: ints 0, the long 0, Strings null, lists
	 * null.
	 */
	public SMainMissionInfo() {

	}

	/**
	 * Copies by plain assignment, so the copy is shallow: the nine ArrayList fields end up
	 * referring to the very same list objects as arg, and adding to the copy's RequestMissionList
	 * also changes arg's. Strings are immutable, so sharing them is harmless. A null arg throws
	 * NullPointerException on the first read. Any field added to the class must also be added
	 * here, or copies will silently hold its default.
	 */
	public SMainMissionInfo(SMainMissionInfo arg) {
		id = arg.id;
		MissionName = arg.MissionName;
		MissionTypeString = arg.MissionTypeString;
		MinLevel = arg.MinLevel;
		MaxLevel = arg.MaxLevel;
		RewardID = arg.RewardID;
		QustionID = arg.QustionID;
		BattleID = arg.BattleID;
		MissionProperty = arg.MissionProperty;
		IsCanGiveUp = arg.IsCanGiveUp;
		UIElementName = arg.UIElementName;
		NpcSay = arg.NpcSay;
		CopyID = arg.CopyID;
		TransformID = arg.TransformID;
		PatrolCount = arg.PatrolCount;
		PostMissionID = arg.PostMissionID;
		TransMinLevel = arg.TransMinLevel;
		TransMaxLevel = arg.TransMaxLevel;
		// From here the list assignments share references with arg rather than cloning the lists.
		RequestMissionList = arg.RequestMissionList;
		RequestShapeIDList = arg.RequestShapeIDList;
		NoteInfo = arg.NoteInfo;
		ProcessBarTime = arg.ProcessBarTime;
		ProcessBarText = arg.ProcessBarText;
		ProcessBarColor = arg.ProcessBarColor;
		DisPlayNPCID = arg.DisPlayNPCID;
		MissionType = arg.MissionType;
		ActiveInfoNpcID = arg.ActiveInfoNpcID;
		ActiveInfoMapID = arg.ActiveInfoMapID;
		ActiveInfoPos = arg.ActiveInfoPos;
		ActiveInfoLeftPos = arg.ActiveInfoLeftPos;
		ActiveInfoTopPos = arg.ActiveInfoTopPos;
		ActiveInfoRightPos = arg.ActiveInfoRightPos;
		ActiveInfoBottomPos = arg.ActiveInfoBottomPos;
		ActiveInfoTargetID = arg.ActiveInfoTargetID;
		ActiveInfoTargetNum = arg.ActiveInfoTargetNum;
		ActiveInfoMiniStep = arg.ActiveInfoMiniStep;
		ActiveInfoStepProbability = arg.ActiveInfoStepProbability;
		ActiveInfoMaxStep = arg.ActiveInfoMaxStep;
		ActiveInfoTeamState = arg.ActiveInfoTeamState;
		ActiveInfoTimeLimit = arg.ActiveInfoTimeLimit;
		ActiveInfoIsRestartTimer = arg.ActiveInfoIsRestartTimer;
		ActiveInfoGiveBackMoney = arg.ActiveInfoGiveBackMoney;
		ActiveInfoGiveBackPetID = arg.ActiveInfoGiveBackPetID;
		ActiveInfoUseItemID = arg.ActiveInfoUseItemID;
		ActiveInfoOtherType = arg.ActiveInfoOtherType;
		TaskInfoDescriptionListA = arg.TaskInfoDescriptionListA;
		TaskInfoPurposeListA = arg.TaskInfoPurposeListA;
		TaskInfoTraceListA = arg.TaskInfoTraceListA;
		AIInfoAIID = arg.AIInfoAIID;
		AIInfoBattleResult = arg.AIInfoBattleResult;
		AIInfoDeathPunish = arg.AIInfoDeathPunish;
		AIInfoTeamSteate = arg.AIInfoTeamSteate;
		AIInfoBattleLevel = arg.AIInfoBattleLevel;
		BattleInfoBattleMapType = arg.BattleInfoBattleMapType;
		BattleInfoBattleZoneID = arg.BattleInfoBattleZoneID;
		BattleInfoDrop = arg.BattleInfoDrop;
		BattleInfoBattleTimes = arg.BattleInfoBattleTimes;
		BattleInfoMonsterList = arg.BattleInfoMonsterList;
		BattleInfoMonsterNum = arg.BattleInfoMonsterNum;
		BattleInfoDropItemID = arg.BattleInfoDropItemID;
		BattleInfoDropItemNum = arg.BattleInfoDropItemNum;
		ScenarioInfoAnimationID = arg.ScenarioInfoAnimationID;
		ScenarioInfoBranchNpcID = arg.ScenarioInfoBranchNpcID;
		ScenarioInfoBranchNote = arg.ScenarioInfoBranchNote;
		ScenarioInfoBranchOptionList = arg.ScenarioInfoBranchOptionList;
		ScenarioInfoNpcConversationList = arg.ScenarioInfoNpcConversationList;
		ScenarioInfoNpcID = arg.ScenarioInfoNpcID;
		ScenarioFinishInfoEnterID = arg.ScenarioFinishInfoEnterID;
		ScenarioInfoFinishConversationList = arg.ScenarioInfoFinishConversationList;
		HelpRewardID = arg.HelpRewardID;
	}

	/**
	 * Accepts any checklist, null included, and returns without reading it or throwing, so records
	 * of this type always pass whatever validation pass calls it.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> checklist) {

	}

	/**
	 * The only field compareTo reads; it defaults to 0 until set.
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	/**
	 * Changing id after the record has been put into a sorted collection such as a TreeSet leaves
	 * it in the wrong position, because compareTo depends on this value.
	 */
	public void setId(int v) {
		this.id = v;
	}

	public String MissionName = null;

	public String getMissionName() {
		return MissionName;
	}

	public void setMissionName(String v) {
		this.MissionName = v;
	}

	/**
	 * Declared int with default 0, separate from the MissionType field further down; the copy
	 * constructor carries both.
	 */
	public int MissionTypeString = 0;

	public int getMissionTypeString() {
		return MissionTypeString;
	}

	public void setMissionTypeString(int v) {
		this.MissionTypeString = v;
	}

	/**
	 * MinLevel and MaxLevel are set independently, and neither setter checks them against the
	 * other, so any pair of ints may be stored.
	 */
	public int MinLevel = 0;

	public int getMinLevel() {
		return MinLevel;
	}

	public void setMinLevel(int v) {
		this.MinLevel = v;
	}

	public int MaxLevel = 0;

	public int getMaxLevel() {
		return MaxLevel;
	}

	public void setMaxLevel(int v) {
		this.MaxLevel = v;
	}

	public int RewardID = 0;

	public int getRewardID() {
		return RewardID;
	}

	public void setRewardID(int v) {
		this.RewardID = v;
	}

	public int QustionID = 0;

	public int getQustionID() {
		return QustionID;
	}

	public void setQustionID(int v) {
		this.QustionID = v;
	}

	public int BattleID = 0;

	public int getBattleID() {
		return BattleID;
	}

	public void setBattleID(int v) {
		this.BattleID = v;
	}

	public int MissionProperty = 0;

	public int getMissionProperty() {
		return MissionProperty;
	}

	public void setMissionProperty(int v) {
		this.MissionProperty = v;
	}

	/**
	 * Held as an int, not a boolean; the setter stores whatever value it is given.
	 */
	public int IsCanGiveUp = 0;

	public int getIsCanGiveUp() {
		return IsCanGiveUp;
	}

	public void setIsCanGiveUp(int v) {
		this.IsCanGiveUp = v;
	}

	public String UIElementName = null;

	public String getUIElementName() {
		return UIElementName;
	}

	public void setUIElementName(String v) {
		this.UIElementName = v;
	}

	public String NpcSay = null;

	public String getNpcSay() {
		return NpcSay;
	}

	public void setNpcSay(String v) {
		this.NpcSay = v;
	}

	public int CopyID = 0;

	public int getCopyID() {
		return CopyID;
	}

	public void setCopyID(int v) {
		this.CopyID = v;
	}

	public int TransformID = 0;

	public int getTransformID() {
		return TransformID;
	}

	public void setTransformID(int v) {
		this.TransformID = v;
	}

	public int PatrolCount = 0;

	public int getPatrolCount() {
		return PatrolCount;
	}

	public void setPatrolCount(int v) {
		this.PatrolCount = v;
	}

	public int PostMissionID = 0;

	public int getPostMissionID() {
		return PostMissionID;
	}

	public void setPostMissionID(int v) {
		this.PostMissionID = v;
	}

	/**
	 * TransMinLevel and TransMaxLevel, like MinLevel and MaxLevel, have no ordering enforced
	 * between them.
	 */
	public int TransMinLevel = 0;

	public int getTransMinLevel() {
		return TransMinLevel;
	}

	public void setTransMinLevel(int v) {
		this.TransMinLevel = v;
	}

	public int TransMaxLevel = 0;

	public int getTransMaxLevel() {
		return TransMaxLevel;
	}

	public void setTransMaxLevel(int v) {
		this.TransMaxLevel = v;
	}

	/**
	 * Has no initializer, so it reads null until assigned; callers must check for null before
	 * iterating.
	 */
	public ArrayList<Integer> RequestMissionList;

	/**
	 * Returns the stored list itself, so any change the caller makes to it changes this record.
	 */
	public ArrayList<Integer> getRequestMissionList() {
		return RequestMissionList;
	}

	/**
	 * Stores the given reference without copying; later changes to the caller's list show up here,
	 * and null is accepted.
	 */
	public void setRequestMissionList(ArrayList<Integer> v) {
		this.RequestMissionList = v;
	}

	public ArrayList<Integer> RequestShapeIDList;

	public ArrayList<Integer> getRequestShapeIDList() {
		return RequestShapeIDList;
	}

	public void setRequestShapeIDList(ArrayList<Integer> v) {
		this.RequestShapeIDList = v;
	}

	public String NoteInfo = null;

	public String getNoteInfo() {
		return NoteInfo;
	}

	public void setNoteInfo(String v) {
		this.NoteInfo = v;
	}

	public int ProcessBarTime = 0;

	public int getProcessBarTime() {
		return ProcessBarTime;
	}

	public void setProcessBarTime(int v) {
		this.ProcessBarTime = v;
	}

	public String ProcessBarText = null;

	public String getProcessBarText() {
		return ProcessBarText;
	}

	public void setProcessBarText(String v) {
		this.ProcessBarText = v;
	}

	public String ProcessBarColor = null;

	public String getProcessBarColor() {
		return ProcessBarColor;
	}

	public void setProcessBarColor(String v) {
		this.ProcessBarColor = v;
	}

	/**
	 * Another Integer list that starts null and is shared, not cloned, by the copy constructor.
	 */
	public ArrayList<Integer> DisPlayNPCID;

	public ArrayList<Integer> getDisPlayNPCID() {
		return DisPlayNPCID;
	}

	public void setDisPlayNPCID(ArrayList<Integer> v) {
		this.DisPlayNPCID = v;
	}

	public int MissionType = 0;

	public int getMissionType() {
		return MissionType;
	}

	public void setMissionType(int v) {
		this.MissionType = v;
	}

	public int ActiveInfoNpcID = 0;

	public int getActiveInfoNpcID() {
		return ActiveInfoNpcID;
	}

	public void setActiveInfoNpcID(int v) {
		this.ActiveInfoNpcID = v;
	}

	public int ActiveInfoMapID = 0;

	public int getActiveInfoMapID() {
		return ActiveInfoMapID;
	}

	public void setActiveInfoMapID(int v) {
		this.ActiveInfoMapID = v;
	}

	public String ActiveInfoPos = null;

	public String getActiveInfoPos() {
		return ActiveInfoPos;
	}

	public void setActiveInfoPos(String v) {
		this.ActiveInfoPos = v;
	}

	/**
	 * The four position ints, left, top, right and bottom, are stored independently with no check
	 * that they form a consistent box.
	 */
	public int ActiveInfoLeftPos = 0;

	public int getActiveInfoLeftPos() {
		return ActiveInfoLeftPos;
	}

	public void setActiveInfoLeftPos(int v) {
		this.ActiveInfoLeftPos = v;
	}

	public int ActiveInfoTopPos = 0;

	public int getActiveInfoTopPos() {
		return ActiveInfoTopPos;
	}

	public void setActiveInfoTopPos(int v) {
		this.ActiveInfoTopPos = v;
	}

	public int ActiveInfoRightPos = 0;

	public int getActiveInfoRightPos() {
		return ActiveInfoRightPos;
	}

	public void setActiveInfoRightPos(int v) {
		this.ActiveInfoRightPos = v;
	}

	public int ActiveInfoBottomPos = 0;

	public int getActiveInfoBottomPos() {
		return ActiveInfoBottomPos;
	}

	public void setActiveInfoBottomPos(int v) {
		this.ActiveInfoBottomPos = v;
	}

	public int ActiveInfoTargetID = 0;

	public int getActiveInfoTargetID() {
		return ActiveInfoTargetID;
	}

	public void setActiveInfoTargetID(int v) {
		this.ActiveInfoTargetID = v;
	}

	public int ActiveInfoTargetNum = 0;

	public int getActiveInfoTargetNum() {
		return ActiveInfoTargetNum;
	}

	public void setActiveInfoTargetNum(int v) {
		this.ActiveInfoTargetNum = v;
	}

	public int ActiveInfoMiniStep = 0;

	public int getActiveInfoMiniStep() {
		return ActiveInfoMiniStep;
	}

	public void setActiveInfoMiniStep(int v) {
		this.ActiveInfoMiniStep = v;
	}

	/**
	 * Plain int with no range check, so any value, including negatives, is kept.
	 */
	public int ActiveInfoStepProbability = 0;

	public int getActiveInfoStepProbability() {
		return ActiveInfoStepProbability;
	}

	public void setActiveInfoStepProbability(int v) {
		this.ActiveInfoStepProbability = v;
	}

	public int ActiveInfoMaxStep = 0;

	public int getActiveInfoMaxStep() {
		return ActiveInfoMaxStep;
	}

	public void setActiveInfoMaxStep(int v) {
		this.ActiveInfoMaxStep = v;
	}

	public int ActiveInfoTeamState = 0;

	public int getActiveInfoTeamState() {
		return ActiveInfoTeamState;
	}

	public void setActiveInfoTeamState(int v) {
		this.ActiveInfoTeamState = v;
	}

	public int ActiveInfoTimeLimit = 0;

	public int getActiveInfoTimeLimit() {
		return ActiveInfoTimeLimit;
	}

	public void setActiveInfoTimeLimit(int v) {
		this.ActiveInfoTimeLimit = v;
	}

	public int ActiveInfoIsRestartTimer = 0;

	public int getActiveInfoIsRestartTimer() {
		return ActiveInfoIsRestartTimer;
	}

	public void setActiveInfoIsRestartTimer(int v) {
		this.ActiveInfoIsRestartTimer = v;
	}

	/**
	 * The only long field in the record; its getter and setter use long, so values beyond the int
	 * range survive a copy.
	 */
	public long ActiveInfoGiveBackMoney = 0;

	public long getActiveInfoGiveBackMoney() {
		return ActiveInfoGiveBackMoney;
	}

	public void setActiveInfoGiveBackMoney(long v) {
		this.ActiveInfoGiveBackMoney = v;
	}

	public int ActiveInfoGiveBackPetID = 0;

	public int getActiveInfoGiveBackPetID() {
		return ActiveInfoGiveBackPetID;
	}

	public void setActiveInfoGiveBackPetID(int v) {
		this.ActiveInfoGiveBackPetID = v;
	}

	public int ActiveInfoUseItemID = 0;

	public int getActiveInfoUseItemID() {
		return ActiveInfoUseItemID;
	}

	public void setActiveInfoUseItemID(int v) {
		this.ActiveInfoUseItemID = v;
	}

	public int ActiveInfoOtherType = 0;

	public int getActiveInfoOtherType() {
		return ActiveInfoOtherType;
	}

	public void setActiveInfoOtherType(int v) {
		this.ActiveInfoOtherType = v;
	}

	/**
	 * Despite the List in the names, this and the next two TaskInfo fields each hold a single
	 * String, defaulting to null.
	 */
	public String TaskInfoDescriptionListA = null;

	public String getTaskInfoDescriptionListA() {
		return TaskInfoDescriptionListA;
	}

	public void setTaskInfoDescriptionListA(String v) {
		this.TaskInfoDescriptionListA = v;
	}

	public String TaskInfoPurposeListA = null;

	public String getTaskInfoPurposeListA() {
		return TaskInfoPurposeListA;
	}

	public void setTaskInfoPurposeListA(String v) {
		this.TaskInfoPurposeListA = v;
	}

	public String TaskInfoTraceListA = null;

	public String getTaskInfoTraceListA() {
		return TaskInfoTraceListA;
	}

	public void setTaskInfoTraceListA(String v) {
		this.TaskInfoTraceListA = v;
	}

	public int AIInfoAIID = 0;

	public int getAIInfoAIID() {
		return AIInfoAIID;
	}

	public void setAIInfoAIID(int v) {
		this.AIInfoAIID = v;
	}

	public int AIInfoBattleResult = 0;

	public int getAIInfoBattleResult() {
		return AIInfoBattleResult;
	}

	public void setAIInfoBattleResult(int v) {
		this.AIInfoBattleResult = v;
	}

	public int AIInfoDeathPunish = 0;

	public int getAIInfoDeathPunish() {
		return AIInfoDeathPunish;
	}

	public void setAIInfoDeathPunish(int v) {
		this.AIInfoDeathPunish = v;
	}

	public int AIInfoTeamSteate = 0;

	public int getAIInfoTeamSteate() {
		return AIInfoTeamSteate;
	}

	public void setAIInfoTeamSteate(int v) {
		this.AIInfoTeamSteate = v;
	}

	/**
	 * The only String among the AIInfo fields; the other four are ints.
	 */
	public String AIInfoBattleLevel = null;

	public String getAIInfoBattleLevel() {
		return AIInfoBattleLevel;
	}

	public void setAIInfoBattleLevel(String v) {
		this.AIInfoBattleLevel = v;
	}

	public int BattleInfoBattleMapType = 0;

	public int getBattleInfoBattleMapType() {
		return BattleInfoBattleMapType;
	}

	public void setBattleInfoBattleMapType(int v) {
		this.BattleInfoBattleMapType = v;
	}

	public int BattleInfoBattleZoneID = 0;

	public int getBattleInfoBattleZoneID() {
		return BattleInfoBattleZoneID;
	}

	public void setBattleInfoBattleZoneID(int v) {
		this.BattleInfoBattleZoneID = v;
	}

	public int BattleInfoDrop = 0;

	public int getBattleInfoDrop() {
		return BattleInfoDrop;
	}

	public void setBattleInfoDrop(int v) {
		this.BattleInfoDrop = v;
	}

	public int BattleInfoBattleTimes = 0;

	public int getBattleInfoBattleTimes() {
		return BattleInfoBattleTimes;
	}

	public void setBattleInfoBattleTimes(int v) {
		this.BattleInfoBattleTimes = v;
	}

	/**
	 * Shares the null-until-set, shared-reference behaviour of the other list fields.
	 */
	public ArrayList<Integer> BattleInfoMonsterList;

	public ArrayList<Integer> getBattleInfoMonsterList() {
		return BattleInfoMonsterList;
	}

	public void setBattleInfoMonsterList(ArrayList<Integer> v) {
		this.BattleInfoMonsterList = v;
	}

	public int BattleInfoMonsterNum = 0;

	public int getBattleInfoMonsterNum() {
		return BattleInfoMonsterNum;
	}

	public void setBattleInfoMonsterNum(int v) {
		this.BattleInfoMonsterNum = v;
	}

	public int BattleInfoDropItemID = 0;

	public int getBattleInfoDropItemID() {
		return BattleInfoDropItemID;
	}

	public void setBattleInfoDropItemID(int v) {
		this.BattleInfoDropItemID = v;
	}

	public int BattleInfoDropItemNum = 0;

	public int getBattleInfoDropItemNum() {
		return BattleInfoDropItemNum;
	}

	public void setBattleInfoDropItemNum(int v) {
		this.BattleInfoDropItemNum = v;
	}

	public int ScenarioInfoAnimationID = 0;

	public int getScenarioInfoAnimationID() {
		return ScenarioInfoAnimationID;
	}

	public void setScenarioInfoAnimationID(int v) {
		this.ScenarioInfoAnimationID = v;
	}

	public int ScenarioInfoBranchNpcID = 0;

	public int getScenarioInfoBranchNpcID() {
		return ScenarioInfoBranchNpcID;
	}

	public void setScenarioInfoBranchNpcID(int v) {
		this.ScenarioInfoBranchNpcID = v;
	}

	public String ScenarioInfoBranchNote = null;

	public String getScenarioInfoBranchNote() {
		return ScenarioInfoBranchNote;
	}

	public void setScenarioInfoBranchNote(String v) {
		this.ScenarioInfoBranchNote = v;
	}

	/**
	 * The first of three ArrayList<String> fields, along with ScenarioInfoNpcConversationList and
	 * ScenarioInfoFinishConversationList; all start null.
	 */
	public ArrayList<String> ScenarioInfoBranchOptionList;

	public ArrayList<String> getScenarioInfoBranchOptionList() {
		return ScenarioInfoBranchOptionList;
	}

	public void setScenarioInfoBranchOptionList(ArrayList<String> v) {
		this.ScenarioInfoBranchOptionList = v;
	}

	public ArrayList<String> ScenarioInfoNpcConversationList;

	public ArrayList<String> getScenarioInfoNpcConversationList() {
		return ScenarioInfoNpcConversationList;
	}

	public void setScenarioInfoNpcConversationList(ArrayList<String> v) {
		this.ScenarioInfoNpcConversationList = v;
	}

	public ArrayList<Integer> ScenarioInfoNpcID;

	public ArrayList<Integer> getScenarioInfoNpcID() {
		return ScenarioInfoNpcID;
	}

	public void setScenarioInfoNpcID(ArrayList<Integer> v) {
		this.ScenarioInfoNpcID = v;
	}

	public ArrayList<Integer> ScenarioFinishInfoEnterID;

	public ArrayList<Integer> getScenarioFinishInfoEnterID() {
		return ScenarioFinishInfoEnterID;
	}

	public void setScenarioFinishInfoEnterID(ArrayList<Integer> v) {
		this.ScenarioFinishInfoEnterID = v;
	}

	public ArrayList<String> ScenarioInfoFinishConversationList;

	public ArrayList<String> getScenarioInfoFinishConversationList() {
		return ScenarioInfoFinishConversationList;
	}

	public void setScenarioInfoFinishConversationList(ArrayList<String> v) {
		this.ScenarioInfoFinishConversationList = v;
	}

	/**
	 * The last field, and also the last one the copy constructor assigns.
	 */
	public int HelpRewardID = 0;

	public int getHelpRewardID() {
		return HelpRewardID;
	}

	public void setHelpRewardID(int v) {
		this.HelpRewardID = v;
	}
}
