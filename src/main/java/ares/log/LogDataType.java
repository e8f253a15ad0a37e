package ares.log;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;
import xdb.Transaction;

/**
 * Base type for log entries, with its shared accessors. The nested log-entry types cover role
 * registration, level-up, consumption, and in-game currency, item, and task events. Each nested
 * type builds its parameter list and writes it to the log, either when the current transaction
 * commits or, outside a transaction, through a submitted procedure.
 */
public abstract class LogDataType {

  private final int dataType;
  private final String comment;
  private final String format;

  /**
   * Private, so only the nested types declared here can extend this class.
   */
  private LogDataType(int dataType, String comment, String format) {
    this.dataType = dataType;
    this.comment = comment;
    this.format = format;
  }

  public int getDataType() {
    return dataType;
  }

  public String getComment() {
    return comment;
  }

  public String getFormat() {
    return format;
  }

  /**
   * Inside a transaction the write is deferred until commit, so a rolled-back transaction leaves
   * no log entry. Outside one there is no commit to wait for, so the procedure is submitted to run
   * on its own.
   */
  private static void callProcedure(Procedure p) {
    if (Transaction.current() != null) {
      Procedure.pexecuteWhileCommit(p);
    } else {
      p.submit();
    }
  }

  // # 游戏角色注册/登录/退出
  public static final class PLAYROLE_REG_LOGIN_EXIT extends LogDataType {

    private static final int CODE = 1003;
    private static final String COMMENT = "游戏角色注册/登录/退出";
    private static PLAYROLE_REG_LOGIN_EXIT _INSTANCE;

    private PLAYROLE_REG_LOGIN_EXIT(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    /**
     * Built once, on the first call. The format's width comes from that call's parameter count and
     * is kept for every later entry, so getParas must always return the same number of values.
     */
    private static PLAYROLE_REG_LOGIN_EXIT getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new PLAYROLE_REG_LOGIN_EXIT(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Logged by ordinal (Register=0, Login=1, TrueExit=2, PreExit=3). Reordering or inserting
     * constants changes the numbers written for existing meanings.
     */
    public static enum LoginType {
      Register,
      Login,
      TrueExit,
      PreExit
    }

    /**
     * Column order is the log layout: login type, duration, role name, class, race, sociaty card.
     * The role id is not in this list; it is passed separately to LogManager.log.
     */
    private static List<Object> getParas(LoginType loginType, long duration, String roleName,
        String roleClass, String roleRace, int school, int shape, String sociatyCard) {
      List<Object> list = new ArrayList<>();
      list.add(loginType.ordinal());
      list.add(duration);
      list.add(roleName);
      list.add(roleClass);
      list.add(roleRace);
      list.add(sociatyCard);
      return list;
    }

    public static void logWhileCommit(long roleId, LoginType loginType, long duration,
        String roleName,
        String roleClass, String roleRace, int school, int shape, String sociatyCard) {
      // When debug is off for this logger, nothing is built or scheduled at all.
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            // Any failure while building or writing the entry is caught here. The raw arguments
            // are logged as an error so the entry can still be rebuilt by hand.
            try {
              List<Object> params = getParas(loginType, duration, roleName, roleClass, roleRace,
                  school, shape, sociatyCard);
              LogManager.getInstance()
                  .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(
                  String.format("%d, %s, %d, %s, %s, %s, %d, %d, %s\n", roleId, loginType.name(),
                      duration,
                      roleName, roleClass, roleRace, school, shape, sociatyCard), e);
            }
            // Always true, so a logging failure never fails the procedure that carries it.
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 角色升级
  public static final class PLAYROLE_LEVELUP extends LogDataType {

    private static final int CODE = 1004;
    private static final String COMMENT = "角色升级";
    private static PLAYROLE_LEVELUP _INSTANCE;

    private PLAYROLE_LEVELUP(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static PLAYROLE_LEVELUP getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new PLAYROLE_LEVELUP(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Two columns: the starting level and the interval.
     */
    private static List<Object> getParas(int fromLevel, int interval) {
      List<Object> list = new ArrayList<>();
      list.add(fromLevel);
      list.add(interval);
      return list;
    }

    public static void logWhileCommit(long roleId, int fromLevel, int interval) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(fromLevel, interval);
              LogManager.getInstance()
                  .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(String.format("%d, %d, %d\n", roleId, fromLevel,
                  interval), e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 游戏角色真实消费
  public static final class PLAYROLE_TRUECONSUME extends LogDataType {

    private static final int CODE = 1101;
    private static final String COMMENT = "游戏角色真实消费";
    private static PLAYROLE_TRUECONSUME _INSTANCE;

    /**
     * Logged by ordinal (Success=0, Failed=1), so constant order is part of the log format.
     */
    public static enum OrderStatus {
      Success,
      Failed
    }
    /**
     * Logged by ordinal (GM=0, NotGM=1), so constant order is part of the log format.
     */
    public static enum IsGm {
      GM,
      NotGM
    }

    private PLAYROLE_TRUECONSUME(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static PLAYROLE_TRUECONSUME getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new PLAYROLE_TRUECONSUME(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Nine columns in this order. Currency and the two enums are written as codes or ordinals, not
     * names.
     */
    private static List<Object> getParas(int currencyAmount, CurrencyType currencyType,
        String payType, String iapId, String platOrderId, OrderStatus orderStatus,
        String gameOrderId, IsGm isGm, String sociatyCard) {
      List<Object> list = new ArrayList<>();
      list.add(currencyAmount);
      // Writes the currency's own code rather than its ordinal, so reordering CurrencyType does
      // not shift this column.
      list.add(currencyType.getCode());
      list.add(payType);
      list.add(iapId);
      list.add(platOrderId);
      list.add(orderStatus.ordinal());
      list.add(gameOrderId);
      list.add(isGm.ordinal());
      list.add(sociatyCard);
      return list;
    }

    public static void logWhileCommit(long roleId, int currencyAmount, CurrencyType currencyType,
        String payType, String iapId, String platOrderId, OrderStatus orderStatus,
        String gameOrderId, IsGm isGm, String sociatyCard) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(currencyAmount, currencyType, payType, iapId,
                  platOrderId, orderStatus, gameOrderId, isGm, sociatyCard);
              LogManager.getInstance()
                  .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(
                  String.format("%d, %d, %s, %s, %s, %s, %s, %s, %s, %s\n", roleId, currencyAmount,
                      currencyType.name(), payType,
                      iapId, platOrderId, orderStatus.name(), gameOrderId, isGm.name(), sociatyCard),
                  e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 游戏内部获得/消耗虚拟货币
  public static final class INNER_GET_CONSUME_CURRENCY extends LogDataType {

    private static final int CODE = 1201;
    private static final String COMMENT = "游戏内部获得/消耗虚拟货币";
    private static INNER_GET_CONSUME_CURRENCY _INSTANCE;

    /**
     * Logged by name(), so renaming a constant changes the text written to the log. Reordering the
     * constants does not.
     */
    public static enum CoinType {
      yuanBao,
      stone,
      money,
      bindingYuanbao,
      zhangong,
      huoli,
      hunbi,
      tradingGold,
      festival_score,
      shouhun,
      goldleaf,
      xiakescore,
      formationcryScore,
      lingfuBreaks,
      fengshenScore,
      drawingScore,
      bellScore,
      lingyiScore,
      petdefendstarScore,
      winterLightScore,
      zhenyushouScore,
      battlepassScore
    }

    /**
     * Logged by ordinal (Consume=0, Get=1), so constant order is part of the log format.
     */
    public static enum IsGain {
      Consume,
      Get
    }

    private INNER_GET_CONSUME_CURRENCY(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static INNER_GET_CONSUME_CURRENCY getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new INNER_GET_CONSUME_CURRENCY(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Five columns: amount, coin name, source type, gain flag, and the total after the change as
     * passed in by the caller.
     */
    private static List<Object> getParas(int coinNum, CoinType coinType,
        ItemFromEnum itemFromEnum, IsGain isGain, int totalCoin) {
      List<Object> list = new ArrayList<>();
      list.add(coinNum);
      list.add(coinType.name());
      list.add(itemFromEnum.getFromType());
      list.add(isGain.ordinal());
      list.add(totalCoin);
      return list;
    }

    public static void logWhileCommit(long roleId, int coinNum, CoinType coinType,
        ItemFromEnum itemFromEnum, IsGain isGain, int totalCoin) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(coinNum, coinType, itemFromEnum, isGain, totalCoin);
              LogManager.getInstance()
                  .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(String.format("%d, %d, %s, %d, %s, %d \n", roleId,
                  coinNum, coinType.name(), itemFromEnum.getFromType(), isGain.name(), totalCoin), e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 游戏内部购买道具/物品
  public static final class INNER_BUY_ITEM extends LogDataType {

    private static final int CODE = 1202;
    private static final String COMMENT = "游戏内部购买道具/物品";
    private static INNER_BUY_ITEM _INSTANCE;

    private INNER_BUY_ITEM(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static INNER_BUY_ITEM getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new INNER_BUY_ITEM(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Six columns. The coin type is written by name, matching INNER_GET_CONSUME_CURRENCY.
     */
    private static List<Object> getParas(String itemId, String itemType, int itemCnt, int coinNum,
        INNER_GET_CONSUME_CURRENCY.CoinType coinType, String consumePoint) {
      List<Object> list = new ArrayList<>();
      list.add(itemId);
      list.add(itemType);
      list.add(itemCnt);
      list.add(coinNum);
      list.add(coinType.name());
      list.add(consumePoint);
      return list;
    }

    public static void logWhileCommit(long roleId, String itemId, String itemType, int itemCnt,
        int coinNum, INNER_GET_CONSUME_CURRENCY.CoinType coinType, String consumePoint) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(itemId, itemType, itemCnt,
                  coinNum, coinType, consumePoint);
              LogManager.getInstance()
                  .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(String.format("%d, %s, %s, %d, %d, %s, %s \n", roleId,
                  itemId, itemType, itemCnt, coinNum, coinType.name(), consumePoint), e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 游戏内部获得道具/物品
  public static final class INNER_GET_ITEM extends LogDataType {

    private static final int CODE = 1203;
    private static final String COMMENT = "游戏内部获得道具/物品";
    private static INNER_GET_ITEM _INSTANCE;

    private INNER_GET_ITEM(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static INNER_GET_ITEM getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new INNER_GET_ITEM(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Five columns: item id, item type id, count, bag total, source type. itemId must parse as an
     * int. A non-numeric id, or an id with no attributes, throws, and the throw is caught and
     * logged by the caller in process().
     */
    private static List<Object> getParas(long roleId, String itemId, int itemCnt,
        ItemFromEnum itemFromEnum) {
      List<Object> list = new ArrayList<>();
      list.add(itemId);

      // The type id is written as a string.
      ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(Integer.parseInt(itemId));
      list.add(String.valueOf(attr.getItemtypeid()));

      list.add(itemCnt);

      // The bag total is read when the procedure runs, not when logWhileCommit is called. Under a
      // transaction that means at commit, after the change being logged has been applied.
      Bag bag = new Bag(roleId, true);
      int itemTotal = bag.getBagItemNum(Integer.parseInt(itemId));
      list.add(itemTotal);

      list.add(itemFromEnum.getFromType());

      return list;
    }

    public static void logWhileCommit(long roleId, String itemId, int itemCnt,
        ItemFromEnum itemFromEnum) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(roleId, itemId, itemCnt, itemFromEnum);
              LogManager.getInstance()
                      .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(String.format("%d, %s, %d, %d\n", roleId, itemId, itemCnt, itemFromEnum.getFromType()), e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 游戏内部消耗道具/物品
  public static final class INNER_CONSUMER_ITEM extends LogDataType {

    private static final int CODE = 1204;
    private static final String COMMENT = "游戏内部消耗道具/物品";
    private static INNER_CONSUMER_ITEM _INSTANCE;

    private INNER_CONSUMER_ITEM(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static INNER_CONSUMER_ITEM getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new INNER_CONSUMER_ITEM(CODE, COMMENT,
                LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Same layout and rules as INNER_GET_ITEM. The bag total is also read when the procedure runs,
     * so here it reflects the count after consumption.
     */
    private static List<Object> getParas(long roleId, String itemId, int itemCnt,
                                         ItemFromEnum itemFromEnum) {
      List<Object> list = new ArrayList<>();
      list.add(itemId);

      ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(Integer.parseInt(itemId));
      list.add(String.valueOf(attr.getItemtypeid()));

      list.add(itemCnt);

      Bag bag = new Bag(roleId, true);
      int itemTotal = bag.getBagItemNum(Integer.parseInt(itemId));
      list.add(itemTotal);

      list.add(itemFromEnum.getFromType());

      return list;
    }

    public static void logWhileCommit(long roleId, String itemId, int itemCnt,
                                      ItemFromEnum itemFromEnum) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(roleId, itemId, itemCnt, itemFromEnum);
              LogManager.getInstance()
                      .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger.error(String.format("%d, %s, %d, %d\n", roleId, itemId, itemCnt, itemFromEnum.getFromType()), e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 游戏内部任务完成或者失败
  public static final class INNER_TASK_FINISH_FAIL extends LogDataType {

    private static final int CODE = 1205;
    private static final String COMMENT = "游戏内部任务完成或者失败";
    private static INNER_TASK_FINISH_FAIL _INSTANCE;

    /**
     * Codes are explicit and are what gets logged, so reordering constants is safe but changing a
     * code is not. The codes are not contiguous: 0 and 10 have no constant.
     */
    public static enum GataTask {
      GATA_Task_GuideLine(-1), // 新手引导任务
      GATA_Task_MAJOR(1), // 主线任务
      GATA_Task_BRANCH(2), // 支线任务
      GATA_Task_MASTER(3), // 师门任务
      GATA_Task_INSTZONE(4),
      GATA_Task_CATCHGHOST(5),
      GATA_Task_TREASUREMAP(6),
      GATA_Task_SCHOOLCHECKPOINTS(7),
      GATA_Task_TASKCHAINTASK(8),
      GATA_Task_FACTIONTASK(9),
      GATA_Task_FACTIONSTEALTASK(11),
      GATA_Task_YABIAO(12),
      GATA_Task_FIVEGHOST_TASK(13),
      GATA_Task_CAMPDAY_TASK(14),
      GATA_Task_FACTIONROBBER_TASK(15),
      GATA_Task_WUXING_TASK(16),
      GATA_Task_REWARDORDER_TASK(17);

      private final int code;

      GataTask(int code) {
        this.code = code;
      }

      public int getCode() {
        return code;
      }

      /**
       * Linear scan over all constants. Returns null for a code with no constant (for example 0 or
       * 10), so callers must handle null.
       */
      public static GataTask getGataTaskByCode(int code) {
        for (GataTask gt : GataTask.values()) {
          if (gt.code == code) {
            return gt;
          }
        }
        return null;
      }
    }

    /**
     * Logged by ordinal (Fail=0, Success=1), so constant order is part of the log format.
     */
    public static enum IsSucc {
      Fail,
      Success
    }

    private INNER_TASK_FINISH_FAIL(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    private static INNER_TASK_FINISH_FAIL getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new INNER_TASK_FINISH_FAIL(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * Five columns: task id, task type code, duration, success flag, reason.
     */
    private static List<Object> getParas(String taskId, GataTask taskType, int duration,
        IsSucc isSucc, String reason) {
      List<Object> list = new ArrayList<>();
      list.add(taskId);
      list.add(taskType.getCode());
      list.add(duration);
      list.add(isSucc.ordinal());
      list.add(reason);
      return list;
    }

    public static void logWhileCommit(long roleId, String taskId, GataTask taskType, int duration,
        IsSucc isSucc, String reason) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            try {
              List<Object> params = getParas(taskId, taskType, duration, isSucc, reason);
              LogManager.getInstance()
                  .log(roleId, getInstance(params.size()), params);
            } catch (Exception e) {
              LogManager.logger
                  .error(String.format("%d, %s, %s, %d, %s, %s\n", roleId, taskId, taskType.name(),
                      duration, isSucc.name(), reason), e);
            }
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

}
