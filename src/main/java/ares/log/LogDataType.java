/*
 * Turns game events into fixed-layout log records and passes them to LogManager. Each nested
 * subclass pairs a numeric CODE and a COMMENT with one lazily built instance, whose format is
 * fixed by the parameter count of the first record, and exposes a static logWhileCommit. That
 * method does nothing unless debug is enabled on LogManager.LogBack_Logger. Otherwise it wraps the
 * work in an xdb Procedure and hands it to callProcedure, which picks its dispatch by whether a
 * transaction is current. When process() runs, getParas builds an ordered column list,
 * getInstance(list size) supplies the type, and LogManager.getInstance().log writes both under a
 * role id; failures are either logged and swallowed or logged and rethrown, depending on the type.
 */
package ares.log;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

/**
 * Base type for log entries, with its shared accessors. The nested log-entry types cover role
 * registration, level-up, consumption, and in-game currency, item, and task events. Each nested
 * type builds its parameter list and writes it to the log, either when the current transaction
 * commits or, outside a transaction, through a submitted procedure.
 *
 * Base for fixed-layout log records. Each nested class holds one lazily created instance carrying
 * its CODE, COMMENT and a format sized to its parameter count, and it exposes a static
 * logWhileCommit. That method runs the write inside a Procedure, and only when debug logging is
 * on.
 *
 * Base of the custom log record types. Each nested type pairs a fixed CODE and COMMENT with a
 * format built once (mostly by LogManager.genFormat), and offers a static logWhileCommit that wraps the
 * write in an xdb Procedure.
 *
 * Base of the custom log kinds. Each subclass pairs a fixed code and comment with a format built
 * once. Its static logWhileCommit turns the arguments into an ordered parameter list for
 * LogManager.
 *
 * Base type for custom log records. Each nested class is one record kind with a fixed numeric
 * code, a readable comment and a single instance that is built on first use.
 *
 * Base for one kind of log record: a numeric data type, a readable comment and a format built from
 * the data type (for most kinds) and the number of columns.
 *
 * 日志类型对象
 *
 * 日志类型
 *
 * This is the base class for custom log record types. Each subclass has a fixed code and comment,
 * and keeps a format generated from that code (for most subclasses) and its parameter count.
 */
public abstract class LogDataType {

    /**
     * Receives the owning subclass's CODE through super(...) and cannot change afterwards.
     *
	 * 日志类型
     *
	 * Set by each subclass from its own CODE, which must differ between subclasses.
     *
     * The numeric log code passed as CODE by each subclass, such as 2308 or 2506. It is fixed when
     * the instance is built.
     *
     * All three fields are final, so a type's code, comment and format are fixed once its single
     * instance is built.
     */
    private final int dataType;   // 日志类型
	/**
	 * 日志类型说明注释
	 *
     * The human-readable description from COMMENT.
	 */
    private final String comment; // 对该类型日志的解释
    /**
     * For the stage, event and tag types this is LogManager.COMMON, a backtick, then joinStr of
     * the parameter count. For the 2xxx types it is genFormat(CODE, size).
     *
	 * 日志格式
     *
     * The format, for most types produced by LogManager.genFormat for the code and its parameter count. It is
     * never rebuilt once the instance exists.
     */
    private final String format; // 格式

  /**
   * Private, so only classes nested in LogDataType can call it through super(...). Code outside
   * this file cannot add record kinds, and each kind's only instance comes from its own
   * getInstance.
   */
  private LogDataType(int dataType, String comment, String format) {
    this.dataType = dataType;
    this.comment = comment;
    this.format = format;
  }

  /**
   * Returns the CODE that the subclass passed to the constructor; for example, PLAYROLE_LEVELUP's
   * instance reports 1004.
   */
  public int getDataType() {
    return dataType;
  }

  public String getComment() {
    return comment;
  }

  /**
   * The string returned here was built when the type's getInstance was first called. It therefore
   * reflects the parameter count of the first record of that kind; later records with another
   * count reuse it, except in the few types whose getInstance rebuilds on every call.
   */
  public String getFormat() {
    return format;
  }

  /**
   * Every logWhileCommit ends here, still on the caller's thread, so Transaction.current()
   * describes the caller's context at the moment of logging. The same record is routed through
   * pexecuteWhileCommit inside an xdb transaction and through submit() outside one. Neither branch
   * calls process() directly from this method.
   */
  private static void callProcedure(Procedure p) {
    // A null from Transaction.current() means the calling thread has no active transaction, which
    // selects the submit() branch.
    if (Transaction.current() != null) {
      Procedure.pexecuteWhileCommit(p);
    } else {
      p.submit();
    }
  }

  // # 游戏角色注册/登录/退出
  public static final class PLAYROLE_REG_LOGIN_EXIT extends LogDataType {

    /**
     * Stored as the instance's dataType. In this 1xxx group the format is built from
     * LogManager.COMMON plus a backtick plus joinStr(size); the code does not take part in
     * building the format.
     */
    private static final int CODE = 1003;
    private static final String COMMENT = "游戏角色注册/登录/退出";
    /**
     * One shared slot per class. It stays null until the first record of this kind reaches
     * getInstance, and every later caller gets the same object.
     */
    private static PLAYROLE_REG_LOGIN_EXIT _INSTANCE;

    private PLAYROLE_REG_LOGIN_EXIT(int dataType, String comment, String format) {
      super(dataType, comment, format);
    }

    /**
     * Only the first call builds the instance; the size it receives fixes the format for good. For
     * example, a first call with 6 builds COMMON + "`" + joinStr(6), and a later call with any
     * other size returns that same instance unchanged.
     */
    private static PLAYROLE_REG_LOGIN_EXIT getInstance(int size) {
      if (_INSTANCE == null) {
        _INSTANCE = new PLAYROLE_REG_LOGIN_EXIT(CODE, COMMENT,
            LogManager.COMMON + "`" + LogManager.joinStr(size));
      }
      return _INSTANCE;
    }

    /**
     * The record stores ordinal(), not the name: Register is 0, Login is 1, TrueExit is 2 and
     * PreExit is 3. Inserting or reordering constants changes the numbers written for existing
     * meanings.
     */
    public static enum LoginType {
      Register,
      Login,
      TrueExit,
      PreExit
    }

    /**
     * Produces six columns in this order: login type ordinal, duration, roleName, roleClass,
     * roleRace, sociatyCard. A Login record therefore starts with 1, and getInstance receives 6. A
     * null loginType throws at ordinal(), and the catch in process() handles it.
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

    /**
     * The debug check comes first, so with debug off nothing is allocated and no procedure exists.
     * The anonymous Procedure captures the arguments as they are now; getParas and the log call
     * run only when process() is invoked.
     */
    public static void logWhileCommit(long roleId, LoginType loginType, long duration,
        String roleName,
        String roleClass, String roleRace, int school, int shape, String sociatyCard) {
      if (LogManager.LogBack_Logger.isDebugEnabled()) {
        Procedure p = new Procedure() {
          @Override
          protected boolean process() throws Exception {
            // Any exception from building the list or from LogManager.log is caught below. The
            // error line then repeats all nine arguments plus the role id, and the record is
            // dropped.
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
            // true is returned on both the success path and the caught-failure path, so a failed
            // log write never surfaces as a failed procedure.
            return true;
          }
        };
        callProcedure(p);
      }
    }

  }

  // # 角色升级
  public static final class PLAYROLE_LEVELUP extends LogDataType {

    /**
     * Code 1004; the format is built as for the other 1xxx types, from COMMON and the parameter
     * count, here always 2.
     */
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
     * Two columns, fromLevel then interval. For example, fromLevel 10 with interval 2 gives [10,
     * 2], and getInstance is called with 2.
     */
    private static List<Object> getParas(int fromLevel, int interval) {
      List<Object> list = new ArrayList<>();
      list.add(fromLevel);
      list.add(interval);
      return list;
    }

    /**
     * roleId is only the key passed to LogManager.log and does not appear among the columns.
     */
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
              // The error line prints roleId, fromLevel and interval, followed by the caught
              // exception; process() still returns true.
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

    /**
     * Code 1101, built with the COMMON-based format like the other 1xxx kinds.
     */
    private static final int CODE = 1101;
    private static final String COMMENT = "游戏角色真实消费";
    private static PLAYROLE_TRUECONSUME _INSTANCE;

    /**
     * Logged by ordinal: Success is 0 and Failed is 1.
     */
    public static enum OrderStatus {
      Success,
      Failed
    }
    /**
     * Logged by ordinal: GM is 0 and NotGM is 1, so a 0 in that column marks the GM case.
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
     * Nine columns: amount, currencyType.getCode(), payType, iapId, platOrderId, status ordinal,
     * gameOrderId, GM ordinal, sociatyCard. For example, a failed non-GM order puts 1 in the sixth
     * column and 1 in the eighth.
     */
    private static List<Object> getParas(int currencyAmount, CurrencyType currencyType,
        String payType, String iapId, String platOrderId, OrderStatus orderStatus,
        String gameOrderId, IsGm isGm, String sociatyCard) {
      List<Object> list = new ArrayList<>();
      list.add(currencyAmount);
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

    /**
     * roleId is the LogManager key only; the other nine arguments become the columns in getParas
     * order.
     */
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
              // The error line uses name() for currencyType, orderStatus and isGm, so it shows
              // constant names where the record itself holds a code or an ordinal.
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

    /**
     * Code 1201; COINS and IsGain below are also referenced by INNER_BUY_ITEM.
     */
    private static final int CODE = 1201;
    private static final String COMMENT = "游戏内部获得/消耗虚拟货币";
    private static INNER_GET_CONSUME_CURRENCY _INSTANCE;

    /**
     * Written with name(), so reordering these constants leaves existing records readable, but
     * renaming one changes the text stored for it. INNER_BUY_ITEM logs this same enum.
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
     * Logged by ordinal: Consume is 0 and Get is 1.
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
     * Five columns: coinNum, coin name, itemFromEnum.getFromType(), gain ordinal, totalCoin. For
     * example, gaining 50 money with a new total of 300 gives [50, "money", fromType, 1, 300].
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

    /**
     * All five values are captured when the procedure is built; totalCoin is whatever the caller
     * computed, and no balance is read here.
     */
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
              // The error line prints the role id and the five inputs, with coinType and isGain by
              // name, then the exception.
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

    /**
     * Code 1202; the COMMON-based format is built from the six-column list.
     */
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
     * Six columns: itemId, itemType, itemCnt, coinNum, coin name from
     * INNER_GET_CONSUME_CURRENCY.CoinType, consumePoint. Both item fields are free strings chosen
     * by the caller.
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

    /**
     * roleId keys the record; the remaining six arguments pass straight to getParas.
     */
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

    /**
     * Code 1203. Unlike most kinds, its parameter list reads game state when the procedure runs.
     */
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
     * Five columns: itemId, item type id as text, itemCnt, the role's current bag count for that
     * item, and fromType. The type id and the bag count are looked up inside the procedure rather
     * than supplied by the caller.
     */
    private static List<Object> getParas(long roleId, String itemId, int itemCnt,
        ItemFromEnum itemFromEnum) {
      List<Object> list = new ArrayList<>();
      list.add(itemId);

      // itemId must be decimal text; something like "abc" makes Integer.parseInt throw
      // NumberFormatException, which the catch in process() logs.
      ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(Integer.parseInt(itemId));
      // String.valueOf makes this column text, while itemCnt and the bag total that follow stay
      // integers.
      list.add(String.valueOf(attr.getItemtypeid()));

      list.add(itemCnt);

      // A Bag for roleId is built inside process(), so the count read next reflects the bag as it
      // stands when the procedure runs, not when logWhileCommit was called.
      Bag bag = new Bag(roleId, true);
      // itemId is parsed a second time here; the result is the total the role holds of that item,
      // used as the fourth column.
      int itemTotal = bag.getBagItemNum(Integer.parseInt(itemId));
      list.add(itemTotal);

      list.add(itemFromEnum.getFromType());

      return list;
    }

    /**
     * Only the item id, count and source are captured; the item type and bag total are filled in
     * later by getParas.
     */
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
              // The error line repeats roleId, itemId, itemCnt and the source type, then the
              // exception.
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

    /**
     * Code 1204. The record layout matches INNER_GET_ITEM, so only the code tells gain and
     * consumption apart.
     */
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
     * Same five columns and lookups as INNER_GET_ITEM.getParas: itemId, type id text, itemCnt,
     * current bag total, fromType.
     */
    private static List<Object> getParas(long roleId, String itemId, int itemCnt,
                                         ItemFromEnum itemFromEnum) {
      List<Object> list = new ArrayList<>();
      list.add(itemId);

      // A non-numeric itemId throws here and is caught and logged by process().
      ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(Integer.parseInt(itemId));
      list.add(String.valueOf(attr.getItemtypeid()));

      list.add(itemCnt);

      Bag bag = new Bag(roleId, true);
      // The bag total is read when process() runs; whether the consumption is already reflected
      // depends on when the procedure executes.
      int itemTotal = bag.getBagItemNum(Integer.parseInt(itemId));
      list.add(itemTotal);

      list.add(itemFromEnum.getFromType());

      return list;
    }

    /**
     * Captures the id, count and source; the remaining columns are derived inside process().
     */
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

    /**
     * Code 1205 for task completion or failure.
     */
    private static final int CODE = 1205;
    private static final String COMMENT = "游戏内部任务完成或者失败";
    private static INNER_TASK_FINISH_FAIL _INSTANCE;

    /**
     * The record stores getCode(), not ordinal(). Codes are -1 and 1 through 17 with no 10, so
     * reordering constants is harmless, but changing a code changes stored data.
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
       * Scans values() in declaration order and returns the first constant whose code matches. For
       * example, 12 gives GATA_Task_YABIAO, while 10 or 0 gives null, so callers must handle null.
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
     * Logged by ordinal: Fail is 0 and Success is 1.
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
     * Five columns: taskId, task code, duration, success ordinal, reason. For example, a
     * successful GATA_Task_MASTER writes 3 in the second column and 1 in the fourth.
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

    /**
     * A null taskType or isSucc throws inside getParas, and the catch in process() logs it.
     */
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


    /**
     * Stage statistics record with code 1206, using the COMMON-based format like the other 1xxx
     * kinds.
     */
    public static final class INNER_STAGE_COUNT extends LogDataType
    {
        /**
         * Separate from INNER_TASK_FINISH_FAIL.IsSucc; logged by ordinal, with Failed as 0 and
         * Finish as 1.
         */
        public static enum IsSucc
        {
            Failed, Finish,;
        }
        
        private static final int CODE = 1206;
        
        private static final String COMMENT = "游戏内部关卡统计";
        
        private static INNER_STAGE_COUNT _INSTANCE;
        
        
        private INNER_STAGE_COUNT(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        /**
         * Same lazy build as its siblings; the first list size, here always 5, fixes the format.
         */
        private static INNER_STAGE_COUNT getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new INNER_STAGE_COUNT(CODE, COMMENT, LogManager.COMMON + "`" + LogManager.joinStr(size));
            }
            return _INSTANCE;
        }
        
        /**
         * Five columns: stageId, difficulty, rate, outcome ordinal, reason; a finished stage
         * writes 1 in the fourth column.
         */
        private static List<Object> getParas(String stageId, int difficulty, int rate, IsSucc isSucc, String reason)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(stageId);
            list.add(difficulty);
            list.add(rate);
            list.add(isSucc.ordinal());
            list.add(reason);
            return list;
        }
        
        /**
         * roleId keys the record; the five stage values are captured for process().
         */
        public static void logWhileCommit(final long roleId, final String stageId, final int difficulty, final int rate,
                final IsSucc isSucc, final String reason)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas(stageId, difficulty, rate, isSucc, reason);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            // isSucc is passed to %s as the enum itself, so the error line shows
                            // its name.
                            LogManager.logger.error(String.format("%d, %s, %d, %d, %s, %s\n", roleId, stageId, difficulty, rate,
                                    isSucc, reason), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

	// ----------------------------------------------------
	// ----------------自定义日志对象开始----------------------
	// ----------------------------------------------------
	
    public static final class CUSTOMIZE_EVENT extends LogDataType
    {
        /**
         * Code 1301, start of the custom-event group; still uses the COMMON-based format.
         */
        private static final int CODE = 1301;
        
        private static final String COMMENT = "自定义事件";
        
        private static CUSTOMIZE_EVENT _INSTANCE;
        
        
        private CUSTOMIZE_EVENT(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_EVENT getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_EVENT(CODE, COMMENT, LogManager.COMMON + "`" + LogManager.joinStr(size));
            }
            return _INSTANCE;
        }
        
        /**
         * Three columns: eventId, duration, labelMap. labelMap arrives already flattened to a
         * string by the caller.
         */
        private static List<Object> getParas(String eventId, int duration, String labelMap)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(eventId);
            list.add(duration);
            list.add(labelMap);
            return list;
        }
        
        /**
         * roleId keys the record; eventId, duration and labelMap are captured for process().
         */
        public static void logWhileCommit(final long roleId, final String eventId, final int duration,
                final String labelMap)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas(eventId, duration, labelMap);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d, %s, %d, %s\n", roleId, eventId, duration, labelMap), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    /**
     * Tag-added record, code 1302; it shares its two-column layout with CUSTOMIZE_TAG_REMOVE.
     */
    public static final class CUSTOMIZE_TAG_ADD extends LogDataType
    {
        private static final int CODE = 1302;
        
        private static final String COMMENT = "自定义标签增加";
        
        private static CUSTOMIZE_TAG_ADD _INSTANCE;
        
        
        private CUSTOMIZE_TAG_ADD(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_TAG_ADD getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_TAG_ADD(CODE, COMMENT, LogManager.COMMON + "`" + LogManager.joinStr(size));
            }
            return _INSTANCE;
        }
        
        /**
         * Two columns, tag then subTag, so the format is built for 2.
         */
        private static List<Object> getParas(String tag, String subTag)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(tag);
            list.add(subTag);
            return list;
        }
        
        /**
         * roleId keys the record; both tag strings are captured as given, nulls included.
         */
        public static void logWhileCommit(final long roleId, final String tag, final String subTag)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas(tag, subTag);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d, %s, %s\n", roleId, tag, subTag), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    /**
     * Tag-removed record, code 1303; the layout is identical to CUSTOMIZE_TAG_ADD, so only the
     * code distinguishes addition from removal.
     */
    public static final class CUSTOMIZE_TAG_REMOVE extends LogDataType
    {
        private static final int CODE = 1303;
        
        private static final String COMMENT = "自定义标签移除";
        
        private static CUSTOMIZE_TAG_REMOVE _INSTANCE;
        
        
        private CUSTOMIZE_TAG_REMOVE(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_TAG_REMOVE getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_TAG_REMOVE(CODE, COMMENT, LogManager.COMMON + "`" + LogManager.joinStr(size));
            }
            return _INSTANCE;
        }
        
        /**
         * Same tag then subTag pair as CUSTOMIZE_TAG_ADD.
         */
        private static List<Object> getParas(String tag, String subTag)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(tag);
            list.add(subTag);
            return list;
        }
        
        public static void logWhileCommit(final long roleId, final String tag, final String subTag)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas(tag, subTag);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d, %s, %s\n", roleId, tag, subTag), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    /**
     * First of the 2xxx kinds, whose format comes from LogManager.genFormat with both the code and
     * the column count.
     */
    public static final class CUSTOMIZE_CREATE_ROLE extends LogDataType
    {
        
        private static final int CODE = 2001;
        
        private static final String COMMENT = "自定义-角色创建";
        
        private static CUSTOMIZE_CREATE_ROLE _INSTANCE;
        
        
        private CUSTOMIZE_CREATE_ROLE(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        /**
         * genFormat(CODE, size) makes the format depend on the code as well as the count, unlike
         * the 1xxx kinds above.
         */
        private static CUSTOMIZE_CREATE_ROLE getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_CREATE_ROLE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Returns an empty list, so getInstance gets size 0 and the format is genFormat(2001, 0);
         * the record carries only the role key.
         */
        private static List<Object> getParas()
        {
            List<Object> list = new ArrayList<Object>();
            return list;
        }
        
        /**
         * Takes only the role id; the error path prints just that id.
         */
        public static void logWhileCommit(final long roleId)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas();
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d\n", roleId), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_ROLE_LOGIN extends LogDataType
    {
        
        /**
         * Code 2002, again with an empty column list, so its format is genFormat(2002, 0).
         */
        private static final int CODE = 2002;
        
        private static final String COMMENT = "自定义-角色登陆";
        
        private static CUSTOMIZE_ROLE_LOGIN _INSTANCE;
        
        
        private CUSTOMIZE_ROLE_LOGIN(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_ROLE_LOGIN getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_ROLE_LOGIN(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * No columns; the role key passed to log is the whole content of the record.
         */
        private static List<Object> getParas()
        {
            List<Object> list = new ArrayList<Object>();
            return list;
        }
        
        public static void logWhileCommit(final long roleId)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas();
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d\n", roleId), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_ROLE_LOGOUT extends LogDataType
    {
        
        /**
         * Code 2003, logout snapshot with six columns.
         */
        private static final int CODE = 2003;
        
        private static final String COMMENT = "自定义-角色登出";
        
        private static CUSTOMIZE_ROLE_LOGOUT _INSTANCE;
        
        
        private CUSTOMIZE_ROLE_LOGOUT(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_ROLE_LOGOUT getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_ROLE_LOGOUT(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Six columns: duration, mapId, the three int currency totals, then totalmoney. totalmoney
         * is a long, so it is boxed as Long while the others are Integer.
         */
        private static List<Object> getParas(int duration, int mapId, int totalyuanbao, int totalByuanbao,
                                             int totalyinding, long totalmoney)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(duration);
            list.add(mapId);
            list.add(totalyuanbao);
            list.add(totalByuanbao);
            list.add(totalyinding);
            list.add(totalmoney);
            return list;
        }
        
        /**
         * All six values are computed by the caller; nothing is read from game state here.
         */
        public static void logWhileCommit(final long roleId, final int duration, final int mapId,
                final int totalyuanbao, final int totalByuanbao, final int totalyinding, final long totalmoney)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas(duration, mapId, totalyuanbao, totalByuanbao, totalyinding,
                                    totalmoney);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%d\n", roleId, duration, mapId, totalyuanbao,
                                    totalByuanbao, totalyinding, totalmoney), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_ADD_ITEM extends LogDataType
    {
        
        /**
         * Code 2004, item produced; the caller supplies the running total.
         */
        private static final int CODE = 2004;
        
        private static final String COMMENT = "自定义-产出道具";
        
        private static CUSTOMIZE_ADD_ITEM _INSTANCE;
        
        
        private CUSTOMIZE_ADD_ITEM(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_ADD_ITEM getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_ADD_ITEM(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Six columns in a LinkedList: itemId, itemNum, totalNum, itemType, fromType, isBind.
         * isBind is boxed as Boolean.
         */
        private static List<Object> getParas(int itemId, int itemNum, int totalNum, int itemType,
        ItemFromEnum itemFromEnum, boolean isBind)
        {
            List<Object> list = new LinkedList<Object>();
            list.add(itemId);
            list.add(itemNum);
            list.add(totalNum);
            list.add(itemType);
            list.add(itemFromEnum.getFromType());
            list.add(isBind);
            return list;
        }
        
        /**
         * Unlike INNER_GET_ITEM, the total and the type come from the caller instead of a bag
         * lookup.
         */
        public static void logWhileCommit(final long roleId, final int itemId, final int itemNum, final int totalNum,
        final int itemType, final ItemFromEnum itemFromEnum, final boolean isBind)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params =
                                getParas(itemId, itemNum, totalNum, itemType, itemFromEnum, isBind);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            // The error line prints isBind with %b and the other values as
                            // integers, then the exception.
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%b\n",
                                roleId,
                                itemId,
                                itemNum,
                                totalNum,
                                itemType,
                                itemFromEnum.getFromType(),
                                isBind), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_DEL_ITEM extends LogDataType
    {
        
        /**
         * Code 2005, item consumed; same six columns as CUSTOMIZE_ADD_ITEM.
         */
        private static final int CODE = 2005;
        
        private static final String COMMENT = "自定义-消耗道具";
        
        private static CUSTOMIZE_DEL_ITEM _INSTANCE;
        
        
        private CUSTOMIZE_DEL_ITEM(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_DEL_ITEM getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_DEL_ITEM(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Same order as the add record, so the two differ only by code.
         */
        private static List<Object> getParas(int itemId, int itemNum, int totalNum, int itemType,
        ItemFromEnum itemFromEnum, boolean isBind)
        {
            List<Object> list = new LinkedList<Object>();
            list.add(itemId);
            list.add(itemNum);
            list.add(totalNum);
            list.add(itemType);
            list.add(itemFromEnum.getFromType());
            list.add(isBind);
            return list;
        }
        
        /**
         * Captures the same seven values as CUSTOMIZE_ADD_ITEM.logWhileCommit.
         */
        public static void logWhileCommit(final long roleId, final int itemId, final int itemNum, final int totalNum,
        final int itemType, final ItemFromEnum itemFromEnum, final boolean isBind)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params =
                                getParas(itemId, itemNum, totalNum, itemType, itemFromEnum, isBind);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%b\n",
                                roleId,
                                itemId,
                                itemNum,
                                totalNum,
                                itemType,
                                itemFromEnum.getFromType(),
                                isBind), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_CURRENCY_INCREASE extends LogDataType
    {
        
        /**
         * Code 2006, currency increase; CUSTOMIZE_CURRENCY_REDUCE uses the same five columns.
         */
        private static final int CODE = 2006;
        
        private static final String COMMENT = "自定义-货币增加";
        
        private static CUSTOMIZE_CURRENCY_INCREASE _INSTANCE;
        
        
        private CUSTOMIZE_CURRENCY_INCREASE(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_CURRENCY_INCREASE getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                _INSTANCE = new CUSTOMIZE_CURRENCY_INCREASE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Five columns: coinNum, type, coinOri, coinTotal, coinType. The two balances are longs,
         * and coinType is a free string.
         */
        private static List<Object> getParas(int coinNum, int type, long coinOri, long coinTotal, String coinType)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(coinNum);
            list.add(type);
            list.add(coinOri);
            list.add(coinTotal);
            list.add(coinType);
            return list;
        }
        
        /**
         * Both the starting and the resulting balances come from the caller; nothing is recomputed
         * from coinNum.
         */
        public static void logWhileCommit(final long roleId, final int coinNum, final int type, final long coinOri,
                final long coinTotal, final String coinType)
        {
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            List<Object> params = getParas(coinNum, type, coinOri, coinTotal, coinType);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, coinNum, type, coinOri, coinTotal,
                                    coinType), e);
                        }
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }

	/**
	 * 自定义-货币减少
	 */
	public static final class CUSTOMIZE_CURRENCY_REDUCE extends LogDataType {
		/**
		 * Code 2007, currency decrease, with the same layout as the increase record.
		 */
		private static final int CODE = 2007;
		private static final String COMMENT = "自定义-货币减少";

		private static CUSTOMIZE_CURRENCY_REDUCE _INSTANCE;

		private CUSTOMIZE_CURRENCY_REDUCE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * The if has no braces; only the assignment depends on the null check, and the return runs
		 * on every call.
		 */
		private static CUSTOMIZE_CURRENCY_REDUCE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_CURRENCY_REDUCE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Integer.valueOf boxes the same way autoboxing does in CUSTOMIZE_CURRENCY_INCREASE, so
		 * the column types match across the two codes.
		 */
		private static List<Object> getParas(int coinNum, int type, long coinOri, long coinTotal, String coinType) {
			List<Object> list = new ArrayList<Object>();
			list.add(Integer.valueOf(coinNum));
			list.add(Integer.valueOf(type));
			list.add(coinOri);
			list.add(coinTotal);
			list.add(coinType);
			return list;
		}

		/**
		 * Same six arguments as the increase record, keyed by roleId.
		 */
		public static void logWhileCommit(final long roleId, final int coinNum, final int type, final long coinOri, final long coinTotal, final String coinType) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(coinNum, type, coinOri, coinTotal, coinType);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, coinNum, type, coinOri, coinTotal, coinType), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-角色等级
	 */
	public static final class CUSTOMIZE_ROLE_LEVEL extends LogDataType {
		/**
		 * Code 2008, role level record.
		 */
		private static final int CODE = 2008;
		private static final String COMMENT = "自定义-角色等级";

		private static CUSTOMIZE_ROLE_LEVEL _INSTANCE;

		private CUSTOMIZE_ROLE_LEVEL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ROLE_LEVEL getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_ROLE_LEVEL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * lv comes before fromLv. For example, reaching 31 from 30 gives [31, 30];
		 * PLAYROLE_LEVELUP stores the starting level first instead.
		 */
		private static List<Object> getParas(int lv, int fromLv) {
			List<Object> list = new ArrayList<Object>();
			list.add(lv);
			list.add(fromLv);
			return list;
		}

		/**
		 * Two ints captured plus the role key; on failure the error line prints all three.
		 */
		public static void logWhileCommit(final long roleId,final  int lv, final int fromLv) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(lv, fromLv);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, lv, fromLv), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-经验获取
	 */
	public static final class CUSTOMIZE_ROLE_EXP extends LogDataType {
		/**
		 * Code 2009, experience gain.
		 */
		private static final int CODE = 2009;
		private static final String COMMENT = "自定义-经验获取";

		private static CUSTOMIZE_ROLE_EXP _INSTANCE;

		private CUSTOMIZE_ROLE_EXP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ROLE_EXP getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_ROLE_EXP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Two columns: exp as a Long, then the source's getFromType().
		 */
		private static List<Object> getParas(long exp, ItemFromEnum itemFromEnum) {
			List<Object> list = new ArrayList<Object>();
			list.add(exp);
			list.add(itemFromEnum.getFromType());
			return list;
		}

		/**
		 * A null itemFromEnum throws in getParas and is caught and logged with the exception.
		 */
		public static void logWhileCommit(final long roleId, final long exp, final ItemFromEnum itemFromEnum) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(exp, itemFromEnum);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, exp, itemFromEnum.getFromType()), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-分包下载完成
	 */
	public static final class CUSTOMIZE_DOWNLOAD_FINISH extends LogDataType {
		/**
		 * Code 2010, split-package download completion.
		 */
		private static final int CODE = 2010;
		private static final String COMMENT = "自定义-分包下载完成";

		private static CUSTOMIZE_DOWNLOAD_FINISH _INSTANCE;

		private CUSTOMIZE_DOWNLOAD_FINISH(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_DOWNLOAD_FINISH getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_DOWNLOAD_FINISH(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Five columns: step, time, size, desc, exce. This size is the third value and is
		 * unrelated to params.size(), which is 5 and picks the format.
		 */
		private static List<Object> getParas(int step, int time, int size, String desc, int exce) {
			List<Object> list = new ArrayList<Object>();
			list.add(step);
			list.add(time);
			list.add(size);
			list.add(desc);
			list.add(exce);
			return list;
		}

		/**
		 * The size argument is only a column value; getInstance always receives the list length.
		 */
		public static void logWhileCommit(final long roleId, final int step, final int time, final int size, final String desc, final int exce) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(step, time, size, desc, exce);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%d\n", roleId, step, time, size, desc, exce), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-战斗结果日志
	 */
	public static final class CUSTOMIZE_BATTLE_RESULT extends LogDataType {
		/**
		 * Code 2011, battle result.
		 */
		private static final int CODE = 2011;
		private static final String COMMENT = "自定义-战斗结果日志";

		private static CUSTOMIZE_BATTLE_RESULT _INSTANCE;

		private CUSTOMIZE_BATTLE_RESULT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_BATTLE_RESULT getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_BATTLE_RESULT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Seven columns in argument order; battlekey and teamid are boxed as Long, the rest as
		 * Integer.
		 */
		private static List<Object> getParas(int battleid, long battlekey, int battletype, int battleresult,
				long teamid, int battletime, int battleround) {
			List<Object> list = new ArrayList<Object>();

			list.add(battleid);
			list.add(battlekey);
			list.add(battletype);
			list.add(battleresult);
			list.add(teamid);
			list.add(battletime);
			list.add(battleround);

			return list;
		}

		/**
		 * @param roleId
		 * @param battleid 战斗id
		 * @param battlekey 本次战斗识别(战斗唯一id)
		 * @param battletype  战斗类型
		 * @param battleresult  战斗胜负
		 * @param teamid 队伍id
		 * @param battletime 战斗用时
		 * @param battleround 战斗回合数
		 */
		public static void logWhileCommit(final long roleId, final int battleid, final long battlekey,
				final int battletype, final int battleresult, final long teamid, final int battletime, final int battleround) {
			// roleId keys the record, and the seven battle values follow in getParas order.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(battleid, battlekey, battletype, battleresult, teamid, battletime, battleround);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %d, %d\n", roleId, battleid,
									battlekey, battletype, battleresult, teamid, battletime, battleround), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-邮件领取日志
	 */
	public static final class CUSTOMIZE_MAIL_ATTACHMENT extends LogDataType {
		/**
		 * Code 2012, mail attachment claim.
		 */
		private static final int CODE = 2012;
		private static final String COMMENT = "自定义-邮件领取日志";

		private static CUSTOMIZE_MAIL_ATTACHMENT _INSTANCE;

		private CUSTOMIZE_MAIL_ATTACHMENT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_MAIL_ATTACHMENT getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_MAIL_ATTACHMENT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Three columns: mailid, then the items and coin strings, which arrive already joined by
		 * the caller.
		 */
		private static List<Object> getParas(int mailid, String items, String coin) {
			List<Object> list = new ArrayList<Object>();
			list.add(mailid);
			list.add(items);
			list.add(coin);
			return list;
		}

		/**
		 * @param roleId
		 * @param mailid 邮件msgId
		 * @param items 邮件领取道具id列表(多个之间用“,”隔开)
		 * @param coin 邮件领取货币id_数量列表(多个之间用“,”隔开)
		 */
		public static void logWhileCommit(final long roleId, final int mailid, final String items, final String coin) {
			// Nothing is split or checked here; both strings are logged as given.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(mailid, items, coin);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %s, %s\n", roleId, mailid, items, coin), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-邮件删除日志
	 */
	public static final class CUSTOMIZE_MAIL_DELETE extends LogDataType {
		/**
		 * Code 2013, mail deletion.
		 */
		private static final int CODE = 2013;
		private static final String COMMENT = "自定义-邮件删除日志";

		private static CUSTOMIZE_MAIL_DELETE _INSTANCE;

		private CUSTOMIZE_MAIL_DELETE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_MAIL_DELETE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_MAIL_DELETE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * A single column holding the whole id string, so the format is built for 1.
		 */
		private static List<Object> getParas(String mailids) {
			List<Object> list = new ArrayList<Object>();
			list.add(mailids);
			return list;
		}

		/**
		 * @param roleId
		 * @param mailids 邮件msgId列表(多个之间用","隔开)
		 */
		public static void logWhileCommit(final long roleId, final String mailids) {
			// The error line prints roleId and the id string with the exception.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(mailids);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %s\n", roleId, mailids), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-任务接取
	 */
	public static final class CUSTOMIZE_TASK_ACCEPT extends LogDataType {
		/**
		 * Code 2014, task accepted; abandon and complete share this layout under 2015 and 2016.
		 */
		private static final int CODE = 2014;
		private static final String COMMENT = "自定义-任务接取";

		private static CUSTOMIZE_TASK_ACCEPT _INSTANCE;

		private CUSTOMIZE_TASK_ACCEPT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_TASK_ACCEPT getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_TASK_ACCEPT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Two columns, taskid then tasktype, both as Integer.
		 */
		private static List<Object> getParas(int taskid, int tasktype) {
			List<Object> list = new ArrayList<Object>();
			list.add(taskid);
			list.add(tasktype);
			return list;
		}

		/**
		 * @param roleId
		 * @param taskid 任务id
		 * @param tasktype 任务类型
		 */
		public static void logWhileCommit(final long roleId, final int taskid, final int tasktype) {
			// The debug check, capture and dispatch match every other kind; only the code
			// separates accept from abandon and complete.
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(taskid, tasktype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d\n", roleId, taskid, tasktype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-任务放弃
	 */
	public static final class CUSTOMIZE_TASK_ABANDON extends LogDataType {
		/**
		 * Code 2015, task abandoned.
		 */
		private static final int CODE = 2015;
		private static final String COMMENT = "自定义-任务放弃";

		private static CUSTOMIZE_TASK_ABANDON _INSTANCE;

		private CUSTOMIZE_TASK_ABANDON(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_TASK_ABANDON getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_TASK_ABANDON(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Same taskid and tasktype pair as the accept record.
		 */
		private static List<Object> getParas(int taskid, int tasktype) {
			List<Object> list = new ArrayList<Object>();
			list.add(taskid);
			list.add(tasktype);
			return list;
		}

		/**
		 * @param roleId
		 * @param taskid 任务id
		 * @param tasktype 任务类型
		 */
		public static void logWhileCommit(final long roleId, final int taskid, final int tasktype) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(taskid, tasktype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d\n", roleId, taskid, tasktype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-任务完成
	 */
	public static final class CUSTOMIZE_TASK_COMPLETE extends LogDataType {
		/**
		 * Code 2016, task completed.
		 */
		private static final int CODE = 2016;
		private static final String COMMENT = "自定义-任务完成";

		private static CUSTOMIZE_TASK_COMPLETE _INSTANCE;

		private CUSTOMIZE_TASK_COMPLETE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_TASK_COMPLETE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_TASK_COMPLETE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Same two columns again; readers must rely on the code to tell the three task events
		 * apart.
		 */
		private static List<Object> getParas(int taskid, int tasktype) {
			List<Object> list = new ArrayList<Object>();
			list.add(taskid);
			list.add(tasktype);
			return list;
		}

		/**
		 * @param roleId
		 * @param taskid 任务id
		 * @param tasktype 任务类型
		 */
		public static void logWhileCommit(final long roleId, final int taskid, final int tasktype) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(taskid, tasktype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d\n", roleId, taskid, tasktype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-兑换码兑换
	 */
	public static final class CUSTOMIZE_EXCHANGE_CODE extends LogDataType {
		/**
		 * Code 2017, redeem-code exchange.
		 */
		private static final int CODE = 2017;
		private static final String COMMENT = "自定义-兑换码兑换";

		private static CUSTOMIZE_EXCHANGE_CODE _INSTANCE;

		private CUSTOMIZE_EXCHANGE_CODE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_EXCHANGE_CODE getInstance(int size) {
			if (_INSTANCE == null)
				_INSTANCE = new CUSTOMIZE_EXCHANGE_CODE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}

		/**
		 * Three columns: key, items, coin, all strings the caller has already assembled.
		 */
		private static List<Object> getParas(String key, String items, String coin) {
			List<Object> list = new ArrayList<Object>();
			list.add(key);
			list.add(items);
			list.add(coin);
			return list;
		}

		/**
		 * @param roleId
		 * @param key 兑换码
		 * @param items 道具列表
		 * @param coin 货币列表
		 */
		public static void logWhileCommit(final long roleId, final String key, final String items, final String coin) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(key, items, coin);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d, %s, %s, %s\n", roleId, key, items, coin), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_CURRENT = 自定义-当前聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_CURRENT extends LogDataType {
		/**
		 * Code 2018; the chat kinds 2018 to 2023 all store only text columns.
		 */
		private static final int CODE = 2018;
		private static final String COMMENT = "自定义-当前聊天";
		private static CUSTOMIZE_CHAT_CURRENT _INSTANCE;

		private CUSTOMIZE_CHAT_CURRENT(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHAT_CURRENT getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_CURRENT(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * One column holding the message, so the format is built for 1.
		 */
		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							// The class-qualified getInstance call resolves to the same method an
							// unqualified call would.
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_CURRENT.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d ,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_TEAM = 自定义-队伍聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_TEAM extends LogDataType {
		/**
		 * Code 2019, team chat.
		 */
		private static final int CODE = 2019;
		private static final String COMMENT = "自定义-队伍聊天";
		private static CUSTOMIZE_CHAT_TEAM _INSTANCE;

		private CUSTOMIZE_CHAT_TEAM(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHAT_TEAM getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_TEAM(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Two columns: teamId as a Long, then the message.
		 */
		private static List<Object> getParas(long teamId, String message) {
			List<Object> list = new ArrayList<>();
			list.add(teamId);
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final long teamId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(teamId, message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_TEAM.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%s\n", roleId, teamId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_FACTION = 自定义-帮派聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_FACTION extends LogDataType {
		/**
		 * Code 2020, faction chat; single-column layout like current chat.
		 */
		private static final int CODE = 2020;
		private static final String COMMENT = "自定义-帮派聊天";
		private static CUSTOMIZE_CHAT_FACTION _INSTANCE;

		private CUSTOMIZE_CHAT_FACTION(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHAT_FACTION getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_FACTION(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Only the message text is stored.
		 */
		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_FACTION.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_CAMP = 自定义-阵营聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_CAMP extends LogDataType {
		/**
		 * Code 2021, camp chat, one message column.
		 */
		private static final int CODE = 2021;
		private static final String COMMENT = "自定义-阵营聊天";
		private static CUSTOMIZE_CHAT_CAMP _INSTANCE;

		private CUSTOMIZE_CHAT_CAMP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHAT_CAMP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_CAMP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_CAMP.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_WORLD = 自定义-世界聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_WORLD extends LogDataType {
		/**
		 * Code 2022, world chat, one message column.
		 */
		private static final int CODE = 2022;
		private static final String COMMENT = "自定义-世界聊天";
		private static CUSTOMIZE_CHAT_WORLD _INSTANCE;

		private CUSTOMIZE_CHAT_WORLD(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHAT_WORLD getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_WORLD(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		private static List<Object> getParas(String message) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_WORLD.getInstance(params.size()),
									params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, message), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_CHAT_FRIEND = 自定义-好友聊天日志
	 */
	@Deprecated
	public static final class CUSTOMIZE_CHAT_FRIEND extends LogDataType {
		/**
		 * Code 2023, friend chat.
		 */
		private static final int CODE = 2023;
		private static final String COMMENT = "自定义-好友聊天";
		private static CUSTOMIZE_CHAT_FRIEND _INSTANCE;

		private CUSTOMIZE_CHAT_FRIEND(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHAT_FRIEND getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHAT_FRIEND(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * The returned list holds one entry, the message, so getInstance receives 1.
		 */
		private static List<Object> getParas(String message, long targetRoleId, String targetName) {
			List<Object> list = new ArrayList<>();
			list.add(message);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String message, final long targetRoleId,
				final String targetName) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(message, targetRoleId, targetName);
							LogManager.getInstance().log(roleId, CUSTOMIZE_CHAT_FRIEND.getInstance(params.size()),
									params);
						} catch (Exception e) {
							// The error line prints all four arguments, including the target id
							// and name.
							LogManager.logger.error(
									String.format("%d,%s,%d,%s\n", roleId, message, targetRoleId, targetName), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_RELOAD = 自定义-热加载操作日志
	 */
	public static final class CUSTOMIZE_RELOAD extends LogDataType {
		/**
		 * Code 2024, hot-reload operation; no role is involved.
		 */
		private static final int CODE = 2024;
		private static final String COMMENT = "自定义-热加载操作日志";
		private static CUSTOMIZE_RELOAD _INSTANCE;

		private CUSTOMIZE_RELOAD(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_RELOAD getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_RELOAD(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Two columns: time as a Long, then msg.
		 */
		private static List<Object> getParas(long time, String msg) {
			List<Object> list = new ArrayList<>();
			list.add(time);
			list.add(msg);
			return list;
		}

		/**
		 * Takes no role id; the first parameter is a time value that becomes a column.
		 */
		public static void logWhileCommit(final long time, final String msg) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(time, msg);
							// The record is keyed with 0L because the operation has no role.
							LogManager.getInstance().log(0l, CUSTOMIZE_RELOAD.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format(" %d, %s\n", time, msg), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_GM = 自定义-GM指令日志, 表示记录GM指令使用日志
	 */
	public static final class CUSTOMIZE_GM extends LogDataType {
		/**
		 * Code 2025, GM command usage.
		 */
		private static final int CODE = 2025;
		private static final String COMMENT = "自定义-GM指令日志";
		private static CUSTOMIZE_GM _INSTANCE;

		private CUSTOMIZE_GM(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_GM getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_GM(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * One column, the command text as given.
		 */
		private static List<Object> getParas(String context) {
			List<Object> list = new ArrayList<>();
			list.add(context);
			return list;
		}

		public static void logWhileCommit(final long roleId, final String context) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(context);
							LogManager.getInstance().log(roleId, CUSTOMIZE_GM.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s\n", roleId, context), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_BUYVIP = 自定义-VIP购买日志
	 */
	public static final class CUSTOMIZE_BUYVIP extends LogDataType {
		/**
		 * Code 2026, VIP purchase.
		 */
		private static final int CODE = 2026;
		private static final String COMMENT = "自定义-VIP购买日志";
		private static CUSTOMIZE_BUYVIP _INSTANCE;

		private CUSTOMIZE_BUYVIP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		/**
		 * Month and Half_Year carry no codes; the list stores the constant itself, not its name or
		 * ordinal.
		 */
		public static enum VIP_TYPE {
			Month(), Half_Year()
		}

		private static CUSTOMIZE_BUYVIP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_BUYVIP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Three columns: the VIP_TYPE constant, receiveRoleId as Long, hunyu as Integer; how the
		 * constant is rendered is up to LogManager.
		 */
		private static List<Object> getParas(VIP_TYPE type, long receiveRoleId, int hunyu) {
			List<Object> list = new ArrayList<>();
			list.add(type);
			list.add(receiveRoleId);
			list.add(hunyu);
			return list;
		}

		/**
		 * roleId is the purchaser key, while receiveRoleId is a separate column, so the two can
		 * differ.
		 */
		public static void logWhileCommit(final long roleId, final VIP_TYPE type, final long receiveRoleId,
				final int hunyu) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(type, receiveRoleId, hunyu);
							LogManager.getInstance().log(roleId, CUSTOMIZE_BUYVIP.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%s,%d,%d\n", roleId, type, receiveRoleId, hunyu),
									e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * CUSTOMIZE_AWARDLOG = 自定义-奖励表日志
	 */
	public static final class CUSTOMIZE_AWARDLOG extends LogDataType {
		/**
		 * Code 2027, reward table record.
		 */
		private static final int CODE = 2027;
		private static final String COMMENT = "自定义-奖励表日志";
		private static CUSTOMIZE_AWARDLOG _INSTANCE;

		private CUSTOMIZE_AWARDLOG(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_AWARDLOG getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_AWARDLOG(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Four columns: awardId, the source's getFromType(), time as Long, content.
		 */
		private static List<Object> getParas(final int awardId, final ItemFromEnum itemFromEnum, final long time,
				final String content) {
			List<Object> list = new ArrayList<>();
			list.add(awardId);
			list.add(itemFromEnum.getFromType());
			list.add(time);
			list.add(content);
			return list;
		}

		/**
		 * The error line prints fromType and time with %d alongside the other fields.
		 */
		public static void logWhileCommit(final long roleId, final int awardId, final ItemFromEnum itemFromEnum,
				final long time, final String content) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(awardId, itemFromEnum, time, content);
							LogManager.getInstance().log(roleId, CUSTOMIZE_AWARDLOG.getInstance(params.size()), params);
						} catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d,%d,%s\n", roleId, awardId,
									itemFromEnum.getFromType(), time, content), e);
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 神兵鉴定和打造带技能
	 */
	public static final class CUSTOMIZE_GODEQUIP_BY_SKILL extends LogDataType {
		/**
		 * Code 2028, god-weapon identification or forging that carries a skill.
		 */
		private static final int CODE = 2028;
		private static final String COMMENT = "神兵鉴定和打造带技能日志";
		private static CUSTOMIZE_GODEQUIP_BY_SKILL _INSTANCE;

		private CUSTOMIZE_GODEQUIP_BY_SKILL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_GODEQUIP_BY_SKILL getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_GODEQUIP_BY_SKILL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * The constant itself goes into the list, just as with CUSTOMIZE_BUYVIP.
		 */
		public static enum GODEQUIP_BY_SKILL_ENUM {
			combian, unidentified, bestGodEquip, randomUnidentified
		}

		/**
		 * Three columns: source constant, itemid, skillid.
		 */
		private static List<Object> getParas(final GODEQUIP_BY_SKILL_ENUM fromtype, final int itemid, final int skillid) {
			List<Object> list = new ArrayList<>();
			list.add(fromtype);
			list.add(itemid);
			list.add(skillid);
			return list;
		}

		/**
		 * Builds a two-entry list holding the tag and the subTag.
		 */
		private static List<Object> getTagParas(String tag, String subTag) {
			List<Object> list = new ArrayList<>();
			list.add(tag);
			list.add(subTag);
			return list;
		}

		public static void logWhileCommit(final long roleId, final GODEQUIP_BY_SKILL_ENUM fromtype, final int itemid,
				final int skillid) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> tagParams = getTagParas(String.valueOf(0), String.valueOf(0));
							List<Object> params = getParas(fromtype, itemid, skillid);
							tagParams.addAll(params);
							// getInstance is sized from params, which holds the three columns from
							// getParas.
							LogManager.getInstance().log(roleId, CUSTOMIZE_GODEQUIP_BY_SKILL.getInstance(params.size()),
									params);
						} catch (Exception e) {
							// Nothing is logged here; the exception leaves process() as it is.
							throw e;
						}
						return true;
					}

				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 自定义-商城&商会售卖日志
	 */
	public static final class CUSTOMIZE_SCORE_SHOP_BUY extends LogDataType {
		/**
		 * Code 2100, shop and chamber sale.
		 */
		private final static int CODE = 2100;
		private final static String COMMENT = "自定义-商城&商会售卖日志";
		/**
		 * The explicit null is the default value for a static field; the lazy build in getInstance
		 * is unchanged by it.
		 */
		private static CUSTOMIZE_SCORE_SHOP_BUY _INSTANCE = null;
		private CUSTOMIZE_SCORE_SHOP_BUY(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_SCORE_SHOP_BUY getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_SCORE_SHOP_BUY(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		/**
		 * Five columns: item, itemType, num, cost, then costtype as a string.
		 */
		private static List<Object> getParas(int item, int itemType, int num, int cost,String costtype){
			List<Object> list = new ArrayList<Object>();
			list.add(item);
			list.add(itemType);
			list.add(num);
			list.add(cost);
			list.add(costtype);
			return list;
		}
		/**
		 * All six values are captured for process(); nothing is looked up.
		 */
		public static void logWhileCommit(final long roleId, final int item, final int itemType, final int num, final int cost, final String costtype){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(item, itemType, num, cost,costtype);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, item, itemType, num, cost, costtype), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-摆摊日志放入商品
	 */
	public static final class CUSTOMIZE_STALLSHOP_GROUND extends LogDataType {
		/**
		 * Code 2101, an item placed on a stall.
		 */
		private  final static int CODE = 2101;
		private  final static String COMMENT = "摆摊日志放入商品";
		private static CUSTOMIZE_STALLSHOP_GROUND _INSTANCE = null;
		private CUSTOMIZE_STALLSHOP_GROUND(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_STALLSHOP_GROUND getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_STALLSHOP_GROUND(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		/**
		 * Eleven columns in parameter order: three ids and times as Long, itemid and price as
		 * Integer, two unique ids, then three skill strings.
		 */
		private static List<Object> getParas(long wareskey, int waresType, long groundtime, long sellerId, int itemid, int price,long olduniqueid, long newuniqueid,String godequipskill, String petTalentSkillNames,String petLearnSkillNames){
			List<Object> list = new ArrayList<Object>();
			list.add(wareskey);
			list.add(waresType);
			list.add(groundtime);
			list.add(sellerId);
			list.add(itemid);
			list.add(price);
			list.add(olduniqueid);
			list.add(newuniqueid);
			list.add(godequipskill);
			list.add(petTalentSkillNames);
			list.add(petLearnSkillNames);
			return list;
		}
		/**
		 * roleId keys the record; sellerId is a separate column.
		 */
		public static void logWhileCommit(final long roleId,final long wareskey, final int waresType, final long groundtime, final long sellerId, final int itemid,
				final int price,final long olduniqueid, final long newuniqueid,final String godequipskill, final String petTalentSkillNames,final String petLearnSkillNames){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(wareskey, waresType, groundtime, sellerId, itemid, price, olduniqueid, newuniqueid, godequipskill, petTalentSkillNames, petLearnSkillNames);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %d, %d, %d, %s , %s, %s\n", roleId,wareskey, waresType, groundtime, sellerId, itemid, price, olduniqueid, newuniqueid, godequipskill, petTalentSkillNames, petLearnSkillNames), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-摆摊日志买出商品
	 */
	public static final class CUSTOMIZE_STALLSHOP_BUY extends LogDataType {
		/**
		 * Code 2102, stall purchase, the widest record in this class.
		 */
		private final static int CODE = 2102;
		private final static String COMMENT = "摆摊日志买出商品";
		private static CUSTOMIZE_STALLSHOP_BUY _INSTANCE = null;
		private CUSTOMIZE_STALLSHOP_BUY(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		/**
		 * Logged by name(), so the column holds "publicity" or "sell".
		 */
		public static enum STALLSHOP_BUY_BuyType{
			publicity,//竞拍
			sell,//购买
		}
		private static CUSTOMIZE_STALLSHOP_BUY getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_STALLSHOP_BUY(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}		
		/**
		 * Twenty-four columns in parameter order. joinBuyerIds is stored as the List object
		 * itself, and isdanagerprice is boxed as Boolean.
		 */
		private static List<Object> getParas(long wareskey, long buytime, STALLSHOP_BUY_BuyType buyType, List<Long> joinBuyerIds, long buyerId, long sellerid, long uniqueid, int itemid, long auditingkey, long auditingtime, boolean isdanagerprice, int warestype, int price, int waresnum, long groundtime, 
				String godequipskill, int oldwaresnum, long newuniqueid, int sellerSchool, int buyerSchool, String godEquipBaseAttrs, String godEquipAddAttrs,String petTalentSkillNames,String petLearnSkillNames){
			List<Object> list = new ArrayList<Object>();
			list.add(wareskey);
			list.add(buytime);
			list.add(buyType.name());
			list.add(joinBuyerIds);
			list.add(buyerId);
			list.add(sellerid);
			list.add(uniqueid);
			list.add(itemid);
			list.add(auditingkey);
			list.add(auditingtime);
			list.add(isdanagerprice);
			list.add(warestype);
			list.add(price);
			list.add(waresnum);
			list.add(groundtime);
			list.add(godequipskill);
			list.add(oldwaresnum);
			list.add(newuniqueid);
			list.add(sellerSchool);
			list.add(buyerSchool);
			list.add(godEquipBaseAttrs);
			list.add(godEquipAddAttrs);
			list.add(petTalentSkillNames);
			list.add(petLearnSkillNames);
			return list;
		}
		/**
		 * The list argument is captured by reference, so its contents are read when process()
		 * runs, not when this method is called.
		 */
		public static void logWhileCommit(final long roleId,final long wareskey, final long buytime, final STALLSHOP_BUY_BuyType buyType, final List<Long> joinBuyerIds, final long buyerId, final long sellerid, final long uniqueid, final int itemid, final long auditingkey, final long auditingtime, final boolean isdanagerprice, final int warestype, final int price, final int waresnum, final long groundtime, 
				final String godequipskill, final int oldwaresnum, final long newuniqueid, final int sellerSchool, final int buyerSchool, final String godEquipBaseAttrs, final String godEquipAddAttrs,final String petTalentSkillNames,final String petLearnSkillNames){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas( wareskey, buytime, buyType, joinBuyerIds, buyerId, sellerid, uniqueid, itemid, auditingkey, auditingtime, isdanagerprice, warestype, price, waresnum, groundtime, 
									 godequipskill, oldwaresnum, newuniqueid, sellerSchool, buyerSchool, godEquipBaseAttrs, godEquipAddAttrs, petTalentSkillNames, petLearnSkillNames);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							// The error line turns buyType into its name and joinBuyerIds into a
							// string before the other fields.
							LogManager.logger.error(String.format("%d, %d, %d, %s, %s, %d, %d, %d, %d, %d, %d, %b, %d,%d, %d, %d, %s, %d, %d, %d, %d, %s, %s, %s, %s\n"
									, roleId,wareskey, buytime, buyType.name(), joinBuyerIds.toString(), buyerId, sellerid, uniqueid, itemid, auditingkey, auditingtime, isdanagerprice, warestype, price, waresnum, groundtime, 
									godequipskill, oldwaresnum, newuniqueid, sellerSchool, buyerSchool, godEquipBaseAttrs, godEquipAddAttrs, petTalentSkillNames, petLearnSkillNames)
							, e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-购买助力礼包
	 */
	public static final class CUSTOMIZE_HELP_PRESENT_BUY extends LogDataType {
		/**
		 * Code 2038 sits between 2102 and 2050 in declaration order; codes are not assigned by
		 * position in this file.
		 */
		private final static int CODE = 2038;
		private final static String COMMENT = "购买助力礼包";
		private static CUSTOMIZE_HELP_PRESENT_BUY _INSTANCE = null;
		private CUSTOMIZE_HELP_PRESENT_BUY(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_HELP_PRESENT_BUY getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_HELP_PRESENT_BUY(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		/**
		 * roleId is the first column here and also the key passed to LogManager.log.
		 */
		private static List<Object> getParas(long roleId, int roleLevel, int goodId){
			List<Object> list = new ArrayList<Object>();
			list.add(roleId);
			list.add(roleLevel);
			list.add(goodId);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int roleLevel, final int goodId){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(roleId, roleLevel, goodId);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							// The error line is written without the exception object, and the
							// rethrow that follows lets the exception leave process().
							LogManager.logger.error(String.format("%d, %d, %s,%s\n", roleId,roleId, roleLevel, goodId));
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-帮派捐助发起日志
	 */
	public static final class CUSTOMIZE_FACTION_CONTRIBUTE_ASK extends LogDataType {
		/**
		 * Code 2050, faction contribution request.
		 */
		private final static int CODE = 2050;
		private final static String COMMENT = "自定义-帮派捐助发起日志";
		private static CUSTOMIZE_FACTION_CONTRIBUTE_ASK _INSTANCE = null;
		private CUSTOMIZE_FACTION_CONTRIBUTE_ASK(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_FACTION_CONTRIBUTE_ASK getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_FACTION_CONTRIBUTE_ASK(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		/**
		 * Two columns, sitemid then num.
		 */
		private static List<Object> getParas(int sitemid, int num){
			List<Object> list = new ArrayList<Object>();
			list.add(sitemid);
			list.add(num);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int sitemid, final int num){//sitemid:请求的资源id;num:请求资源的数量;
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(sitemid, num);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, sitemid, num), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-帮派捐助实施日志
	 */
	public static final class CUSTOMIZE_FACTION_CONTRIBUTE_HELP extends LogDataType {
		/**
		 * Code 2051, faction contribution help, with the same two columns as the request record.
		 */
		private final static int CODE = 2051;
		private final static String COMMENT = "自定义-帮派捐助实施日志";
		private static CUSTOMIZE_FACTION_CONTRIBUTE_HELP _INSTANCE = null;
		private CUSTOMIZE_FACTION_CONTRIBUTE_HELP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		private static CUSTOMIZE_FACTION_CONTRIBUTE_HELP getInstance(int size){
			if(_INSTANCE == null){
				_INSTANCE = new CUSTOMIZE_FACTION_CONTRIBUTE_HELP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		/**
		 * Same sitemid and num pair; only the code separates asking from helping.
		 */
		private static List<Object> getParas(int sitemid, int num){
			List<Object> list = new ArrayList<Object>();
			list.add(sitemid);
			list.add(num);
			return list;
		}
		public static void logWhileCommit(final long roleId, final int sitemid, final int num){//sitemid:请求的资源id;num:请求资源的数量;
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(sitemid, num);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
						}
						catch (Exception e) {
							LogManager.logger.error(String.format("%d,%d,%d\n", roleId, sitemid, num), e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-综合战力发生变化
	 */
	public static final class CUSTOMIZE_ZHONGHE_FIGHTPOWER extends LogDataType {
		/**
		 * Code 2029, overall combat power change.
		 */
		private final static int CODE = 2029;
		private final static String COMMENT = "综合战力发生变化";
		private static CUSTOMIZE_ZHONGHE_FIGHTPOWER _INSTANCE = null;
		private CUSTOMIZE_ZHONGHE_FIGHTPOWER(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		/**
		 * Has no null check: each call builds a new instance and a new genFormat string, and
		 * _INSTANCE holds the latest one, so the format follows the current size.
		 */
		private static CUSTOMIZE_ZHONGHE_FIGHTPOWER getInstance(int size){
			_INSTANCE = new CUSTOMIZE_ZHONGHE_FIGHTPOWER(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}
	    
		/**
		 * Two columns, oldpower then newpower; for example, 1200 to 1350 gives [1200, 1350].
		 */
		private static List<Object> getParas(int oldpower, int newpower){
			List<Object> list = new ArrayList<Object>();
			list.add(oldpower);
			list.add(newpower);
			return list;
		}
		/**
		 * The key parameter is named roleid here; it is still the value passed to LogManager.log.
		 */
		public static void logWhileCommit(final long roleid,final int oldpower, final int newpower){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							List<Object> params = getParas(oldpower, newpower);
							LogManager.getInstance().log(roleid, 
									getInstance(params.size()), 
									params);
						}
						catch (Exception e) {
							// Rethrows without writing any error line.
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

	/**
	 * 自定义-玩家好友度变化
	 */
	public static final class CUSTOMIZE_FRIEND_CHANGE extends LogDataType {
		/**
		 * Code 2030, friendship value change.
		 */
		private final static int CODE = 2030;
		private final static String COMMENT = "玩家好友度变化";
		private static CUSTOMIZE_FRIEND_CHANGE _INSTANCE = null;
		private CUSTOMIZE_FRIEND_CHANGE(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}
		/**
		 * Like CUSTOMIZE_ZHONGHE_FIGHTPOWER, rebuilds the instance and format on every call.
		 */
		private static CUSTOMIZE_FRIEND_CHANGE getInstance(int size){
			_INSTANCE = new CUSTOMIZE_FRIEND_CHANGE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			return _INSTANCE;
		}
	    
		/**
		 * Copies the varargs into a LinkedList in argument order; primitives arrive already boxed,
		 * so roleId becomes a Long.
		 */
		private static List<Object> getParas(Object... paras){
			List<Object> list = new LinkedList<Object>();
			for(Object object : paras){
				list.add(object);
			}
			return list;
		}
		public static void logWhileCommit(final long roleId, final long friendId, final int oldValue, 
	    		final int newValue, final int changeValue){
			if(LogManager.LogBack_Logger.isDebugEnabled()){
				Procedure p = new Procedure(){
					@Override
					protected boolean process() throws Exception {
						try{
							// Five columns including roleId itself, so the role is kept even
							// though the key below is 0L.
							List<Object> params = getParas(roleId, friendId, oldValue, newValue, changeValue);
							// 0L is the key; the role id travels only as the first column.
							LogManager.getInstance().log(
									0L, 
									getInstance(params.size()), 
									params);
						}
						catch (Exception e) {
							// The error line is logged without the exception and then the
							// exception is rethrown.
							LogManager.logger.error(String.format("%d, %d, %d, %d, %d\n", roleId, friendId, oldValue, newValue, changeValue));
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}		
	}

    public static final class CUSTOMIZE_STALLSHOP_FROMSALE extends LogDataType {
    	/**
    	 * Code 2103, an item taken off sale at a stall.
    	 */
    	private static final int CODE = 2103;
        private static final String COMMENT = "摆摊日志下架商品";
        private static CUSTOMIZE_STALLSHOP_FROMSALE _INSTANCE;
        
        private CUSTOMIZE_STALLSHOP_FROMSALE(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_STALLSHOP_FROMSALE getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_STALLSHOP_FROMSALE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
		 *页面上下架 
		 */
		private static List<Object> getParas(final long wareskey, final long fromsaletime, final int itemid, final long uniqueid,final long sellerid, 
				final String godequipskill,final String petTalentSkillNames,final String petLearnSkillNames) {
			// Eight columns: wareskey, fromsaletime, itemid, uniqueid, sellerid, then the three
			// skill strings.
			List<Object> list = new ArrayList<Object>();
			list.add(wareskey);
			list.add(fromsaletime);
			list.add(itemid);
			list.add(uniqueid);
			list.add(sellerid);
			list.add(godequipskill);
			list.add(petTalentSkillNames);
			list.add(petLearnSkillNames);
			return list;
		}
		
        /**
         * roleId is the key; the seller appears separately as sellerid.
         */
        public static void logWhileCommit(final long roleId, final long wareskey, final long fromsaletime, final int itemid, final long uniqueid,final long sellerid, 
        		final String godequipskill,final String petTalentSkillNames,final String petLearnSkillNames) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception 
    				{
                    	try {
                    		List<Object> params = getParas(wareskey, fromsaletime, itemid, uniqueid, sellerid, godequipskill, petTalentSkillNames, petLearnSkillNames);
                        	LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                        	LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %s, %s, %s\n", roleId, wareskey, fromsaletime, itemid, uniqueid, sellerid, godequipskill, petTalentSkillNames, petLearnSkillNames), e);
                        } 
    					return true;
    				}
    			};
    			callProcedure(p);
          }
      }
    }

    /**
     * 商品的审核日志
     */
    public static final class CUSTOMIZE_AUDITING_OPTION extends LogDataType {
    	/**
    	 * Code 2104, review action on a listed item.
    	 */
    	private final static int CODE = 2104;
        private final static String COMMENT = "审核操作";
        private static CUSTOMIZE_AUDITING_OPTION _INSTANCE;
        
        private CUSTOMIZE_AUDITING_OPTION(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_AUDITING_OPTION getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_AUDITING_OPTION(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Stored as the constant itself in the first column: succ, rebut or delay.
         */
        public enum AUDITING_OPTION_ENUM{
        	succ,
        	rebut,
        	delay
        }
        
		/**
		 * Nine columns: the action constant, wareskey, itemid, the two times, buyerId, sellerId
		 * and the two review keys.
		 */
		private static List<Object> getParas(final AUDITING_OPTION_ENUM fromtype, final long wareskey, final int itemid,final long auditingtime, 
				final long selltime,final long buyerId, final long sellerId,final long auditingkey,final long auditinglogkey) {
			List<Object> list = new ArrayList<Object>();
			list.add(fromtype);
			list.add(wareskey);
			list.add(itemid);
			list.add(auditingtime);
			list.add(selltime);
			list.add(buyerId);
			list.add(sellerId);
			list.add(auditingkey);
			list.add(auditinglogkey);
			return list;
		}
		
        public static void logWhileCommit(final long roleId, final AUDITING_OPTION_ENUM fromtype, final long wareskey, final int itemid,final long auditingtime, 
        		final long selltime,final long buyerId, final long sellerId,final long auditingkey,final long auditinglogkey) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception 
    				{
                    	try {
                    		List<Object> params = getParas(fromtype, wareskey, itemid, auditingtime, selltime, buyerId, sellerId, auditingkey, auditinglogkey);
                        	LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                        	// Logs an empty message together with the exception; no argument
                        	// values are included.
                        	LogManager.logger.error("", e);
                        } 
    					return true;
    				}
    			};
    			callProcedure(p);
          }
      }
    }

    //装备强化日志
    public static final class CUSTOMIZE_ENHANCED_EQUIP extends LogDataType {
    	/**
    	 * Code 2201, equipment enhancement.
    	 */
    	private final static int CODE = 2201;
    	private final static String COMMENT = "自定义-装备强化日志";
    	private static CUSTOMIZE_ENHANCED_EQUIP _INSTANCE;
    	
        private CUSTOMIZE_ENHANCED_EQUIP(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_ENHANCED_EQUIP getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_ENHANCED_EQUIP(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * 装备强化日志
		 */
		private static List<Object> getParas(final int oldEquip, final int newEquip, final String content) {
			// Three columns: oldEquip, newEquip, content.
			List<Object> list = new ArrayList<Object>();
			list.add(oldEquip);
			list.add(newEquip);
			list.add(content);
			return list;
		}

        /**
         * All three values come from the caller; the error line repeats them with roleId.
         */
        public static void logWhileCommit(final long roleId, final int oldEquip, final int newEquip, final String content) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception {
    					try {
    						List<Object> params = getParas(oldEquip, newEquip, content);
    						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						LogManager.logger.error(String.format("%d,%d,%d,%s\n", roleId, oldEquip, newEquip, content), e);
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

    //设置技能符文
    public static final class CUSTOMIZE_LREANSKILL extends LogDataType {
    	/**
    	 * Code 2202, rune skill setting.
    	 */
    	private final static int CODE = 2202;
    	private final static String COMMENT = "自定义-设置技能符文";
    	private static CUSTOMIZE_LREANSKILL _INSTANCE;
    	
        private CUSTOMIZE_LREANSKILL(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_LREANSKILL getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_LREANSKILL(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * 符文技能修改日志
		 */
		private static List<Object> getParas(final int skillId, final int bSkillLv, final int aSkillLv, final int cost) {
			// Four columns: skillId, bSkillLv, aSkillLv, cost, in that order.
			List<Object> list = new ArrayList<Object>();
			list.add(skillId);
			list.add(bSkillLv);
			list.add(aSkillLv);
			list.add(cost);
			return list;
		}

        public static void logWhileCommit(final long roleId, final int skillId, final int bSkillLv, final int aSkillLv, final int cost) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception {
    					try {
    						List<Object> params = getParas(skillId, bSkillLv, aSkillLv, cost);
    						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						// Logs the arguments without the exception, then rethrows.
    						LogManager.logger.error(String.format("%d, %d, %d, %d, %d\n", roleId, skillId, bSkillLv, aSkillLv, cost));
    						throw e;
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

    //设置技能
    public static final class CUSTOMIZE_SETSKILL extends LogDataType {
    	/**
    	 * Code 2203; its COMMENT text is the same as CUSTOMIZE_LREANSKILL's, so only the code
    	 * distinguishes the two.
    	 */
    	private final static int CODE = 2203;
    	private final static String COMMENT = "自定义-设置技能符文";
    	private static CUSTOMIZE_SETSKILL _INSTANCE;
    	
        private CUSTOMIZE_SETSKILL(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_SETSKILL getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_SETSKILL(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * 设置技能
		 */
		private static List<Object> getParas(final List<Integer> bSkillLv, final List<Integer> aSkillLv) {
			// Two columns, each holding a whole List object rather than its elements.
			List<Object> list = new ArrayList<Object>();
			list.add(bSkillLv);
			list.add(aSkillLv);
			return list;
		}

        /**
         * The lists are captured by reference and sorted inside process(), so the caller's own
         * lists end up sorted.
         */
        public static void logWhileCommit(final long roleId, final List<Integer> bSkillLv, final List<Integer> aSkillLv) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() {
    				@Override
    				protected boolean process() throws Exception {
    					try {
     	    				// Collections.sort works in place; for example, [3, 1, 2] becomes [1,
     	    				// 2, 3]. A null list or null element throws, which is logged and
     	    				// rethrown.
     	    				Collections.sort(bSkillLv);
    	    				Collections.sort(aSkillLv);
    	    				List<Object> params = getParas(bSkillLv, aSkillLv);
    	    				LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						LogManager.logger.error(String.format("%d, %s, %s\n", roleId, bSkillLv, aSkillLv));
    						throw e;
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

    //宝石镶嵌
    public static final class CUSTOMIZE_GEMEQUIP extends LogDataType {
    	/**
    	 * Code 2204, gem inlay.
    	 */
    	private final static int CODE = 2204;
    	private final static String COMMENT = "自定义-宝石镶嵌日志";
    	private static CUSTOMIZE_GEMEQUIP _INSTANCE;
    	
        private CUSTOMIZE_GEMEQUIP(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_GEMEQUIP getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_GEMEQUIP(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * 宝石镶嵌日志
		 */
		private static List<Object> getParas(final int gemId, final int equipId, final String gemStr) {
			// Three columns: gemId, equipId, gemStr.
			List<Object> list = new ArrayList<Object>();
			list.add(gemId);
			list.add(equipId);
			list.add(gemStr);
			return list;
		}

        public static void logWhileCommit(final long roleId, final int gemId, final int equipId, final String gemStr) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception {
    					try {
							List<Object> params = getParas(gemId, equipId, gemStr);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						LogManager.logger.error(String.format("%d, %d, %d, %s\n", roleId, gemId, equipId, gemStr), e);
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

    /**
     * 神兵装备升阶
     *
     */
    public static final class CUSTOMIZE_GOD_EQUIP_LV_UP extends LogDataType {
    	/**
    	 * Code 2205, god-weapon rank-up.
    	 */
    	private final static int CODE = 2205;
    	private final static String COMMENT = "自定义-神兵升阶日志";
    	private static CUSTOMIZE_GOD_EQUIP_LV_UP _INSTANCE;
    	
    	private CUSTOMIZE_GOD_EQUIP_LV_UP(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        private static CUSTOMIZE_GOD_EQUIP_LV_UP getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_GOD_EQUIP_LV_UP(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * Nine columns: itemid, uniquekey, three description strings, cost, isbind as Boolean,
		 * currentlv, afterlv.
		 */
		private static List<Object> getParas(final int itemid,final long uniquekey, final String equipbase, final String equipskill,
				final String equipattr, final String cost, final boolean isbind, final int currentlv, final int afterlv) {
			List<Object> list = new ArrayList<Object>();
			list.add(itemid);
			list.add(uniquekey);
			list.add(equipbase);
			list.add(equipskill);
			list.add(equipattr);
			list.add(cost);
			list.add(isbind);
			list.add(currentlv);
			list.add(afterlv);
			return list;
		}

        /**
         * roleId keys the record; the before and after levels are both supplied by the caller.
         */
        public static void logWhileCommit(final long roleId, final int itemid,final long uniquekey, final String equipbase, final String equipskill,
				final String equipattr, final String cost, final boolean isbind, final int currentlv, final int afterlv) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception {
    					try {
							List<Object> params = getParas(itemid, uniquekey, equipbase, equipskill, equipattr, cost, isbind, currentlv, afterlv);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						LogManager.logger.error(String.format("%d,%d,%d,%s,%s,%s,%s,%b,%d,%d\n", roleId, itemid, uniquekey, equipbase, equipskill, equipattr, cost, isbind, currentlv, afterlv), e);
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

    /**
     * 装备洗练技能
     *
     */
    public static final class CUSTOMIZE_GOD_EQUIP_REFINE extends LogDataType {
    	/**
    	 * Code 2206, god-weapon refinement.
    	 */
    	private final static int CODE = 2206;
    	private final static String COMMENT = "自定义-神兵洗练日志";
    	private static CUSTOMIZE_GOD_EQUIP_REFINE _INSTANCE;
    	
    	private CUSTOMIZE_GOD_EQUIP_REFINE(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }
    	
        private static CUSTOMIZE_GOD_EQUIP_REFINE getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_GOD_EQUIP_REFINE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * 装备洗练技能
		 */
		private static List<Object> getParas(final int itemid,final long uniquekey, final String equipbase, final String equipskill,
				final String bequipattrs, final String aequipattrs, final int xilianID, final String bequipattr, final String aequipattr,
				final String costType, final String cost) {
			// Eleven columns: itemid, uniquekey, base and skill strings, the before and after
			// attribute sets, xilianID, the single before and after attributes, costType and cost.
			List<Object> list = new ArrayList<Object>();
			list.add(itemid);
			list.add(uniquekey);
			list.add(equipbase);
			list.add(equipskill);
			list.add(bequipattrs);
			list.add(aequipattrs);
			list.add(xilianID);
			list.add(bequipattr);
			list.add(aequipattr);
			list.add(costType);
			list.add(cost);
			return list;
		}

        /**
         * All eleven values are captured unchanged; the error line prints each one.
         */
        public static void logWhileCommit(final long roleId, final int itemid, final long uniquekey, final String equipbase, final String equipskill,
				final String bequipattrs, final String aequipattrs, final int xilianID, final String bequipattr, final String aequipattr,
				final String costType, final String cost) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception {
    					try {
							List<Object> params = getParas(itemid, uniquekey, equipbase, equipskill, bequipattrs,
									aequipattrs, xilianID, bequipattr, aequipattr, costType, cost);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						LogManager.logger.error(String.format("%d,%d,%d,%s,%s,%s,%s,%d,%s,%s,%s,%s\n", roleId, itemid, uniquekey, equipbase, equipskill, bequipattrs, aequipattrs, xilianID, bequipattr, aequipattr, costType, cost), e);
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

    /**
     * 神兵鉴定
     *
     */
    public static final class CUSTOMIZE_GOD_EQUIP_IDENTIFY extends LogDataType {
    	/**
    	 * Code 2207, god-weapon identification.
    	 */
    	private final static int CODE = 2207;
    	private final static String COMMENT = "自定义-神兵鉴定日志";
    	private static CUSTOMIZE_GOD_EQUIP_IDENTIFY _INSTANCE;
    	
    	private CUSTOMIZE_GOD_EQUIP_IDENTIFY(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }
    	
        private static CUSTOMIZE_GOD_EQUIP_IDENTIFY getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_GOD_EQUIP_IDENTIFY(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		/**
		 * 神兵鉴定日志
		 */
		private static List<Object> getParas(final int itemid,final int equipId, final long uniquekey, final String equipbase, final String equipskill,
				final String attr1) {
			// Six columns: itemid, equipId, uniquekey, equipbase, equipskill, attr1.
			List<Object> list = new ArrayList<Object>();
			list.add(itemid);
			list.add(equipId);
			list.add(uniquekey);
			list.add(equipbase);
			list.add(equipskill);
			list.add(attr1);
			return list;
		}

        public static void logWhileCommit(final long roleId, final int itemid,final int equipId, final long uniquekey, final String equipbase, final String equipskill,
				final String attr1) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception {
    					try {
							List<Object> params = getParas(itemid, equipId, uniquekey, equipbase, equipskill, attr1);
							LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%s,%s\n", roleId, itemid, equipId, uniquekey, equipbase, equipskill, attr1), e);
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

	//帮派技能
	public static final class CUSTOMIZE_FACTION_SKILL extends LogDataType{
		/**
		 * Code 2208, faction skill.
		 */
		private static final int CODE = 2208;
		private static final String COMMENT = "自定义-帮派技能日志";
		
		private static CUSTOMIZE_FACTION_SKILL _INSTANCE = null;
		
		/**
		 * Lazy build as elsewhere; the first list size, always 8 here, fixes the format.
		 */
		private static CUSTOMIZE_FACTION_SKILL getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_FACTION_SKILL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Eight columns: skillId, three costs (money, contribution, items), then the level and exp
		 * before and after.
		 */
		private static List<Object> getParas(int skillId, int moneyNum, int bangGongNum, int itemNum, int bSkillLv, int bExpNum, int aSkillLv, int aExpNum){
			List<Object> list = new ArrayList<Object>();
			list.add(skillId);
			list.add(moneyNum);
			list.add(bangGongNum);
			list.add(itemNum);
			list.add(bSkillLv);
			list.add(bExpNum);
			list.add(aSkillLv);
			list.add(aExpNum);
			
			return list;
		}
		
		
		private CUSTOMIZE_FACTION_SKILL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int skillId, final int moneyNum, final int bangGongNum, final int itemNum,
			final int bSkillLv, final int bExpNum, final int aSkillLv, final int aExpNum) {
			// The inverted check returns early instead of nesting, with the same effect: nothing
			// happens when debug is off.
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure(){
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(skillId, moneyNum, bangGongNum, itemNum, bSkillLv, bExpNum, aSkillLv, aExpNum);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					} catch (Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%d,%d,%d\n", roleId, skillId, moneyNum, bangGongNum, itemNum, bSkillLv, bExpNum, aSkillLv, aExpNum), e);
					}
					return true;
				}			
			};
			callProcedure(p);	
		}
	}

	//神兵幻化 
	public static final class CUSTOMIZE_GODEQUIP_TURNED extends LogDataType{
		/**
		 * Code 2209, god-weapon illusion.
		 */
		private static final int CODE = 2209;
		private static final String COMMENT = "神兵幻化";
		
		private static CUSTOMIZE_GODEQUIP_TURNED _INSTANCE = null;
		
		/**
		 * Public, so code elsewhere can obtain this instance; like the others, the first size it
		 * receives fixes the format.
		 */
		public static CUSTOMIZE_GODEQUIP_TURNED getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_GODEQUIP_TURNED(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Copies the varargs into a LinkedList in argument order.
		 */
		private static List<Object> getParas(Object... paras){
			List<Object> list = new LinkedList<Object>();
			for(Object object : paras) {
				list.add(object);
			}
			return list;
		}
		
		private CUSTOMIZE_GODEQUIP_TURNED(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int mItemId, final int mItemKey, final String beforMSkill, 
				final String beforMIllusionSkill, final int vItemId, final int vItemKey, 
				final String vSkill, final String afterMIllusionSkill) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure(){
				@Override
				protected boolean process() throws Exception {
					try {
						// Nine columns with roleId first, followed by the two items' ids, keys and
						// skill strings.
						List<Object> params = getParas(roleId, mItemId, mItemKey, beforMSkill, beforMIllusionSkill, vItemId, vItemKey, vSkill, afterMIllusionSkill);
						// Keyed with 0L; the role id appears only as the first column.
						LogManager.getInstance().log(0L, getInstance(params.size()), params);
					}
					catch (Exception e) {
						// Logs the fields without the exception and rethrows.
						LogManager.logger.error(String.format("%d, %d, %d, %s, %s, %d, %d, %s, %s\n", roleId, mItemId, mItemKey, beforMSkill, beforMIllusionSkill, vItemId, vItemKey, vSkill, afterMIllusionSkill));
						throw e;
					}
					return true;
				}			
			};
			callProcedure(p);	
		}
	}

	//宠物获得 
	public static final class CUSTOMIZE_PETADD extends LogDataType{
		/**
		 * Code 2301, pet obtained.
		 */
		private static final int CODE = 2301;
		private static final String COMMENT = "自定义-宠物获得日志";
		
		private static CUSTOMIZE_PETADD _INSTANCE = null;
		
		private static CUSTOMIZE_PETADD getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETADD(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Seven columns: petId, petKey, uniqueId as Long, type, petLevel, hunyin, xingming.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, int type, int petLevel, String hunyin, String xingming){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(type);
			list.add(petLevel);
			list.add(hunyin);
			list.add(xingming);
			
			return list;
		}
		
		private CUSTOMIZE_PETADD(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		/**
		 * Returns at once when debug is off, as CUSTOMIZE_FACTION_SKILL does.
		 */
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final int type, final int petLevel, final String hunyin, final String xingming) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, type, petLevel, hunyin, xingming);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%s,%s\n", roleId, petId, petKey, uniqueId, type, petLevel, hunyin, xingming), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

	//宠物消耗 
	public static final class CUSTOMIZE_PETREMOVE extends LogDataType{
		/**
		 * Code 2302, pet consumed.
		 */
		private static final int CODE = 2302;
		private static final String COMMENT = "自定义-宠物消耗日志";
		
		private static CUSTOMIZE_PETREMOVE _INSTANCE = null;
		
		private static CUSTOMIZE_PETREMOVE getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETREMOVE(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Six columns; the last, pets, is a string the caller assembles.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, int type, int petLevel, String pets){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(type);
			list.add(petLevel);
			list.add(pets);
			
			return list;
		}
		
		private CUSTOMIZE_PETREMOVE(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final int type, final int petLevel, final String pets) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, type, petLevel, pets);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d,%s\n", roleId, petId, petKey, uniqueId, type, petLevel, pets), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

	//宠物启灵 
	public static final class CUSTOMIZE_PETSTAR extends LogDataType{
		/**
		 * Code 2303, pet star awakening.
		 */
		private static final int CODE = 2303;
		private static final String COMMENT = "自定义-宠物启灵日志";
		
		private static CUSTOMIZE_PETSTAR _INSTANCE = null;
		
		private static CUSTOMIZE_PETSTAR getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETSTAR(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Five columns: petId, petKey, uniqueId, qilinglv, cost.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, int qilinglv, String cost){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(qilinglv);
			list.add(cost);
			
			return list;
		}
		
		private CUSTOMIZE_PETSTAR(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final int qilinglv, final String cost) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, qilinglv, cost);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%s\n", roleId, petId, petKey, uniqueId, qilinglv, cost), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

	//宠物星命 
	public static final class CUSTOMIZE_PETPRIFFIX extends LogDataType{
		/**
		 * Code 2304, pet star-fate change.
		 */
		private static final int CODE = 2304;
		private static final String COMMENT = "自定义-宠物星命日志";
		
		private static CUSTOMIZE_PETPRIFFIX _INSTANCE = null;
		
		private static CUSTOMIZE_PETPRIFFIX getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETPRIFFIX(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Six columns with the before and after values side by side: bPetXingming then
		 * aPetXingming, followed by cost.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, String bPetXingming, String aPetXingming, String cost){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(bPetXingming);
			list.add(aPetXingming);
			list.add(cost);
			
			return list;
		}
		
		private CUSTOMIZE_PETPRIFFIX(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final String bPetXingming, final String aPetXingming, final String cost) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, bPetXingming, aPetXingming, cost);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%s,%s\n", roleId, petId, petKey, uniqueId, bPetXingming, aPetXingming, cost), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

	//宠物炼妖获得 
	public static final class CUSTOMIZE_PETFEED extends LogDataType{
		/**
		 * Code 2305, pet refining.
		 */
		private static final int CODE = 2305;
		private static final String COMMENT = "自定义-宠物炼妖获日志";
		
		private static CUSTOMIZE_PETFEED _INSTANCE = null;
		
		private static CUSTOMIZE_PETFEED getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETFEED(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Nine columns: the z pet's id, key, unique id and skills, the same four for the f pet,
		 * then result. Both keys are longs here, unlike the int petKey elsewhere.
		 */
		private static List<Object> getParas(int zpetid, long zpetkey, long zuniqueId, String zpetskill, int fpetid, long fpetkey, long funiqueId, String fpetskill, String result){
			List<Object> list = new ArrayList<Object>();
			list.add(zpetid);
			list.add(zpetkey);
			list.add(zuniqueId);
			list.add(zpetskill);
			list.add(fpetid);
			list.add(fpetkey);
			list.add(funiqueId);
			list.add(fpetskill);
			list.add(result);
			
			return list;
		}
		
		private CUSTOMIZE_PETFEED(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int zpetid, final long zpetkey, final long zuniqueId, 
				final String zpetskill, final int fpetid, final long fpetkey, final long funiqueId, final String fpetskill, final String result) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(zpetid, zpetkey, zuniqueId, zpetskill, fpetid, fpetkey, funiqueId, fpetskill, result);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%d,%d,%d,%s,%s\n", roleId, zpetid, zpetkey, zuniqueId, zpetskill, fpetid, fpetkey, funiqueId, fpetskill, result), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

	//宠物经验增加
	public static final class CUSTOMIZE_PETEXP extends LogDataType{
		/**
		 * Code 2306, pet experience gain.
		 */
		private static final int CODE = 2306;
		private static final String COMMENT = "自定义-宠物经验日志";
		
		private static CUSTOMIZE_PETEXP _INSTANCE = null;
		
		private static CUSTOMIZE_PETEXP getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETEXP(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Five columns: petId, petKey, uniqueId, addExp as Long, the source's getFromType().
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, long addExp, ItemFromEnum itemFromEnum){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(addExp);
			list.add(itemFromEnum.getFromType());
			
			return list;
		}
		
		private CUSTOMIZE_PETEXP(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, 
				final long addExp, final ItemFromEnum itemFromEnum) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, addExp, itemFromEnum);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%d,%d\n", roleId, petId, petKey, uniqueId, addExp, itemFromEnum.getFromType()), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

	//宠物游历
	public static final class CUSTOMIZE_PETTRAVEL extends LogDataType{
		/**
		 * Code 2307, pet travel.
		 */
		private static final int CODE = 2307;
		private static final String COMMENT = "自定义-宠物游历日志";
		
		private static CUSTOMIZE_PETTRAVEL _INSTANCE = null;
		
		private static CUSTOMIZE_PETTRAVEL getInstance(int size) {
			if(_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETTRAVEL(CODE, COMMENT, LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}
		
		/**
		 * Eight columns: petId, petKey, uniqueId, isTeam as text, company, start and end times,
		 * reward.
		 */
		private static List<Object> getParas(int petId, int petKey, long uniqueId, String isTeam, long company, long sTime, long eTime, String reward){
			List<Object> list = new ArrayList<Object>();
			list.add(petId);
			list.add(petKey);
			list.add(uniqueId);
			list.add(isTeam);
			list.add(company);
			list.add(sTime);
			list.add(eTime);
			list.add(reward);
			
			return list;
		}
		
		private CUSTOMIZE_PETTRAVEL(int dataType, String comment, String format) {
			super(dataType, comment, format);
		}
		
		public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, final String isTeam, 
				final long company, final long sTime, final long eTime, final String reward) {
			if (!LogManager.LogBack_Logger.isDebugEnabled())
				return;
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					try {
						List<Object> params = getParas(petId, petKey, uniqueId, isTeam, company, sTime, eTime, reward);
						LogManager.getInstance().log(roleId, getInstance(params.size()), params);
					}
					catch(Exception e) {
						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%d,%d,%d,%s\n", roleId, petId, petKey, uniqueId, isTeam, company, sTime, eTime, reward), e);
					}
					return true;
				}
			};
			callProcedure(p);
		}
	}

    public static final class CUSTOMIZE_PETCHARACTER extends LogDataType {

        /**
         * Code 2308, pet temperament change.
         */
        private static final int CODE = 2308;
        private static final String COMMENT = "自定义-宠物性格变化日志";
        private static CUSTOMIZE_PETCHARACTER _INSTANCE = null;

        private CUSTOMIZE_PETCHARACTER(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_PETCHARACTER getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_PETCHARACTER(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Five columns: petId, petKey, uniqueId, then the temperament before and after.
         */
        private static List<Object> getParas(int petId, int petKey, long uniqueId, String bCharacter, String aCharacter) {
            List<Object> list = new ArrayList<Object>();
            list.add(petId);
            list.add(petKey);
            list.add(uniqueId);
            list.add(bCharacter);
            list.add(aCharacter);
            return list;
        }

        public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, final String bCharacter, final String aCharacter) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(petId, petKey, uniqueId, bCharacter, aCharacter);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%s\n",roleId, petId, petKey, uniqueId, bCharacter, aCharacter), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_XIAKEADD extends LogDataType {

        /**
         * Code 2401, partner obtained.
         */
        private static final int CODE = 2401;
        private static final String COMMENT = "自定义-伙伴获得日志";
        private static CUSTOMIZE_XIAKEADD _INSTANCE = null;

        private CUSTOMIZE_XIAKEADD(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_XIAKEADD getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_XIAKEADD(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Three columns: compid, comptime as Long, comptype.
         */
        private static List<Object> getParas(int compid,long comptime,int comptype) {
            List<Object> list = new ArrayList<Object>();
            list.add(compid);
            list.add(comptime);
            list.add(comptype);
            return list;
        }

        public static void logWhileCommit(final long roleId,final int compid,final long comptime,final int comptype) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(compid,comptime,comptype);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d,%d,%d,%d\n",roleId, compid, comptime, comptype), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_PARTNER_REDUCE extends LogDataType {

        /**
         * Code 2402, partner removed.
         */
        private static final int CODE = 2402;
        private static final String COMMENT = "自定义-伙伴消失日志";
        private static CUSTOMIZE_PARTNER_REDUCE _INSTANCE = null;

        private CUSTOMIZE_PARTNER_REDUCE(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_PARTNER_REDUCE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_PARTNER_REDUCE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Two columns; comptype is a string here, whereas it is an int in CUSTOMIZE_XIAKEADD.
         */
        private static List<Object> getParas(int compid,String comptype) {
            List<Object> list = new ArrayList<Object>();
            list.add(compid);
            list.add(comptype);
            return list;
        }

        public static void logWhileCommit(final long roleId,final int compid, final String comptype) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(compid,comptype);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d,%d,%s\n",roleId, compid, comptype), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_PARTNER_BREAKUP extends LogDataType {

        /**
         * Code 2403, partner breakthrough.
         */
        private static final int CODE = 2403;
        private static final String COMMENT = "伙伴突破日志";
        private static CUSTOMIZE_PARTNER_BREAKUP _INSTANCE = null;

        private CUSTOMIZE_PARTNER_BREAKUP(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_PARTNER_BREAKUP getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_PARTNER_BREAKUP(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Four columns: compid, beforeLevel, afterLevel, cost.
         */
        private static List<Object> getParas(int compid,int beforeLevel,int afterLevel,String cost) {
            List<Object> list = new ArrayList<Object>();
            list.add(compid);
            list.add(beforeLevel);
            list.add(afterLevel);
            list.add(cost);
            return list;
        }

        public static void logWhileCommit(final long roleId,final int compid,final int beforeLevel,final int afterLevel,final String cost) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(compid,beforeLevel,afterLevel,cost);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%s\n",roleId, compid, beforeLevel, afterLevel,cost), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class IDENTIFICATE extends LogDataType {

        /**
         * Code 2501, real-name verification.
         */
        private static final int CODE = 2501;
        private static final String COMMENT = "实名认证日志";
        private static IDENTIFICATE _INSTANCE = null;

        private IDENTIFICATE(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static IDENTIFICATE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new IDENTIFICATE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Two columns, name then identityNum, passed as given.
         */
        private static List<Object> getParas(String name, String identityNum) {
            List<Object> list = new ArrayList<Object>();
            list.add(name);
            list.add(identityNum);
            return list;
        }

        public static void logWhileCommit(final long roleId, final String name, final String identityNum) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(name, identityNum);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d,%s,%s\n",roleId, name, identityNum), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_PHONE_BIND extends LogDataType {

        /**
         * Code 2502, phone binding.
         */
        private static final int CODE = 2502;
        private static final String COMMENT = "手机绑定日志";
        private static CUSTOMIZE_PHONE_BIND _INSTANCE = null;

        private CUSTOMIZE_PHONE_BIND(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_PHONE_BIND getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_PHONE_BIND(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * One column, the phone number string.
         */
        private static List<Object> getParas(String phoneNum) {
            List<Object> list = new ArrayList<Object>();
            list.add(phoneNum);
            return list;
        }

        public static void logWhileCommit(final long roleId, final String phoneNum) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(phoneNum);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d,%s\n",roleId, phoneNum), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_QUESTION_NAIRE extends LogDataType {

        /**
         * Code 2503, questionnaire answer.
         */
        private static final int CODE = 2503;
        private static final String COMMENT = "调查问卷日志";
        private static CUSTOMIZE_QUESTION_NAIRE _INSTANCE = null;

        private CUSTOMIZE_QUESTION_NAIRE(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_QUESTION_NAIRE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_QUESTION_NAIRE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Four columns: stall, answerNo, choice, blankBox.
         */
        private static List<Object> getParas(int stall, int answerNo, String choice, String blankBox) {
            List<Object> list = new ArrayList<Object>();
            list.add(stall);
            list.add(answerNo);
            list.add(choice);
            list.add(blankBox);
            return list;
        }

        public static void logWhileCommit(final long roleId, final int stall, final int answerNo, final String choice, final String blankBox) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(stall, answerNo, choice, blankBox);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %s, %s\n",roleId, stall, answerNo, choice, blankBox), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_CARD_COLLECTION extends LogDataType {

        /**
         * Code 2504, card-collection event.
         */
        private static final int CODE = 2504;
        private static final String COMMENT = "集卡活动";
        private static CUSTOMIZE_CARD_COLLECTION _INSTANCE = null;

        private CUSTOMIZE_CARD_COLLECTION(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_CARD_COLLECTION getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_CARD_COLLECTION(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Three columns with roleId first; roleId is also the key passed to log.
         */
        private static List<Object> getParas(long roleId, int userId, int cardId) {
            List<Object> list = new ArrayList<Object>();
            list.add(roleId);
            list.add(userId);
            list.add(cardId);
            return list;
        }

        public static void logWhileCommit(final long roleId, final int userId, final int cardId) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(roleId, userId, cardId);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d\n",roleId, userId, cardId), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_FASHION_GIVE extends LogDataType {

        /**
         * Code 2505, fashion purchase or gift.
         */
        private static final int CODE = 2505;
        private static final String COMMENT = "时装购买（赠送）";
        private static CUSTOMIZE_FASHION_GIVE _INSTANCE = null;

        private CUSTOMIZE_FASHION_GIVE(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_FASHION_GIVE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_FASHION_GIVE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        private static List<Object> getParas(long buyerId, long receiveId, int goodid, int itemid, int price) {
            List<Object> list = new ArrayList<Object>();
            list.add(buyerId);
            list.add(receiveId);
            list.add(goodid);
            list.add(itemid);
            list.add(price);
            return list;
        }

        /**
         * roleId is the key while buyerId and receiveId are separate columns, so a gift can show a
         * buyer and a receiver that differ.
         */
        public static void logWhileCommit(final long roleId, final long buyerId, final long receiveId, final int goodId, final int itemId, final int price) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(buyerId, receiveId, goodId, itemId, price);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d\n",roleId, buyerId, receiveId, goodId, itemId, price), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_FASHIONEQUIP_ADD extends LogDataType {

        /**
         * Code 2506, fashion item added.
         */
        private static final int CODE = 2506;
        private static final String COMMENT = "时装添加，开始计时";
        private static CUSTOMIZE_FASHIONEQUIP_ADD _INSTANCE = null;

        private CUSTOMIZE_FASHIONEQUIP_ADD(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_FASHIONEQUIP_ADD getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_FASHIONEQUIP_ADD(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Four columns: the source's getFromType(), fashionId, itemId, time as Long.
         */
        private static List<Object> getParas(ItemFromEnum itemFromType, int fashionId, int itemId, long time) {
            List<Object> list = new ArrayList<Object>();
            list.add(itemFromType.getFromType());
            list.add(fashionId);
            list.add(itemId);
            list.add(time);
            return list;
        }

        public static void logWhileCommit(final long roleId, final ItemFromEnum itemFromType, final int fashionId, final int itemId, final long time) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(itemFromType, fashionId, itemId, time);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d\n",roleId, itemFromType.getFromType(), fashionId, itemId, time), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    // ==================== 自定义-封神之战-下注积分变化日志 ==================== //
    public static final class CUSTOMIZE_CROSS_PVP_BET_SCORE extends LogDataType {
        /**
         * These fields are public, and _INSTANCE is also non-final, so code elsewhere can read or
         * replace the shared instance.
         */
        public static final int CODE = 2507;
        public static final String COMMENT = "封神之战下注相关积分的变化";
        public static CUSTOMIZE_CROSS_PVP_BET_SCORE _INSTANCE;

        /**
         * The record stores desc, the text given to each constant, not its name or ordinal.
         */
        public enum CrossPvpBetType {
            ReqBet("发起下注"),
            BetSucc("下注成功"),
            ReturnDraw("平局返还"),
            ReturnWin("猜对返还"),
            ReturnForceEnd("强制结束返还");

            String desc;

            CrossPvpBetType(String desc) {
                this.desc = desc;
            }
        }

        private CUSTOMIZE_CROSS_PVP_BET_SCORE(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        private static CUSTOMIZE_CROSS_PVP_BET_SCORE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_CROSS_PVP_BET_SCORE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Seven columns: betNum, betTotal, betTeamName, stageId, round, teamTotal, then the
         * reason's desc.
         */
        private static List<Object> getParas(int betNum, int betTotal, String betTeamName, int stageId, int round, int teamTotal, CrossPvpBetType reason) {
            List<Object> list = new ArrayList<>();
            list.add(betNum);
            list.add(betTotal);
            list.add(betTeamName);
            list.add(stageId);
            list.add(round);
            list.add(teamTotal);
            list.add(reason.desc);
            return list;
        }

        /**
         * 写log，在procedure的process中执行实际的写log
         */
        public static void logWhileCommit(final long roleId, final int betNum, final int betTotal, final String betTeamName, final int stageId, final int round, final int teamTotal, final CrossPvpBetType reason) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(betNum, betTotal, betTeamName, stageId, round, teamTotal, reason);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // Logs the fields with reason.desc, without the exception, and
                            // rethrows.
                            LogManager.logger.error(String.format("%d, %d, %d, %s, %d, %d, %d, %s\n",
                                    roleId, betNum, betTotal, betTeamName, stageId, round, teamTotal, reason.desc));
                            throw e;
                        }
                        return true;
                    }
                };

                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_ROLL_INFO extends LogDataType {
        // 日志码
        private static final int CODE = 2601;
        // 日志注释
        private static final String COMMENT = "Roll点日志";
        // 唯一实例引用
        private static CUSTOMIZE_ROLL_INFO _INSTANCE;

        /**
         * Roll record, code 2601; its format comes from genFormat like the other 2xxx kinds.
         */
        private CUSTOMIZE_ROLL_INFO(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        // 得到实例
        private static CUSTOMIZE_ROLL_INFO getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_ROLL_INFO(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        // 得到插入数据库的参数
        private static List<Object> getParas(long rollId, int rank, int itemnum, List<Long> roleIds, List<Integer> roleRolls) {
            // Five columns; the two lists go in as List objects, whose contents are read when
            // process() runs.
            List<Object> list = new ArrayList<>();
            list.add(rollId);
            list.add(rank);
            list.add(itemnum);
            list.add(roleIds);
            list.add(roleRolls);
            return list;
        }

        /**
         * No role key is taken; the second argument, itemid, fills the slot getParas calls rank.
         */
        public static void logWhileCommit(final long rollId, final int itemid, final int itemnum, final List<Long> roleIds, final List<Integer> roleRolls) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(rollId, itemid, itemnum, roleIds, roleRolls);
                            // Keyed with 0L, since the roll covers several roles listed in
                            // roleIds.
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            // The true is returned from inside try; the catch below only rethrows.
                            return true;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT extends LogDataType {

        private static final int CODE = 2602;
        private static final String COMMENT = "蜀山论剑匹配结果";
        private static CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT _INSTANCE;


        private CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        /**
         * Public; the first list size, 9 for this kind, fixes the format.
         */
        public static CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Copies the varargs into a LinkedList in argument order.
         */
        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        /**
         * Takes no role key; both leaders' ids are columns instead.
         */
        public static void logWhileCommit(final int pkType,
                                          final long hostLeaderId, final int hostFightPower, final int hostScore, final int hostLevel,
                                          final long guestLeaderId, final int guestFightPower, final int guestScore, final int guestLevel) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // Nine columns: pkType, then the host leader's id, fight power, score
                            // and level, then the guest's.
                            List<Object> params = getParas(pkType,
                                    hostLeaderId, hostFightPower, hostScore, hostLevel,
                                    guestLeaderId, guestFightPower, guestScore, guestLevel);
                            // Keyed with 0L because the record concerns two leaders.
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %d, %d, %d\n",
                                    pkType,
                                    hostLeaderId, hostFightPower, hostScore, hostLevel,
                                    guestLeaderId, guestFightPower, guestScore, guestLevel));
                            throw e;
                        }
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_SHUSHAN_PK_SCORE_CHANGE extends LogDataType {

        /**
         * Code 2603, personal score change in the PK event.
         */
        private static final int CODE = 2603;
        private static final String COMMENT = "蜀山论剑个人积分变化";
        private static CUSTOMIZE_SHUSHAN_PK_SCORE_CHANGE _INSTANCE;


        private CUSTOMIZE_SHUSHAN_PK_SCORE_CHANGE(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        public static CUSTOMIZE_SHUSHAN_PK_SCORE_CHANGE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_SHUSHAN_PK_SCORE_CHANGE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        public static void logWhileCommit(final long roleId, final int pkType,
                                          final int oldScore, final int addScore, final int newScore) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // Five columns: roleId, pkType, oldScore, addScore, newScore. For
                            // example, 100 plus 15 gives [roleId, pkType, 100, 15, 115] when the
                            // caller passes a consistent total.
                            List<Object> params = getParas(roleId, pkType, oldScore, addScore, newScore);
                            // 0L is the key; the role is kept only as the first column.
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d\n",
                                    roleId, pkType, oldScore, addScore, newScore));
                            throw e;
                        }
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_SHUSHAN_PK_BATTLE_RESULT extends LogDataType {

        /**
         * Code 2604, PK battle result.
         */
        private static final int CODE = 2604;
        private static final String COMMENT = "蜀山论剑战斗结果";
        private static CUSTOMIZE_SHUSHAN_PK_BATTLE_RESULT _INSTANCE;


        private CUSTOMIZE_SHUSHAN_PK_BATTLE_RESULT(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        public static CUSTOMIZE_SHUSHAN_PK_BATTLE_RESULT getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_SHUSHAN_PK_BATTLE_RESULT(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        /**
         * isWin is a byte, so it is boxed as Byte in the list.
         */
        public static void logWhileCommit(final int pkType, final byte isWin,
                                          final long roleId, final int roleSchool, final int roleMaxFightPower,
                                          final long opponentRoleId, final int opponentSchool, final int opponentMaxFightPower) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // Eight columns: pkType, isWin, then the role's id, school and max
                            // fight power, and the opponent's three.
                            List<Object> params = getParas(pkType, isWin, roleId, roleSchool, roleMaxFightPower, opponentRoleId, opponentSchool, opponentMaxFightPower);
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %d, %d\n",
                                    pkType, isWin, roleId, roleSchool, roleMaxFightPower, opponentRoleId, opponentSchool, opponentMaxFightPower));
                            throw e;
                        }
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_TRANSFORM_ROLE extends LogDataType {

        /**
         * Code 2605, class transfer.
         */
        private static final int CODE = 2605;
        private static final String COMMENT = "转职记录";
        private static CUSTOMIZE_TRANSFORM_ROLE _INSTANCE;


        private CUSTOMIZE_TRANSFORM_ROLE(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        public static CUSTOMIZE_TRANSFORM_ROLE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_TRANSFORM_ROLE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        /**
         * serverId is the first column; the role id is the second, not the key.
         */
        public static void logWhileCommit(final int serverId,
                                          final long roleId, final int oldSchool, final int oldShape,
                                          final int newSchool, final int newShape) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // Six columns: serverId, roleId, the old school and shape, the new
                            // school and shape.
                            List<Object> params = getParas(serverId, roleId, oldSchool, oldShape, newSchool, newShape);
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d\n",
                                    serverId, roleId, oldSchool, oldShape, newSchool, newShape));
                            throw e;
                        }
                    }
                };
                callProcedure(p);
            }
        }
    }

    // ==================== 自定义-排行榜结算日志 ==================== //
    public static final class CUSTOMIZE_RANK_SETTLEMENT extends LogDataType {
        // 日志码
        private static final int CODE = 2606;
        // 日志注释
        private static final String COMMENT = "排行榜结算日志";
        // 唯一实例引用
        private static CUSTOMIZE_RANK_SETTLEMENT _INSTANCE;

        /**
         * Ranking settlement, code 2606; built and cached like the other genFormat kinds.
         */
        private CUSTOMIZE_RANK_SETTLEMENT(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        // 得到实例
        private static CUSTOMIZE_RANK_SETTLEMENT getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_RANK_SETTLEMENT(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        // 得到插入数据库的参数
        private static List<Object> getParas(long paihangbangId, int rank, int value, String awardTitleId, String awardZuoqiId, String awardId, String mailId) {
            // Seven columns: paihangbangId as Long, rank, value, and four id strings.
            List<Object> list = new ArrayList<>();
            list.add(paihangbangId);
            list.add(rank);
            list.add(value);
            list.add(awardTitleId);
            list.add(awardZuoqiId);
            list.add(awardId);
            list.add(mailId);
            return list;
        }

        /**
         * 写log，在procedure的process中执行实际的写log
         */
        public static void logWhileCommit(final long roleId, final long paihangbangId, final int rank, final int value,
                                          final String awardTitleId, final String awardZuoqiId, final String awardId, final String mailId) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(paihangbangId, rank, value, awardTitleId, awardZuoqiId, awardId, mailId);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // Logs the values without the exception; the failure is not rethrown,
                            // and process() still returns true.
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %s, %s, %s, %s\n",
                                    roleId, paihangbangId, rank, value, awardTitleId, awardZuoqiId, awardId, mailId));
                        }
                        return true;
                    }
                };

                callProcedure(p);
            }
        }
    }

    // ==================== 自定义-魂玉转盘日志 ==================== //
    public static final class CUSTOMIZE_SOUL_WHEEL extends LogDataType {
        // 日志码
        private static final int CODE = 2607;
        // 日志注释
        private static final String COMMENT = "魂玉转盘日志";
        // 唯一实例引用
        private static CUSTOMIZE_SOUL_WHEEL _INSTANCE;

        /**
         * Soul-jade wheel, code 2607.
         */
        private CUSTOMIZE_SOUL_WHEEL(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        // 得到实例
        private static CUSTOMIZE_SOUL_WHEEL getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_SOUL_WHEEL(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        // 得到插入数据库的参数
        private static List<Object> getParas(int amount, int balance, String award, int input, int hunyu) {
            // Five columns: amount, balance, award, input, hunyu.
            List<Object> list = new ArrayList<>();
            list.add(amount);
            list.add(balance);
            list.add(award);
            list.add(input);
            list.add(hunyu);
            return list;
        }

        /**
         * 写log，在procedure的process中执行实际的写log
         */
        public static void logWhileCommit(final long roleId, final int amount, final int balance, final String award, final int input, final int hunyu) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(amount, balance, award, input, hunyu);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // The error line omits the exception and the failure is swallowed, as
                            // in the ranking record.
                            LogManager.logger.error(String.format("%d, %d, %d, %s, %d, %d\n",
                                    roleId, amount, balance, award, input, hunyu));
                        }
                        return true;
                    }
                };

                callProcedure(p);
            }
        }
    }

    // ==================== 战灵获得消耗日志 ==================== //
    public static final class CUSTOMIZE_WAR_SPIRIT extends LogDataType {
        // 日志码
        private static final int CODE = 2608;
        // 日志注释
        private static final String COMMENT = "战灵获得消耗日志";
        // 唯一实例引用
        private static CUSTOMIZE_WAR_SPIRIT _INSTANCE;

        /**
         * War-spirit gain and use, code 2608.
         */
        private CUSTOMIZE_WAR_SPIRIT(int dataType, String comment, String format) {
            super(dataType, comment, format);
        }

        // 得到实例
        private static CUSTOMIZE_WAR_SPIRIT getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_WAR_SPIRIT(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Consume and Get are declared here, but the record writes the source as the from string.
         */
        public enum IsGain{Consume, Get};

        // 得到插入数据库的参数
        private static List<Object> getParas(int oldnum, String from, int newnum) {
            // Three columns: oldnum, from, newnum, so a change shows as a before value and an
            // after value around its source.
            List<Object> list = new ArrayList<>();
            list.add(oldnum);
            list.add(from);
            list.add(newnum);
            return list;
        }

        /**
         * 写log，在procedure的process中执行实际的写log
         */
        public static void logWhileCommit(final long roleId, final int oldnum, final String from, final int newnum) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(oldnum, from, newnum);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            LogManager.logger.error(String.format("%d, %d, %s, %d\n",
                                    roleId, oldnum, from, newnum));
                        }
                        return true;
                    }
                };

                callProcedure(p);
            }
        }
    }

	/**
	 * Quick upgrade, code 2609.
	 */
	public final static class CUSTOMIZE_SHORTCUT_LEVELUP extends LogDataType {

		private final static int CODE = 2609;

		private final static String COMMENT = "快捷升级";

		private CUSTOMIZE_SHORTCUT_LEVELUP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_SHORTCUT_LEVELUP _INSTANCE = null;

		/**
		 * Public; the size is always 9 here, so the format is stable.
		 */
		public static CUSTOMIZE_SHORTCUT_LEVELUP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_SHORTCUT_LEVELUP(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * The constant itself goes into the first column: wingrune or gem.
		 */
		public enum SHORTCUT_LEVELUP_TYPEENUM {
			wingrune, gem
		}

		/**
		 * Separate from INNER_GET_CONSUME_CURRENCY.CoinType even though the names overlap; the
		 * constant itself is stored.
		 */
		public enum SHORTCUT_LEVELUP_COINTYPEENUM {
			yuanBao, stone, money
		}

		private static List<Object> getParas(Object... paras) {
			List<Object> list = new LinkedList<>();
			for (Object object : paras) {
				list.add(object);
			}
			return list;
		}

		/**
		 * The map argument is captured by reference, so its entries are read when process() runs.
		 */
		public static void logWhileCommit(final SHORTCUT_LEVELUP_TYPEENUM levelUpType, final long roleId,
				final int level, final int beforeItemId, final int afterItemId,
				final Map<Integer, Integer> costItems,
				final SHORTCUT_LEVELUP_COINTYPEENUM coinType,
				final long costMoney, final long combineStoneCost) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							// StringBuffer gathers the cost items into a single text column.
							StringBuffer costItemAndNum = new StringBuffer();
							for (Map.Entry<Integer, Integer> costItem : costItems.entrySet()) {
								// Each entry adds key,value; and the order follows the map's
								// iteration. For example, 101 to 2 and 205 to 1 give
								// "101,2;205,1;", and an empty map gives "".
								costItemAndNum.append(costItem.getKey()).append(",").append(costItem.getValue()).append(";");
							}
							// Nine columns: upgrade type, roleId, level, the item before and
							// after, the joined cost text, coin type, costMoney, combineStoneCost.
							List<Object> params = getParas(levelUpType, roleId, level, beforeItemId, afterItemId, 
									costItemAndNum.toString(), coinType, costMoney, combineStoneCost);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_SHORTCUT_LEVELUP
											.getInstance(params.size()), params);
							return true;
						} catch (Exception e) {
							// The error line prints the raw map rather than the joined string; it
							// is logged without the exception, then the exception is rethrown.
							String errorMsg = String.format(
									"%s, %d, %d, %d, %d, %s, %s, %d, %d\n",
									levelUpType, roleId, level, beforeItemId, afterItemId, costItems, coinType,
									costMoney,combineStoneCost);
							LogManager.logger.error(errorMsg);
							throw e;
						}
					}
				};
				callProcedure(p);
			}
		}

	}

	/**
	 * Pet or bag full, code 2610.
	 */
	public final static class CUSTOMIZE_PETBAGFULL extends LogDataType {

		private final static int CODE = 2610;

		private final static String COMMENT = "宠物和背包满时";

		private CUSTOMIZE_PETBAGFULL(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_PETBAGFULL _INSTANCE = null;

		public static CUSTOMIZE_PETBAGFULL getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_PETBAGFULL(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Logged by name(), so the column holds "pet" or "item".
		 */
		public enum TYPE_ENUM {
			pet, item
		}

		/**
		 * Two columns: the type's name, then the id of the item or pet.
		 */
		private static List<Object> getParas(TYPE_ENUM type, int itemOrPetId) {
			List<Object> list = new ArrayList<>();
			list.add(type.name());
			list.add(itemOrPetId);
			return list;
		}

		/**
		 * A null type throws at name(); the error line, which calls name() again, is written from
		 * within the catch.
		 */
		public static void logWhileCommit(final long roleId,
				final TYPE_ENUM type, final int itemOrPetId) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(type, itemOrPetId);
							LogManager.getInstance().log(roleId,
									CUSTOMIZE_PETBAGFULL.getInstance(params.size()), params);
							return true;
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %s, %d\n",
									roleId, type.name(), itemOrPetId);
							LogManager.logger.error(errorMsg);
							throw e;
						}
					}
				};
				callProcedure(p);
			}
		}

	}

	/**
	 * Mail added, code 2611; same three columns as the attachment claim record.
	 */
	public final static class CUSTOMIZE_MAIL_ADD extends LogDataType {

		private final static int CODE = 2611;

		private final static String COMMENT = "自定义-邮件添加日志";

		private CUSTOMIZE_MAIL_ADD(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_MAIL_ADD _INSTANCE = null;

		private static CUSTOMIZE_MAIL_ADD getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_MAIL_ADD(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * 参数顺序
		 * ace_mail msgid
			items
			coin
		 */
		private static List<Object> getParas(int mailid,String items,String coin) {
			// Three columns: mailid, items, coin.
			List<Object> list = new ArrayList<>();
			list.add(mailid);
			list.add(items);
			list.add(coin);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int mailid,final String items,final String coin) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(mailid, items, coin);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_MAIL_ADD
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %d, %s, %s\n",
									roleId, mailid, items, coin);
							// Unlike most of the later kinds, this one keeps the exception in the
							// error line and swallows the failure.
							LogManager.logger.error(errorMsg,e);
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}

	/**
	 * Acupoint upgrade, code 2612.
	 */
	public final static class CUSTOMIZE_ACUPOINT_LEVELUP extends LogDataType {

		private final static int CODE = 2612;

		private final static String COMMENT = "穴位升级日志";

		private CUSTOMIZE_ACUPOINT_LEVELUP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ACUPOINT_LEVELUP _INSTANCE = null;

		public static CUSTOMIZE_ACUPOINT_LEVELUP getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_ACUPOINT_LEVELUP(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * 参数顺序
			roleId 玩家id
			itemId 位置
			beforeId 升级之前
			afterId 升级之后
		 */
		private static List<Object> getParas(long roleId, int itemId,int beforeId,int afterId) {
			// Four columns with roleId first, then the slot itemId and the ids before and after.
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(itemId);
			list.add(beforeId);
			list.add(afterId);
			return list;
		}

		/**
		 * roleId is used both as a column and as the log key.
		 */
		public static void logWhileCommit(final long roleId,
				final int itemId, final int beforeId,
				final int afterId) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId, itemId, beforeId, afterId);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_ACUPOINT_LEVELUP
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %d, %d, %d\n",
									roleId, itemId, beforeId, afterId);
							LogManager.logger.error(errorMsg);
							// Rethrows after logging the values without the exception.
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}

	/**
	 * 镇御兽培养日志
	 */
	public final static class CUSTOMIZE_ZHENYUSHOU_PEIYANG extends LogDataType {

		/**
		 * Zhenyushou training, code 2613.
		 */
		private final static int CODE = 2613;

		private final static String COMMENT = "镇御兽培养日志";

		private CUSTOMIZE_ZHENYUSHOU_PEIYANG(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ZHENYUSHOU_PEIYANG _INSTANCE = null;

		public static CUSTOMIZE_ZHENYUSHOU_PEIYANG getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_ZHENYUSHOU_PEIYANG(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Nine columns: roleId, the beast's id, unique id, base and other attributes and skill,
		 * then the other party's id, unique id and skill.
		 */
		private static List<Object> getParas(long roleId, int zhenYuShouId,
				long zhenYuShouUniqId, String zhenYuShouBaseAttr,String zhenYuShouOtherAttr,
				String zhenYuShouSkill,int otherId,long otherUid,String otherSkill) {
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(zhenYuShouId);
			list.add(zhenYuShouUniqId);
			list.add(zhenYuShouBaseAttr);
			list.add(zhenYuShouOtherAttr);
			list.add(zhenYuShouSkill);
			list.add(otherId);
			list.add(otherUid);
			list.add(otherSkill);
			return list;
		}

		/**
		 * Every value, including roleId, is captured for process() and also printed on failure.
		 */
		public static void logWhileCommit(final long roleId,
				final int zhenYuShouId, final long zhenYuShouUniqId,
				final String zhenYuShouBaseAttr,final String zhenYuShouOtherAttr,final String zhenYuShouSkill,
				final int otherId,final long otherUid,final String otherSkill) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId,
									zhenYuShouId, zhenYuShouUniqId,
									zhenYuShouBaseAttr,zhenYuShouOtherAttr,zhenYuShouSkill,otherId,otherUid,otherSkill);
							LogManager.getInstance().log(
									roleId,
									CUSTOMIZE_ZHENYUSHOU_PEIYANG
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String
									.format("%d, %d, %d, %s, %s, %s, %d, %d, %s\n",
											roleId, zhenYuShouId,
											zhenYuShouUniqId, zhenYuShouBaseAttr,zhenYuShouOtherAttr,
											zhenYuShouSkill,otherId,otherUid,otherSkill);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * 沉睡兽合成日志
	 */
	public final static class CUSTOMIZE_CHENSHUISHOU_HECHENG extends
			LogDataType {

		/**
		 * Chenshuishou synthesis, code 2614, the widest of the pet-beast records.
		 */
		private final static int CODE = 2614;

		private final static String COMMENT = "沉睡兽合成日志";

		private CUSTOMIZE_CHENSHUISHOU_HECHENG(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_CHENSHUISHOU_HECHENG _INSTANCE = null;

		public static CUSTOMIZE_CHENSHUISHOU_HECHENG getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_CHENSHUISHOU_HECHENG(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Fourteen columns: roleId, two inputs each with id, unique id and skill, the result with
		 * the same three, then the zhenyushou's id, unique id and two attribute strings.
		 */
		private static List<Object> getParas(long roleId,
				int chenShuiShouId1, long chenShuiShouUid1, String hasSkill1,
				int chenShuiShouId2, long chenShuiShouUid2, 
				String hasSkill2, int resultId, long resultUid,String hasSkill,
				int zhenYuShouId, long zhenYuShouUid, String zhenYuShouBaseAttr,
				String zhenYuShouOtherAttr) {
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(chenShuiShouId1);
			list.add(chenShuiShouUid1);
			list.add(hasSkill1);
			list.add(chenShuiShouId2);
			list.add(chenShuiShouUid2);
			list.add(hasSkill2);
			list.add(resultId);
			list.add(resultUid);
			list.add(hasSkill);
			list.add(zhenYuShouId);
			list.add(zhenYuShouUid);
			list.add(zhenYuShouBaseAttr);
			list.add(zhenYuShouOtherAttr);
			return list;
		}

		/**
		 * The argument order must match getParas exactly, since columns are positional and nothing
		 * is named in the list.
		 */
		public static void logWhileCommit(final long roleId,
				final int chenShuiShouId1, final long chenShuiShouUid1,final String hasSkill1,
				final int chenShuiShouId2, final long chenShuiShouUid2,final String hasSkill2,
				final int resultId, final long resultUid,final String hasSkill,
				final int zhenYuShouId, final long zhenYuShouUid, final String zhenYuShouBaseAttr,
				final String zhenYuShouOtherAttr) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId,
									chenShuiShouId1, chenShuiShouUid1,hasSkill1,chenShuiShouId2,
									chenShuiShouUid2,hasSkill2,resultId,resultUid,hasSkill,zhenYuShouId,zhenYuShouUid,zhenYuShouBaseAttr,
									zhenYuShouOtherAttr);
							LogManager
									.getInstance()
									.log(roleId,
											CUSTOMIZE_CHENSHUISHOU_HECHENG
													.getInstance(params.size()),
											params);
						} catch (Exception e) {
							String errorMsg = String
									.format("%d, %d, %d, %s, %d, %d, %s, %d, %d, %s, %d, %d, %s, %s\n",
											roleId, chenShuiShouId1,
											chenShuiShouUid1, hasSkill1, chenShuiShouId2,
											chenShuiShouUid2,hasSkill2,resultId,resultUid,hasSkill,zhenYuShouId,zhenYuShouUid,zhenYuShouBaseAttr,zhenYuShouOtherAttr);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}

	public final static class CUSTOMIZE_ZHENYUSHOU_TUNSHI extends
			LogDataType {

		/**
		 * Zhenyushou devouring, code 2615.
		 */
		private final static int CODE = 2615;

		private final static String COMMENT = "镇御兽吞噬日志";

		private CUSTOMIZE_ZHENYUSHOU_TUNSHI(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_ZHENYUSHOU_TUNSHI _INSTANCE = null;

		public static CUSTOMIZE_ZHENYUSHOU_TUNSHI getInstance(int size) {
			if (_INSTANCE == null) {
				_INSTANCE = new CUSTOMIZE_ZHENYUSHOU_TUNSHI(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Eight columns: roleId, id, unique id, base and other attributes, skill id, saved other
		 * attributes, then isSave as a string.
		 */
		private static List<Object> getParas(long roleId,
				int zhenYuShouId1, long zhenYuShouUid1, String zhenYuShouBaseAttr,String zhenYuShouOtherAttr,
				String zhenYuShouSkillId,String zhenyushouSaveOtherAttr,String isSave) {
			List<Object> list = new LinkedList<>();
			list.add(roleId);
			list.add(zhenYuShouId1);
			list.add(zhenYuShouUid1);
			list.add(zhenYuShouBaseAttr);
			list.add(zhenYuShouOtherAttr);
			list.add(zhenYuShouSkillId);
			list.add(zhenyushouSaveOtherAttr);
			list.add(isSave);
			return list;
		}

		public static void logWhileCommit(final long roleId,
				final int zhenYuShouId1, final long zhenYuShouUid1,
				final String zhenYuShouBaseAttr,final String zhenYuShouOtherAttr,final String zhenYuShouSkillId,
				final String zhenyushouSaveOtherAttr,final String isSave) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(roleId,
									zhenYuShouId1, zhenYuShouUid1,
									zhenYuShouBaseAttr,zhenYuShouOtherAttr,zhenYuShouSkillId,zhenyushouSaveOtherAttr,isSave);
							LogManager
									.getInstance()
									.log(roleId,
											CUSTOMIZE_ZHENYUSHOU_TUNSHI
													.getInstance(params.size()),
											params);
						} catch (Exception e) {
							String errorMsg = String
									.format("%d, %d, %d, %s, %s, %s, %s, %s\n",
											roleId, 
											zhenYuShouId1,
											zhenYuShouUid1,
											zhenYuShouBaseAttr,
											zhenYuShouOtherAttr,zhenYuShouSkillId,zhenyushouSaveOtherAttr,isSave);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}
	}

	/**
	 * battlepass vip购买日志
	 * 参数顺序
	买方id
	收方id
	购买的vip档次
	购买的数量
	 *
	 */
	public final static class CUSTOMIZE_BUYBPVIP extends LogDataType {

		/**
		 * Battle-pass VIP purchase, code 2617.
		 */
		private final static int CODE = 2617;

		private final static String COMMENT = "battlepassVIP购买日志";

		private CUSTOMIZE_BUYBPVIP(int dataType, String comment,
				String format) {
			super(dataType, comment, format);
		}

		private static CUSTOMIZE_BUYBPVIP _INSTANCE = null;

		/**
		 * Public. The instance built here is returned without being stored, so _INSTANCE stays
		 * null and every call builds a new instance and format.
		 */
		public static CUSTOMIZE_BUYBPVIP getInstance(int size) {
			if (_INSTANCE == null) {
				return new CUSTOMIZE_BUYBPVIP(CODE, COMMENT,
						LogManager.genFormat(CODE, size));
			}
			return _INSTANCE;
		}

		/**
		 * Four columns: buyerId, receiveId, vipLv, sellnum.
		 */
		private static List<Object> getParas(long buyerId,long receiveId,int vipLv,int sellnum) {
			List<Object> paras = new LinkedList<>();
			paras.add(buyerId);
			paras.add(receiveId);
			paras.add(vipLv);
			paras.add(sellnum);
			return paras;
		}

		/**
		 * Takes no separate role key; buyerId serves as the key.
		 */
		public static void logWhileCommit(final long buyerId,final long receiveId,final int vipLv,
				final int sellnum) {
			if (LogManager.LogBack_Logger.isDebugEnabled()) {// 只在DEBUG模式下打开
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							List<Object> params = getParas(buyerId,receiveId,vipLv,sellnum);
							// buyerId keys the record and is also its first column.
							LogManager.getInstance().log(
									buyerId,
									CUSTOMIZE_BUYBPVIP
											.getInstance(params.size()), params);
						} catch (Exception e) {
							String errorMsg = String.format(
									"%d, %d, %d, %d\n",
									buyerId,receiveId,vipLv,sellnum);
							LogManager.logger.error(errorMsg);
							throw e;
						}
						return true;
					}
				};
				callProcedure(p);
			}
		}

	}
	// ----------------------------------------------------
	// ----------------自定义日志对象结束----------------------
	// ----------------------------------------------------
}
