package ares.log;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * 日志类型对象
 *
 */
public abstract class LogDataType {

    /**
     * Log type 2308, pet character change. Each nested type follows one pattern: getParas fixes
     * the column order, getInstance builds the one shared descriptor, and logWhileCommit records a
     * row for a role.
     */
    public static final class CUSTOMIZE_PETCHARACTER extends LogDataType {

        private static final int CODE = 2308;
        private static final String COMMENT = "自定义-宠物性格变化日志";
        private static CUSTOMIZE_PETCHARACTER _INSTANCE = null;

        private CUSTOMIZE_PETCHARACTER(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        /**
         * Created lazily; the format comes from LogManager.genFormat with the size of the first
         * call. For example, five parameters here give genFormat(2308, 5). Later sizes are
         * ignored, so the format stays right only while getParas keeps returning the same count.
         */
        private static CUSTOMIZE_PETCHARACTER getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_PETCHARACTER(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * The list order is the column order the format is built for. Reordering or adding entries
         * changes what each logged column means.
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

        /**
         * The values are captured by the Procedure and only turned into a row when the procedure's
         * process() runs. Nothing is built before that.
         */
        public static void logWhileCommit(final long roleId, final int petId, final int petKey, final long uniqueId, final String bCharacter, final String aCharacter) {
            // When debug is off for LogBack_Logger, nothing is built or queued, and the event is
            // dropped without a trace.
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {

                    @Override
                    protected boolean process() throws Exception {
                        try {
                            // The parameters are built first so that their size can select the
                            // format for getInstance.
                            List<Object> params = getParas(petId, petKey, uniqueId, bCharacter, aCharacter);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // If logging fails, the raw values are written to the error log as one
                            // comma-separated line. The data can then still be recovered by hand.
                            LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%s\n",roleId, petId, petKey, uniqueId, bCharacter, aCharacter), e);
                        }
                        // Returns true even after an exception. A logging failure therefore never
                        // reports the procedure as failed.
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    public static final class CUSTOMIZE_XIAKEADD extends LogDataType {

        private static final int CODE = 2401;
        private static final String COMMENT = "自定义-伙伴获得日志";
        private static CUSTOMIZE_XIAKEADD _INSTANCE = null;

        private CUSTOMIZE_XIAKEADD(final int dataType, final String comment, final String format) {
            super(dataType, comment, format);
        }

        /**
         * Same rule as the other types: the first call's size (three here) fixes the format for
         * code 2401.
         */
        private static CUSTOMIZE_XIAKEADD getInstance(int size) {
            if (_INSTANCE == null) {
                _INSTANCE = new CUSTOMIZE_XIAKEADD(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

        /**
         * Three columns in this order: compid, comptime, comptype. Here comptype is an int, while
         * in CUSTOMIZE_PARTNER_REDUCE it is a String.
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
                            // comptime is a long and still fits %d. The order matches getParas,
                            // with roleId first.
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
         * Two columns: compid, then comptype as free text.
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
         * Four columns: compid, level before, level after, and cost as one string.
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
         * Two columns in this order: name, then identityNum.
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
         * A single column, so the format for 2502 is generated with size 1.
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
         * Four columns: stall, answerNo, then the two text answers choice and blankBox.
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
                            // This fallback line separates values with ", ", unlike the earlier
                            // types. Anything that parses these error lines must allow for both
                            // styles.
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
         * roleId is stored as a column here as well as being passed to LogManager.log. This is the
         * only type shown that repeats it.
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
                            // The roleId captured from logWhileCommit is used both as a column and
                            // as the owner of the row.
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

        /**
         * buyerId, receiveId and the roleId that owns the row are separate values. A gift may be
         * logged under a role that is neither buyer nor receiver, if the caller chooses so.
         */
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
         * roleId only selects the owner of the row. The columns come from the other five
         * arguments.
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

        private static List<Object> getParas(ItemFromEnum itemFromType, int fashionId, int itemId, long time) {
            List<Object> list = new ArrayList<Object>();
            // The enum is stored as its getFromType() value, not the enum itself, so the column
            // holds whatever that method returns.
            list.add(itemFromType.getFromType());
            list.add(fashionId);
            list.add(itemId);
            list.add(time);
            return list;
        }

        /**
         * itemFromType is dereferenced both in getParas and in the error fallback. Both paths
         * therefore need a non-null value.
         */
        public static void logWhileCommit(final long roleId, final ItemFromEnum itemFromType, final int fashionId, final int itemId, final long time) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        try {
                            List<Object> params = getParas(itemFromType, fashionId, itemId, time);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                            // The fallback prints the same getFromType() value that was stored, so
                            // the error line lines up with the normal row.
                            LogManager.logger.error(String.format("%d, %d, %d, %d, %d\n",roleId, itemFromType.getFromType(), fashionId, itemId, time), e);
                        }
                        return true;
                    }
                };
                callProcedure(p);
            }
        }
    }

    /**
     * The numeric log code passed as CODE by each subclass, such as 2308 or 2506. It is fixed when
     * the instance is built.
     */
    private final int dataType;
    /**
     * The human-readable description from COMMENT.
     */
    private final String comment;
    /**
     * The format produced by LogManager.genFormat for the code and its parameter count. It is
     * never rebuilt once the instance exists.
     */
    private final String format;

}
