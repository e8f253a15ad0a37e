package ares.log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 日志类型
 *
 */
public abstract class LogDataType {
    /**
     * All three fields are final, so a type's code, comment and format are fixed once its single
     * instance is built.
     */
    private final int dataType;   // 日志类型
    private final String comment; // 对该类型日志的解释
    private final String format;  // 日志格式

    // ==================== 自定义-封神之战-下注积分变化日志 ==================== //
    public static final class CUSTOMIZE_CROSS_PVP_BET_SCORE extends LogDataType {
        public static final int CODE = 2507;
        public static final String COMMENT = "封神之战下注相关积分的变化";
        public static CUSTOMIZE_CROSS_PVP_BET_SCORE _INSTANCE;

        /**
         * Only desc is written to the log, never the constant name. Renaming a constant leaves the
         * entries unchanged, but editing a desc changes the text of every later entry.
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

        /**
         * Builds the instance on first use only. The size matters only on that first call: later
         * calls return the same instance whatever size they pass, so the format always fits the
         * first field count. getParas must therefore always return the same number of values,
         * seven here.
         */
        private static CUSTOMIZE_CROSS_PVP_BET_SCORE getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_CROSS_PVP_BET_SCORE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * The add order is the field order of the entry and must stay stable, because the format
         * was built once from the list's size. Seven values here; roleId is not one of them
         * because it goes to log() separately.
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
            // When debug is off on LogBack_Logger, no procedure is built and the entry is dropped
            // entirely.
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // The parameter list is built inside process(), not at the call, from
                            // the final arguments captured by the anonymous class.
                            List<Object> params = getParas(betNum, betTotal, betTeamName, stageId, round, teamTotal, reason);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // The arguments are echoed to the error log, then the original
                            // exception is rethrown, so process() fails rather than returning
                            // true.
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

    /**
     * Roll entries are not tied to one role; every role involved is carried inside the parameter
     * lists.
     */
    public static final class CUSTOMIZE_ROLL_INFO extends LogDataType {
        // 日志码
        private static final int CODE = 2601;
        // 日志注释
        private static final String COMMENT = "Roll点日志";
        // 唯一实例引用
        private static CUSTOMIZE_ROLL_INFO _INSTANCE;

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
            List<Object> list = new ArrayList<>();
            list.add(rollId);
            list.add(rank);
            list.add(itemnum);
            list.add(roleIds);
            list.add(roleRolls);
            return list;
        }

        public static void logWhileCommit(final long rollId, final int itemid, final int itemnum, final List<Long> roleIds, final List<Integer> roleRolls) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(rollId, itemid, itemnum, roleIds, roleRolls);
                            // 0L is passed as the role id because a roll concerns several roles at
                            // once.
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            // Rethrows without writing an error line, unlike the other types, so a
                            // failure here leaves no echo of the arguments.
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

        public static CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Copies the varargs in call order, boxing primitives. The size equals the argument count,
         * so the order and number of arguments in logWhileCommit fix the format. For example, nine
         * arguments on the first call give a nine-field format.
         */
        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        public static void logWhileCommit(final int pkType,
                                          final long hostLeaderId, final int hostFightPower, final int hostScore, final int hostLevel,
                                          final long guestLeaderId, final int guestFightPower, final int guestScore, final int guestLevel) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // Nine values, host fields before guest fields. Both leader ids are
                            // carried as fields because the log call itself gets 0L.
                            List<Object> params = getParas(pkType,
                                    hostLeaderId, hostFightPower, hostScore, hostLevel,
                                    guestLeaderId, guestFightPower, guestScore, guestLevel);
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            // Rethrows after echoing, so a failed write makes process() fail.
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

        /**
         * Same varargs copy as the other types. Five arguments here give a five-field format.
         */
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
                            // roleId is the first field. The log call still receives 0L, so this
                            // entry is not attributed to the role by that argument.
                            List<Object> params = getParas(roleId, pkType, oldScore, addScore, newScore);
                            LogManager.getInstance().log(0L, getInstance(params.size()), params);
                            return true;
                        } catch (Exception e) {
                            // Rethrows after echoing, so a failed write makes process() fail.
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

        /**
         * Same varargs copy. Eight arguments here give an eight-field format.
         */
        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        public static void logWhileCommit(final int pkType, final byte isWin,
                                          final long roleId, final int roleSchool, final int roleMaxFightPower,
                                          final long opponentRoleId, final int opponentSchool, final int opponentMaxFightPower) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // isWin is boxed as a Byte. It stays a number in the entry and fills
                            // the %d slot in the error line below.
                            List<Object> params = getParas(pkType, isWin, roleId, roleSchool, roleMaxFightPower, opponentRoleId, opponentSchool, opponentMaxFightPower);
                            // Both role ids are fields, and the log call gets 0L.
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

        /**
         * Same varargs copy. Six arguments here give a six-field format.
         */
        private static List<Object> getParas(Object ... paras) {
            List<Object> list = new LinkedList<>();
            for (Object object : paras) {
                list.add(object);
            }
            return list;
        }

        public static void logWhileCommit(final int serverId,
                                          final long roleId, final int oldSchool, final int oldShape,
                                          final int newSchool, final int newShape) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // serverId is the first field, ahead of the role id. Both old values
                            // come before the new ones.
                            List<Object> params = getParas(serverId, roleId, oldSchool, oldShape, newSchool, newShape);
                            // roleId is only a field here; the log call gets 0L.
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
                            // roleId is passed to log() as the owner and is not repeated among the
                            // fields.
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // The failure is logged and swallowed. process() still returns true,
                            // so a failed write never fails the procedure.
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %s, %s, %s, %s\n",
                                    roleId, paihangbangId, rank, value, awardTitleId, awardZuoqiId, awardId, mailId));
                        }
                        // Reached on both success and failure.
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
                            // roleId is passed as the owner, not as a field.
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // Logged and swallowed. process() still returns true even if the write
                            // failed.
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

        public enum IsGain{Consume, Get};

        // 得到插入数据库的参数
        private static List<Object> getParas(int oldnum, String from, int newnum) {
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
                            // roleId is passed as the owner, not as a field.
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // Logged and swallowed. process() still returns true even if the write
                            // failed.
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


}
