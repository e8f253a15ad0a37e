/*
 * Holds the package's fixed values: durations, panel and tip message ids, costs, counts, task
 * kinds, role and Red_ flags, and limits. These are static final primitives, so their values are
 * copied into the classes that use them when those classes compile. Changing one therefore means
 * recompiling its users.
 */
package ares.logic.friends.shitu;

public class ShituConst
{
  /**
   * TudiOffLineTime is three times ShifuOffLineTime (3 × 86,400,000 = 259,200,000).
   */
  public static final long TudiOffLineTime = 259200000L;
  public static final long ShifuOffLineTime = 86400000L;
  public static final int BashiCDHour = 24;
  /**
   * BaishiCD equals BashiCDHour (24) times 3,600,000, so the two need to change together.
   */
  public static final long BaishiCD = 86400000L;
  public static final int BaishiPanel = 1;
  public static final int BaishiTipMsg = 161317;
  public static final int ChushiPanel = 2;
  public static final int ChushiTipMsg = 161318;
  public static final int BreakMasterPanel = 3;
  public static final int BreakDisciplePanel = 4;
  public static final int BreakRelationTipMsg_shifu24hours = 161319;
  public static final int BreakRelationTipMsg_shifuFree = 161320;
  public static final int BreakRelationTipMsg_tudi72hours = 161321;
  public static final int BreakRelationTipMsg_tudiFree = 161322;
  public static final int BreakRelationCostYinPiao = 5000;
  public static final int TudiYanshouCount = 1;
  public static final int ShifuYanshouCount = 2;
  public static final int Yanshou_ShifuKey = 1;
  public static final int Yanshou_TudiKey = 2;
  /**
   * The ZuoYe_ kinds run from 1 to 8 without gaps.
   */
  public static final int ZuoYe_TeamCatchGhost = 1;
  public static final int ZuoYe_TeamClearCopyScene = 2;
  public static final int ZuoYe_FuMoChallenge = 3;
  public static final int ZuoYe_XiangYaoTask = 4;
  public static final int ZuoYe_TreasureMapTask = 5;
  public static final int ZuoYe_ShiMenTask = 6;
  public static final int ZuoYe_CatchGhost = 7;
  public static final int ZuoYe_Arena = 8;
  public static final byte IsShifu = 1;
  public static final byte IsTudi = 2;
  public static final int CHENGWEI_TUDI = 148;
  public static final int CHENGWEI_GAOTU = 149;
  public static final int CHENGWEI_WEIRENSHIBIAO = 150;
  public static final int ShituNpcId = 20300;
  public static final byte Red_None = 0;
  public static final byte Red_Shifu = 1;
  public static final byte Red_Tudi = 2;
  /**
   * Red_All's value 3 is the bitwise OR of Red_Shifu (1) and Red_Tudi (2).
   */
  public static final byte Red_All = 3;
  public static final int LOGINMASTEREXPIREDAYS = 14;
  /**
   * The three cancel reasons are numbered 1 to 3.
   */
  public static final int CANCELLOGINREASON_ZHUDONG = 1;
  public static final int CANCELLOGINREASON_EXPIRE = 2;
  public static final int CANCELLOGINREASON_TWODISCIPLE = 3;
  public static final int CG_BAISHI_DISCIPLE = 10104;
  public static final int CG_BAISHI_MASTER = 10105;
  public static final int Find_Master_Count = 3;
  public static final int Find_Master_RangeCount = 10;
  public static final int ShituGiftType = 112;
}
