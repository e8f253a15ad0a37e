/*
 * Shared integer codes for the battle pass: the two award stages, the received and not-received
 * flags, mail template ids and a set of activity codes.
 */
package ares.logic.minigame.battlepass;

public class BattlePassConstant
{
  public static final int WEEK_ZONE_ID = 1011;

  /**
   * These match the literal 1 and 2 tested in BattlePassManager.checkStage, getItemId and
   * getItemNum: 1 selects the ordinary item of a level and 2 the advanced one.
   */
  public static final int LOW_STAGE = 1;
  public static final int HIGHT_STAGE = 2;
  
  public static final int NO_RECEIVE = 0;
  public static final int RECEIVE = 1;
  
  /**
   * BattlePassRole.sendMail sends this template after it grants the unclaimed rewards of the
   * season a role is leaving.
   */
  public static final int AWARD_MAIL_ID = 478;
  
  public static final int SEND_MAIL_ID = 473;
  
  /**
   * The activity codes are not contiguous: they run 1 to 16, then jump to 199 and beyond, so they
   * cannot serve as array indexes.
   */
  public static final int STAR_MONSTER = 1;
  public static final int CATCH_GHOST = 2;

  public static final int SEAL_MONSTER = 3;

  public static final int SCHOOL_TASK = 4;

  public static final int DAILY_INSTANCE = 5;

  public static final int SHUSHANPK_WIN = 6;

  public static final int HAPPYKITE = 7;

  public static final int FACTION_NOON_ACTIVITY = 8;

  public static final int NIGHT_ACTIVITY = 9;

  public static final int SHUSHANPK = 10;
  public static final int PAGODA = 11;
  public static final int WEEK_INSTANCE = 12;
  public static final int TASKCHAIN = 13;
  public static final int FACTION_WEEKTASK = 14;
  public static final int YABIAO = 15;
  public static final int MAGICIAN = 16;
  public static final int TREASUREMAP = 199;
  public static final int ARENA = 200;
  public static final int ANSWER = 201;

  public static final int WORLD_ANSWER = 207;

  public static final int SCHOOL_CHECKPOINTS = 208;

  public static final int FAIRY_DREAM = 215;

  public static final int SUZHOUCITY_DANGER = 217;

  public static final int DAILY_INSTANCE_4 = 218;

  public static final int SEANSONPVP = 220;

  public static final int GAME_SHARE = 223;

  public static final int FACTION_MONEYSTOLEN = 226;

  public static final int Hang_Up = 228;

  public static final int WUXING_PRACTICETASK = 235;

  public static final int ATTACK_CITY = 266;
  public static final int FACTION_EVENT = 268;
  public static final int FACTIONVOICEANSWER = 271;
  public static final int CITY_CHEST = 284;

  public static final int VISIT_ACTIVE = 285;

  public static final int REWARD_ORDER = 288;

}
