/*
 * Holds one row of the mission base table as a plain record: each column is a public field with a
 * matching getter and setter, and none of them checks or converts the value it stores. Numeric
 * columns start at 0, text columns at null, and list columns stay null until something assigns
 * them. compareTo orders records by id alone, so sorted collections follow the table key. The copy
 * constructor makes a shallow duplicate whose list fields point at the same ArrayList objects as
 * the source. checkValid fills the ConvMain.Checkable contract, and its body is empty.
 */
package ares.logic.task;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * <p>Title: 任务基础数据表 -- 任务基础信息</p>
 * <p>Description:定义了任务的属性</p>
 */
public class CMainMissionInfo implements ConvMain.Checkable,Comparable<CMainMissionInfo> {
	//主键对象的id比较
	public int compareTo(CMainMissionInfo o){
		// Returns the difference of the two ids, so only the sign matters to callers. For example,
		// id 5 against id 3 gives 2, which is positive, so the first record sorts after the
		// second. Equal ids give 0 even when every other field differs, so a TreeSet or TreeMap
		// keyed on these records keeps only one of two rows that share an id. Passing null throws
		// NullPointerException when o.id is read.
		return id-o.id;
	}
	/**
	 * Unchecked exception type with no fields, constructor or message of its own. Because it
	 * extends RuntimeException it can be thrown from any method here without a throws clause.
	 */
	static class NeedId extends RuntimeException{
		/**
		 * A fixed serialVersionUID keeps serialized instances readable after the class is
		 * recompiled. Without it, Java derives the value from the class shape, and that value
		 * changes when the class does.
		 */
		private static final long serialVersionUID = 1L;	
	}
	
	/** 空默认构造函数 */
	public CMainMissionInfo(){
	}
	
	/** 拷贝构造函数 */
	public CMainMissionInfo(CMainMissionInfo other){
		// Copies each field by plain assignment, in the same order as the declarations below.
		// Passing null throws NullPointerException on this first read. Sharing the String values
		// is harmless because strings are immutable, and the int and long values are copied
		// outright.
		this.id                                  		= other.id;
		this.MissionName                         		= other.MissionName;
		this.MissionTypeString                   		= other.MissionTypeString;
		this.MissionServiceString                		= other.MissionServiceString;
		this.MissionProperty                     		= other.MissionProperty;
		this.IsCanGiveUp                         		= other.IsCanGiveUp;
		this.MatchID                             		= other.MatchID;
		this.MinLevel                            		= other.MinLevel;
		this.MaxLevel                            		= other.MaxLevel;
		this.RewardID                            		= other.RewardID;
		this.QustionID                           		= other.QustionID;
		this.BattleID                            		= other.BattleID;
		this.UIElementName                       		= other.UIElementName;
		this.NpcSay                              		= other.NpcSay;
		this.NpcVoice                            		= other.NpcVoice;
		this.Enter                               		= other.Enter;
		this.Leavel                              		= other.Leavel;
		this.CopyID                              		= other.CopyID;
		this.PatrolCount                         		= other.PatrolCount;
		this.FinishMsg                           		= other.FinishMsg;
		this.PostMissionID                       		= other.PostMissionID;
		this.PreMissionID                        		= other.PreMissionID;
		this.TransMinLevel                       		= other.TransMinLevel;
		this.TransMaxLevel                       		= other.TransMaxLevel;
		// From here on, each ArrayList field is a shared reference, not a new list. Adding to or
		// removing from RequestMissionList, or from any later list, on either record also changes
		// the other record.
		this.RequestMissionList                  		= other.RequestMissionList;
		this.RequestShapeIDList                  		= other.RequestShapeIDList;
		this.NoteInfo                            		= other.NoteInfo;
		this.ProcessBarTime                      		= other.ProcessBarTime;
		this.ProcessBarText                      		= other.ProcessBarText;
		this.ProcessBarColor                     		= other.ProcessBarColor;
		this.DisPlayNPCID                        		= other.DisPlayNPCID;
		this.FollowNPCID                         		= other.FollowNPCID;
		this.MissionType                         		= other.MissionType;
		this.ActiveInfoNpcID                     		= other.ActiveInfoNpcID;
		this.ActiveInfoMapID                     		= other.ActiveInfoMapID;
		this.ActiveInfoLeftPos                   		= other.ActiveInfoLeftPos;
		this.ActiveInfoTopPos                    		= other.ActiveInfoTopPos;
		this.ActiveInfoRightPos                  		= other.ActiveInfoRightPos;
		this.ActiveInfoBottomPos                 		= other.ActiveInfoBottomPos;
		this.ActiveInfoPos                       		= other.ActiveInfoPos;
		this.ActiveInfoTargetID                  		= other.ActiveInfoTargetID;
		this.ActiveInfoTargetNum                 		= other.ActiveInfoTargetNum;
		this.ActiveInfoMiniStep                  		= other.ActiveInfoMiniStep;
		this.ActiveInfoStepProbability           		= other.ActiveInfoStepProbability;
		this.ActiveInfoMaxStep                   		= other.ActiveInfoMaxStep;
		this.ActiveInfoTeamState                 		= other.ActiveInfoTeamState;
		this.ActiveInfoTimeLimit                 		= other.ActiveInfoTimeLimit;
		this.ActiveInfoIsRestartTimer            		= other.ActiveInfoIsRestartTimer;
		// This is the only long column, and it is copied at its full 64-bit width. Assigning it to
		// an int anywhere else would cut off large amounts.
		this.ActiveInfoGiveBackMoney             		= other.ActiveInfoGiveBackMoney;
		this.ActiveInfoGiveBackPetID             		= other.ActiveInfoGiveBackPetID;
		this.ActiveInfoUseItemID                 		= other.ActiveInfoUseItemID;
		this.ActiveInfoOtherType                 		= other.ActiveInfoOtherType;
		this.TaskInfoDescriptionListA            		= other.TaskInfoDescriptionListA;
		this.TaskInfoPurposeListA                		= other.TaskInfoPurposeListA;
		this.TaskInfoTraceListA                  		= other.TaskInfoTraceListA;
		this.TaskInfoTraceListAName              		= other.TaskInfoTraceListAName;
		this.AIInfoAIID                          		= other.AIInfoAIID;
		this.AIInfoBattleResult                  		= other.AIInfoBattleResult;
		this.AIInfoDeathPunish                   		= other.AIInfoDeathPunish;
		this.AIInfoTeamSteate                    		= other.AIInfoTeamSteate;
		this.AIInfoBattleLevel                   		= other.AIInfoBattleLevel;
		this.BattleInfoBattleMapType             		= other.BattleInfoBattleMapType;
		this.BattleInfoBattleZoneID              		= other.BattleInfoBattleZoneID;
		this.BattleInfoDrop                      		= other.BattleInfoDrop;
		this.BattleInfoBattleTimes               		= other.BattleInfoBattleTimes;
		this.BattleInfoMonsterList               		= other.BattleInfoMonsterList;
		this.BattleInfoMonsterNum                		= other.BattleInfoMonsterNum;
		this.BattleInfoDropItemID                		= other.BattleInfoDropItemID;
		this.BattleInfoDropItemNum               		= other.BattleInfoDropItemNum;
		this.ScenarioInfoAnimationID             		= other.ScenarioInfoAnimationID;
		this.ScenarioInfoBranchNpcID             		= other.ScenarioInfoBranchNpcID;
		this.ScenarioInfoBranchNote              		= other.ScenarioInfoBranchNote;
		this.ScenarioInfoBranchOptionList        		= other.ScenarioInfoBranchOptionList;
		this.ScenarioInfoEnterID                 		= other.ScenarioInfoEnterID;
		this.ScenarioInfoLeavelID                		= other.ScenarioInfoLeavelID;
		this.ScenarioInfoNpcConversationVoiceList		= other.ScenarioInfoNpcConversationVoiceList;
		this.ScenarioInfoNpcConversationList     		= other.ScenarioInfoNpcConversationList;
		this.ScenarioInfoNpcID                   		= other.ScenarioInfoNpcID;
		this.ScenarioInfoFinishConversationVoiceList	= other.ScenarioInfoFinishConversationVoiceList;
		this.ScenarioInfoFinishConversationList  		= other.ScenarioInfoFinishConversationList;
		this.ScenarioInfoFinishNpcID             		= other.ScenarioInfoFinishNpcID;
		this.ScenarioFinishInfoEnterID           		= other.ScenarioFinishInfoEnterID;
		this.ScenarioFinishInfoLeavelID          		= other.ScenarioFinishInfoLeavelID;
		// A field added to the class must also be added here. Otherwise copies keep that field's
		// default value, 0 or null, and do not report it.
		this.NeedHelp                            		= other.NeedHelp;
	}
	
	/**
	 * The body is empty. It does not read the map of tables, which are keyed first by String and
	 * then by Integer, so no row is checked against the others and the call never changes this
	 * record.
	 */
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
		
	}

	/*任务ID  			*/
	public int id = 0;
	/**
	 * compareTo depends on id. Calling setId on a record that is already inside a sorted set or
	 * map leaves that record at its old position, and later lookups can then fail to find it.
	 */
	public int getId() { return id; }
	public void setId(int value) { id = value; }
	/*任务名               			*/
	public String  MissionName= null;;
	/**
	 * The name is stored as given. Blank, null and duplicate names are all accepted, because
	 * nothing in this class compares one row with another.
	 */
	public String getMissionName() { return MissionName; }
	public void setMissionName(String value) { MissionName = value; }
	/*开发用语,任务类型                 		*/
	public int  MissionTypeString= 0;;
	/**
	 * Although its name ends in String, this column is stored and returned as an int, and its
	 * default is 0.
	 */
	public int getMissionTypeString() { return MissionTypeString; }
	public void setMissionTypeString(int value) { MissionTypeString = value; }
	/*开发用语,任务提交NPC              		*/
	public String  MissionServiceString= null;;
	/**
	 * Unlike the column above, this one holds text, and it stays null when the source row leaves
	 * it unset.
	 */
	public String getMissionServiceString() { return MissionServiceString; }
	public void setMissionServiceString(String value) { MissionServiceString = value; }
	/*任务属性                			*/
	public int  MissionProperty= 0;;
	public int getMissionProperty() { return MissionProperty; }
	public void setMissionProperty(int value) { MissionProperty = value; }
	/*是否可放弃,0不能，1能,                       */
	public int  IsCanGiveUp= 0;;
	/**
	 * The setter stores any int. Values other than the documented 0 and 1 are not rejected here,
	 * so code that reads this field has to decide how to treat them.
	 */
	public int getIsCanGiveUp() { return IsCanGiveUp; }
	public void setIsCanGiveUp(int value) { IsCanGiveUp = value; }
	/*匹配方式ID                			*/
	public int  MatchID= 0;;
	public int getMatchID() { return MatchID; }
	public void setMatchID(int value) { MatchID = value; }
	/*最小等级            			*/
	public int  MinLevel= 0;;
	/**
	 * The setter does not compare this value with MaxLevel. A row with MinLevel 30 and MaxLevel 10
	 * is stored as it is, and the default pair 0 and 0 also passes unchanged.
	 */
	public int getMinLevel() { return MinLevel; }
	public void setMinLevel(int value) { MinLevel = value; }
	/*最大等级            			*/
	public int  MaxLevel= 0;;
	/**
	 * This is the upper end of the range that MinLevel starts, and its default is 0 like every
	 * other int column. Any check that a level lies inside the range has to be done by the code
	 * that reads the pair.
	 */
	public int getMaxLevel() { return MaxLevel; }
	public void setMaxLevel(int value) { MaxLevel = value; }
	/*奖励ID              			*/
	public int  RewardID= 0;;
	public int getRewardID() { return RewardID; }
	public void setRewardID(int value) { RewardID = value; }
	/*提交问题ID             			*/
	public int  QustionID= 0;;
	public int getQustionID() { return QustionID; }
	public void setQustionID(int value) { QustionID = value; }
	/*战斗编号             			*/
	public int  BattleID= 0;;
	public int getBattleID() { return BattleID; }
	public void setBattleID(int value) { BattleID = value; }
	/*Icon图所属UI名称                */
	public String  UIElementName= null;;
	/**
	 * UIElementName, NpcSay and NpcVoice are all text columns that default to null. The voice
	 * column is a String, not a number, so its contents are used as given.
	 */
	public String getUIElementName() { return UIElementName; }
	public void setUIElementName(String value) { UIElementName = value; }
	/*Npc对话							*/
	public String  NpcSay= null;;
	public String getNpcSay() { return NpcSay; }
	public void setNpcSay(String value) { NpcSay = value; }
	/*Npc对话语音ID							*/
	public String  NpcVoice= null;;
	public String getNpcVoice() { return NpcVoice; }
	public void setNpcVoice(String value) { NpcVoice = value; }
	/*Enter				*/
	public int  Enter= 0;;
	public int getEnter() { return Enter; }
	public void setEnter(int value) { Enter = value; }
	/*Leavel				*/
	public int  Leavel= 0;;
	public int getLeavel() { return Leavel; }
	public void setLeavel(int value) { Leavel = value; }
	/*CopyID             			*/
	public int CopyID= 0;;
	/**
	 * CopyID and the counters that follow are plain ints. A value of 0 is at the same time the
	 * default and a legal setting, so 0 cannot show whether the column was ever set.
	 */
	public int getCopyID() { return CopyID; }
	public void setCopyID(int value) { CopyID = value; }
	/*PatrolCount             			*/
	public int  PatrolCount= 0;;
	public int getPatrolCount() { return PatrolCount; }
	public void setPatrolCount(int value) { PatrolCount = value; }
	/*FinishMsg             			*/
	public int  FinishMsg= 0;;
	public int getFinishMsg() { return FinishMsg; }
	public void setFinishMsg(int value) { FinishMsg = value; }
	/*PostMissionID             			*/
	public int PostMissionID= 0;;
	/**
	 * PostMissionID and PreMissionID each hold a single id. Any chain they form between missions
	 * is not checked here, so a row can name itself or a missing id.
	 */
	public int getPostMissionID() { return PostMissionID; }
	public void setPostMissionID(int value) { PostMissionID = value; }
	/*PreMissionID             			*/
	public int PreMissionID= 0;;
	public int getPreMissionID() { return PreMissionID; }
	public void setPreMissionID(int value) { PreMissionID = value; }
	/*TransMinLevel             			*/
	public int TransMinLevel= 0;;
	/**
	 * TransMinLevel and TransMaxLevel form a second level pair. Like MinLevel and MaxLevel, they
	 * are stored independently, and their order is not enforced.
	 */
	public int getTransMinLevel() { return TransMinLevel; }
	public void setTransMinLevel(int value) { TransMinLevel = value; }
	/*TransMaxLevel             			*/
	public int TransMaxLevel= 0;;
	public int getTransMaxLevel() { return TransMaxLevel; }
	public void setTransMaxLevel(int value) { TransMaxLevel = value; }
	/*RequestMissionList             			*/
	public ArrayList<Integer>  RequestMissionList;
	/**
	 * The getter returns the stored list itself, not a copy. A caller that modifies the result
	 * changes this record, and it also changes every copy made with the copy constructor. The
	 * getter returns null until a list has been set.
	 */
	public ArrayList<Integer> getRequestMissionList() { return RequestMissionList; }
	public void setRequestMissionList(ArrayList<Integer> value) { RequestMissionList = value; }
	/*RequestShapeIDList             			*/
	public ArrayList<Integer>  RequestShapeIDList;
	/**
	 * This is another Integer list with the same sharing rules as RequestMissionList. Callers
	 * should test it for null before they iterate over it.
	 */
	public ArrayList<Integer> getRequestShapeIDList() { return RequestShapeIDList; }
	public void setRequestShapeIDList(ArrayList<Integer> value) { RequestShapeIDList = value; }
	/*NoteInfo             			*/
	public String  NoteInfo= null;;
	public String getNoteInfo() { return NoteInfo; }
	public void setNoteInfo(String value) { NoteInfo = value; }
	/*ProcessBarTime             			*/
	public int  ProcessBarTime= 0;;
	/**
	 * ProcessBarTime is an int whose unit this class does not fix. ProcessBarText and
	 * ProcessBarColor are kept as raw strings, so no color format is parsed or checked.
	 */
	public int getProcessBarTime() { return ProcessBarTime; }
	public void setProcessBarTime(int value) { ProcessBarTime = value; }
	/*ProcessBarText             			*/
	public String  ProcessBarText= null;;
	public String getProcessBarText() { return ProcessBarText; }
	public void setProcessBarText(String value) { ProcessBarText = value; }
	/*ProcessBarColor             			*/
	public String  ProcessBarColor= null;;
	public String getProcessBarColor() { return ProcessBarColor; }
	public void setProcessBarColor(String value) { ProcessBarColor = value; }
	/*DisPlayNPCID             			*/
	public ArrayList<Integer>  DisPlayNPCID;
	/**
	 * DisPlayNPCID and FollowNPCID each hold a list of ids despite their singular names. Both
	 * start as null and are shared, not copied, by the copy constructor.
	 */
	public ArrayList<Integer> getDisPlayNPCID() { return DisPlayNPCID; }
	public void setDisPlayNPCID(ArrayList<Integer> value) { DisPlayNPCID = value; }
	/*FollowNPCID             			*/
	public ArrayList<Integer>  FollowNPCID;
	public ArrayList<Integer> getFollowNPCID() { return FollowNPCID; }
	public void setFollowNPCID(ArrayList<Integer> value) { FollowNPCID = value; }
	/*任务类型                			*/
	public int  MissionType= 0;;
	/**
	 * MissionType is a separate int from MissionTypeString, and neither column is derived from the
	 * other.
	 */
	public int getMissionType() { return MissionType; }
	public void setMissionType(int value) { MissionType = value; }
	/*NpcID                			*/
	public int ActiveInfoNpcID= 0;;
	public int getActiveInfoNpcID() { return ActiveInfoNpcID; }
	public void setActiveInfoNpcID(int value) { ActiveInfoNpcID = value; }
	/*MapID                			*/
	public int ActiveInfoMapID= 0;;
	public int getActiveInfoMapID() { return ActiveInfoMapID; }
	public void setActiveInfoMapID(int value) { ActiveInfoMapID = value; }
	/*LeftPos            			*/
	public int ActiveInfoLeftPos= 0;;
	/**
	 * The four edge values are set one at a time, and nothing checks them against each other. A
	 * rectangle whose left edge is greater than its right edge, or whose top is below its bottom,
	 * is stored unchanged.
	 */
	public int getActiveInfoLeftPos() { return ActiveInfoLeftPos; }
	public void setActiveInfoLeftPos(int value) { ActiveInfoLeftPos = value; }
	/*TopPos                			*/
	public int ActiveInfoTopPos= 0;;
	public int getActiveInfoTopPos() { return ActiveInfoTopPos; }
	public void setActiveInfoTopPos(int value) { ActiveInfoTopPos = value; }
	/*RightPos            			*/
	public int ActiveInfoRightPos= 0;;
	public int getActiveInfoRightPos() { return ActiveInfoRightPos; }
	public void setActiveInfoRightPos(int value) { ActiveInfoRightPos = value; }
	/*BottomPos                */
	public int ActiveInfoBottomPos= 0;;
	public int getActiveInfoBottomPos() { return ActiveInfoBottomPos; }
	public void setActiveInfoBottomPos(int value) { ActiveInfoBottomPos = value; }
	/*Pos                */
	public String ActiveInfoPos= null;;
	/**
	 * ActiveInfoPos is a text column held apart from the four integer edges above. This class does
	 * not parse it or keep it consistent with them.
	 */
	public String getActiveInfoPos() { return ActiveInfoPos; }
	public void setActiveInfoPos(String value) { ActiveInfoPos = value; }
	/*TargetID                 */
	public int ActiveInfoTargetID= 0;;
	public int getActiveInfoTargetID() { return ActiveInfoTargetID; }
	public void setActiveInfoTargetID(int value) { ActiveInfoTargetID = value; }
	/*TargetNum                */
	public int ActiveInfoTargetNum= 0;;
	/**
	 * TargetNum is stored apart from TargetID, so a nonzero count can sit beside a target id of 0.
	 */
	public int getActiveInfoTargetNum() { return ActiveInfoTargetNum; }
	public void setActiveInfoTargetNum(int value) { ActiveInfoTargetNum = value; }
	/*MiniStep                */
	public int ActiveInfoMiniStep= 0;;
	public int getActiveInfoMiniStep() { return ActiveInfoMiniStep; }
	public void setActiveInfoMiniStep(int value) { ActiveInfoMiniStep = value; }
	/*StepProbability            			*/
	public int ActiveInfoStepProbability= 0;;
	/**
	 * Any int is accepted here, including negative values and values above 100. Any range or scale
	 * for this probability belongs to the code that reads it.
	 */
	public int getActiveInfoStepProbability() { return ActiveInfoStepProbability; }
	public void setActiveInfoStepProbability(int value) { ActiveInfoStepProbability = value; }
	/*MaxStep                */
	public int ActiveInfoMaxStep= 0;;
	/**
	 * MiniStep and MaxStep are set independently, and nothing in this class requires MiniStep to
	 * be no greater than MaxStep.
	 */
	public int getActiveInfoMaxStep() { return ActiveInfoMaxStep; }
	public void setActiveInfoMaxStep(int value) { ActiveInfoMaxStep = value; }
	/*TeamState                */
	public int ActiveInfoTeamState= 0;;
	public int getActiveInfoTeamState() { return ActiveInfoTeamState; }
	public void setActiveInfoTeamState(int value) { ActiveInfoTeamState = value; }
	/*TimeLimit                */
	public int ActiveInfoTimeLimit= 0;;
	public int getActiveInfoTimeLimit() { return ActiveInfoTimeLimit; }
	public void setActiveInfoTimeLimit(int value) { ActiveInfoTimeLimit = value; }
	/*IsRestartTimer                */
	public int ActiveInfoIsRestartTimer= 0;;
	/**
	 * IsRestartTimer is an int flag. Its range is not enforced, so the same rule applies as for
	 * IsCanGiveUp.
	 */
	public int getActiveInfoIsRestartTimer() { return ActiveInfoIsRestartTimer; }
	public void setActiveInfoIsRestartTimer(int value) { ActiveInfoIsRestartTimer = value; }
	/*GiveBackMoney                */
	public long ActiveInfoGiveBackMoney= 0;;
	/**
	 * The getter and setter use long end to end, so amounts above the int range round-trip without
	 * loss.
	 */
	public long getActiveInfoGiveBackMoney() { return ActiveInfoGiveBackMoney; }
	public void setActiveInfoGiveBackMoney(long value) { ActiveInfoGiveBackMoney = value; }
	/*GiveBackPetID                */
	public int ActiveInfoGiveBackPetID= 0;;
	public int getActiveInfoGiveBackPetID() { return ActiveInfoGiveBackPetID; }
	public void setActiveInfoGiveBackPetID(int value) { ActiveInfoGiveBackPetID = value; }
	/*UseItemID                */
	public int ActiveInfoUseItemID= 0;;
	public int getActiveInfoUseItemID() { return ActiveInfoUseItemID; }
	public void setActiveInfoUseItemID(int value) { ActiveInfoUseItemID = value; }
	/*OtherType                */
	public int ActiveInfoOtherType= 0;;
	public int getActiveInfoOtherType() { return ActiveInfoOtherType; }
	public void setActiveInfoOtherType(int value) { ActiveInfoOtherType = value; }
	/*描述								*/
	public String  TaskInfoDescriptionListA= null;;
	/**
	 * Despite the List in their names, this column and the next three each hold a single String,
	 * which defaults to null.
	 */
	public String getTaskInfoDescriptionListA() { return TaskInfoDescriptionListA; }
	public void setTaskInfoDescriptionListA(String value) { TaskInfoDescriptionListA = value; }
	/*目标								*/
	public String  TaskInfoPurposeListA= null;;
	public String getTaskInfoPurposeListA() { return TaskInfoPurposeListA; }
	public void setTaskInfoPurposeListA(String value) { TaskInfoPurposeListA = value; }
	/*委托NPC				*/
	public String  TaskInfoTraceListA= null;;
	public String getTaskInfoTraceListA() { return TaskInfoTraceListA; }
	public void setTaskInfoTraceListA(String value) { TaskInfoTraceListA = value; }
	/*委托NPCName				*/
	public String  TaskInfoTraceListAName= null;;
	public String getTaskInfoTraceListAName() { return TaskInfoTraceListAName; }
	public void setTaskInfoTraceListAName(String value) { TaskInfoTraceListAName = value; }
	/*AIID                			*/
	public int AIInfoAIID= 0;;
	/**
	 * The AI columns mix int ids and results with one String level column. That means
	 * AIInfoBattleLevel can be null while the int columns read 0.
	 */
	public int getAIInfoAIID() { return AIInfoAIID; }
	public void setAIInfoAIID(int value) { AIInfoAIID = value; }
	/*AIBattleResult                */
	public int AIInfoBattleResult= 0;;
	public int getAIInfoBattleResult() { return AIInfoBattleResult; }
	public void setAIInfoBattleResult(int value) { AIInfoBattleResult = value; }
	/*AIDeathPunish                */
	public int AIInfoDeathPunish= 0;;
	public int getAIInfoDeathPunish() { return AIInfoDeathPunish; }
	public void setAIInfoDeathPunish(int value) { AIInfoDeathPunish = value; }
	/*TeamSteate				*/
	public int AIInfoTeamSteate= 0;;
	public int getAIInfoTeamSteate() { return AIInfoTeamSteate; }
	public void setAIInfoTeamSteate(int value) { AIInfoTeamSteate = value; }
	/*AIBattleLevel				*/
	public String AIInfoBattleLevel= null;;
	public String getAIInfoBattleLevel() { return AIInfoBattleLevel; }
	public void setAIInfoBattleLevel(String value) { AIInfoBattleLevel = value; }
	/*战斗专用-BattleZoneType				*/
	public int BattleInfoBattleMapType= 0;;
	public int getBattleInfoBattleMapType() { return BattleInfoBattleMapType; }
	public void setBattleInfoBattleMapType(int value) { BattleInfoBattleMapType = value; }
	/*战斗专用-BattleZoneID				*/
	public int BattleInfoBattleZoneID= 0;;
	public int getBattleInfoBattleZoneID() { return BattleInfoBattleZoneID; }
	public void setBattleInfoBattleZoneID(int value) { BattleInfoBattleZoneID = value; }
	/*战斗专用-Drop				*/
	public int BattleInfoDrop= 0;;
	public int getBattleInfoDrop() { return BattleInfoDrop; }
	public void setBattleInfoDrop(int value) { BattleInfoDrop = value; }
	/*战斗专用-BattleTimes				*/
	public int BattleInfoBattleTimes= 0;;
	public int getBattleInfoBattleTimes() { return BattleInfoBattleTimes; }
	public void setBattleInfoBattleTimes(int value) { BattleInfoBattleTimes = value; }
	/*战斗专用-MonsterList				*/
	public ArrayList<Integer>  BattleInfoMonsterList;
	/**
	 * The monster list and BattleInfoMonsterNum are stored separately. The count is not derived
	 * from the list size, and the two are never checked against each other.
	 */
	public ArrayList<Integer> getBattleInfoMonsterList() { return BattleInfoMonsterList; }
	public void setBattleInfoMonsterList(ArrayList<Integer> value) { BattleInfoMonsterList = value; }
	/*战斗专用-MonsterNum				*/
	public int BattleInfoMonsterNum= 0;;
	public int getBattleInfoMonsterNum() { return BattleInfoMonsterNum; }
	public void setBattleInfoMonsterNum(int value) { BattleInfoMonsterNum = value; }
	/*战斗专用-DropItemID				*/
	public int BattleInfoDropItemID= 0;;
	public int getBattleInfoDropItemID() { return BattleInfoDropItemID; }
	public void setBattleInfoDropItemID(int value) { BattleInfoDropItemID = value; }
	/*战斗专用-DropItemNum				*/
	public int BattleInfoDropItemNum= 0;;
	/**
	 * DropItemID and DropItemNum are paired columns, each with a default of 0 and no check that
	 * links them.
	 */
	public int getBattleInfoDropItemNum() { return BattleInfoDropItemNum; }
	public void setBattleInfoDropItemNum(int value) { BattleInfoDropItemNum = value; }
	/*任务触发动画ID						*/
	public int ScenarioInfoAnimationID= 0;;
	public int getScenarioInfoAnimationID() { return ScenarioInfoAnimationID; }
	public void setScenarioInfoAnimationID(int value) { ScenarioInfoAnimationID = value; }
	/*剧情分支NPC			*/
	public int ScenarioInfoBranchNpcID= 0;;
	public int getScenarioInfoBranchNpcID() { return ScenarioInfoBranchNpcID; }
	public void setScenarioInfoBranchNpcID(int value) { ScenarioInfoBranchNpcID = value; }
	/*剧情分支说明													*/
	public String  ScenarioInfoBranchNote= null;;
	public String getScenarioInfoBranchNote() { return ScenarioInfoBranchNote; }
	public void setScenarioInfoBranchNote(String value) { ScenarioInfoBranchNote = value; }
	/*剧情分支说明选项													*/
	public ArrayList<String>  ScenarioInfoBranchOptionList;
	/**
	 * This is a list of option strings. Like the other list columns, it is null by default and
	 * shared by reference.
	 */
	public ArrayList<String> getScenarioInfoBranchOptionList() { return ScenarioInfoBranchOptionList; }
	public void setScenarioInfoBranchOptionList(ArrayList<String> value) { ScenarioInfoBranchOptionList = value; }
	/*进入ID														*/
	public ArrayList<Integer>  ScenarioInfoEnterID;
	public ArrayList<Integer> getScenarioInfoEnterID() { return ScenarioInfoEnterID; }
	public void setScenarioInfoEnterID(ArrayList<Integer> value) { ScenarioInfoEnterID = value; }
	/*离开ID														*/
	public ArrayList<Integer>  ScenarioInfoLeavelID;
	public ArrayList<Integer> getScenarioInfoLeavelID() { return ScenarioInfoLeavelID; }
	public void setScenarioInfoLeavelID(ArrayList<Integer> value) { ScenarioInfoLeavelID = value; }
	/*对话VoiceID											*/
	public ArrayList<String>  ScenarioInfoNpcConversationVoiceList;
	/**
	 * The voice list and the conversation list that follows are separate lists. This class does
	 * not require them to have the same length or to line up by index.
	 */
	public ArrayList<String> getScenarioInfoNpcConversationVoiceList() { return ScenarioInfoNpcConversationVoiceList; }
	public void setScenarioInfoNpcConversationVoiceList(ArrayList<String> value) { ScenarioInfoNpcConversationVoiceList = value; }
	/*对话												*/
	public ArrayList<String>  ScenarioInfoNpcConversationList;
	public ArrayList<String> getScenarioInfoNpcConversationList() { return ScenarioInfoNpcConversationList; }
	public void setScenarioInfoNpcConversationList(ArrayList<String> value) { ScenarioInfoNpcConversationList = value; }
	/*NPCID												*/
	public ArrayList<Integer>  ScenarioInfoNpcID;
	/**
	 * These NPC ids are held in their own list, with no length tie to the conversation lists
	 * above.
	 */
	public ArrayList<Integer> getScenarioInfoNpcID() { return ScenarioInfoNpcID; }
	public void setScenarioInfoNpcID(ArrayList<Integer> value) { ScenarioInfoNpcID = value; }
	/*结束后对话VoiceID											*/
	public ArrayList<String>  ScenarioInfoFinishConversationVoiceList;
	public ArrayList<String> getScenarioInfoFinishConversationVoiceList() { return ScenarioInfoFinishConversationVoiceList; }
	public void setScenarioInfoFinishConversationVoiceList(ArrayList<String> value) { ScenarioInfoFinishConversationVoiceList = value; }
	/*结束后对话												*/
	public ArrayList<String>  ScenarioInfoFinishConversationList;
	/**
	 * The finish-stage lists mirror the start-stage ones, with a voice list, a text list and an
	 * NPC id list, and they are likewise independent of each other.
	 */
	public ArrayList<String> getScenarioInfoFinishConversationList() { return ScenarioInfoFinishConversationList; }
	public void setScenarioInfoFinishConversationList(ArrayList<String> value) { ScenarioInfoFinishConversationList = value; }
	/*结束后对话NPCID												*/
	public ArrayList<Integer>  ScenarioInfoFinishNpcID;
	public ArrayList<Integer> getScenarioInfoFinishNpcID() { return ScenarioInfoFinishNpcID; }
	public void setScenarioInfoFinishNpcID(ArrayList<Integer> value) { ScenarioInfoFinishNpcID = value; }
	/**
	 * This field has no initializer, so it starts as null. The copy constructor copies it by
	 * reference, like the other lists.
	 */
	public ArrayList<Integer>  ScenarioFinishInfoEnterID;
	public ArrayList<Integer> getScenarioFinishInfoEnterID() { return ScenarioFinishInfoEnterID; }
	public void setScenarioFinishInfoEnterID(ArrayList<Integer> value) { ScenarioFinishInfoEnterID = value; }
	/**
	 * This is the finish-stage counterpart of ScenarioInfoLeavelID. It is null by default and
	 * shared on copy.
	 */
	public ArrayList<Integer>  ScenarioFinishInfoLeavelID;
	public ArrayList<Integer> getScenarioFinishInfoLeavelID() { return ScenarioFinishInfoLeavelID; }
	public void setScenarioFinishInfoLeavelID(ArrayList<Integer> value) { ScenarioFinishInfoLeavelID = value; }
	/*NeedHelp												*/
	public int NeedHelp= 0;;
	/**
	 * NeedHelp is an int that defaults to 0. The setter stores any value without a range check.
	 */
	public int getNeedHelp() { return NeedHelp; }
	public void setNeedHelp(int value) { NeedHelp = value; }
}
