package ares.log;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * Base for fixed-layout log records. Each nested class holds one lazily created instance carrying
 * its CODE, COMMENT and a format sized to its parameter count, and it exposes a static
 * logWhileCommit. That method runs the write inside a Procedure, and only when debug logging is
 * on.
 */
public abstract class LogDataType
{
    /**
     * Receives the owning subclass's CODE through super(...) and cannot change afterwards.
     */
    private final int dataType;
    
    private final String comment;
    
    /**
     * For the stage, event and tag types this is LogManager.COMMON, a backtick, then joinStr of
     * the parameter count. For the 2xxx types it is genFormat(CODE, size).
     */
    private final String format;
    
    
    public static final class INNER_STAGE_COUNT extends LogDataType
    {
        public static enum IsSucc
        {
            /**
             * Declaration order matters: getParas logs isSucc.ordinal(), so Failed is written as 0
             * and Finish as 1.
             */
            Failed, Finish,;
        }
        
        private static final int CODE = 1206;
        
        private static final String COMMENT = "游戏内部关卡统计";
        
        private static INNER_STAGE_COUNT _INSTANCE;
        
        
        private INNER_STAGE_COUNT(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static INNER_STAGE_COUNT getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                // The format is built only on the first call, from that call's parameter count,
                // and every later call returns this cached instance whatever size it passes. This
                // holds only because getParas always returns the same number of fields, here five.
                _INSTANCE = new INNER_STAGE_COUNT(CODE, COMMENT, LogManager.COMMON + "`" + LogManager.joinStr(size));
            }
            return _INSTANCE;
        }
        
        private static List<Object> getParas(String stageId, int difficulty, int rate, IsSucc isSucc, String reason)
        {
            // The field order here is the column order of the log line after the common part.
            // Adding, removing or reordering entries changes the column layout and the parameter
            // count the cached format is built from.
            List<Object> list = new ArrayList<Object>();
            list.add(stageId);
            list.add(difficulty);
            list.add(rate);
            // The ordinal is logged, not the name: Failed gives 0 and Finish gives 1. Reordering
            // or inserting constants in IsSucc changes what existing log values mean.
            list.add(isSucc.ordinal());
            list.add(reason);
            return list;
        }
        
        /**
         * The arguments are final so the anonymous Procedure below can capture them. They are read
         * when process() runs, not at this call.
         */
        public static void logWhileCommit(final long roleId, final String stageId, final int difficulty, final int rate,
                final IsSucc isSucc, final String reason)
        {
            // Nothing is built or scheduled unless debug is enabled on LogBack_Logger, so with it
            // off this call does nothing.
            if (LogManager.LogBack_Logger.isDebugEnabled())
            {
                Procedure p = new Procedure()
                {
                    @Override
                    protected boolean process() throws Exception
                    {
                        try
                        {
                            // The list is built inside the try, so a failure in getParas is also
                            // caught and reported with the raw arguments.
                            List<Object> params = getParas(stageId, difficulty, rate, isSucc, reason);
                            LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        }
                        catch (Exception e)
                        {
                            // The error line prints isSucc through %s, so it shows the constant
                            // name, such as Finish, where the log entry itself holds the ordinal
                            // 1.
                            LogManager.logger.error(String.format("%d, %s, %d, %d, %s, %s\n", roleId, stageId, difficulty, rate,
                                    isSucc, reason), e);
                        }
                        // Returns true even when building or writing the log entry throws. The
                        // failure is only written to the error logger, so a logging problem never
                        // shows up as a failed procedure.
                        return true;
                    }
                };
                // 执行
                callProcedure(p);
            }
        }
    }
    
    public static final class CUSTOMIZE_EVENT extends LogDataType
    {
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
                // The first and only call that builds the format fixes it at three parameters.
                _INSTANCE = new CUSTOMIZE_EVENT(CODE, COMMENT, LogManager.COMMON + "`" + LogManager.joinStr(size));
            }
            return _INSTANCE;
        }
        
        /**
         * Fixed order of eventId, duration, labelMap; three fields. labelMap is logged as the
         * single string passed in.
         */
        private static List<Object> getParas(String eventId, int duration, String labelMap)
        {
            List<Object> list = new ArrayList<Object>();
            list.add(eventId);
            list.add(duration);
            list.add(labelMap);
            return list;
        }
        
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
         * Tag first, then subTag. The same two-field layout is used by CUSTOMIZE_TAG_REMOVE, told
         * apart only by CODE.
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
         * Same layout as CUSTOMIZE_TAG_ADD. Only CODE and COMMENT differ.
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
    
    public static final class CUSTOMIZE_CREATE_ROLE extends LogDataType
    {
        
        private static final int CODE = 2001;
        
        private static final String COMMENT = "自定义-角色创建";
        
        private static CUSTOMIZE_CREATE_ROLE _INSTANCE;
        
        
        private CUSTOMIZE_CREATE_ROLE(int dataType, String comment, String format)
        {
            super(dataType, comment, format);
        }
        
        private static CUSTOMIZE_CREATE_ROLE getInstance(int size)
        {
            if (null == _INSTANCE)
            {
                // Format comes from genFormat with a size of 0, because this record has no fields
                // beyond those genFormat adds for the code.
                _INSTANCE = new CUSTOMIZE_CREATE_ROLE(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        /**
         * Always empty: the creation record holds nothing beyond the role id passed to log.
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
    
    public static final class CUSTOMIZE_ROLE_LOGIN extends LogDataType
    {
        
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
         * Always empty, as for role creation; the entry is size 0.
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
         * Six fields in this order. totalmoney is the only long, and the error line below prints
         * all seven values, role id included, comma-separated.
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
         * Six fields in fixed order. The source is logged as itemFromEnum.getFromType(), not as
         * the enum itself, and isBind as a boolean.
         */
        private static List<Object> getParas(int itemId, int itemNum, int totalNum, int itemType,
        ItemFromEnum itemFromEnum, boolean isBind)
        {
            // A LinkedList is used here where the other types use ArrayList. Only the order and
            // count of entries affect the logged record.
            List<Object> list = new LinkedList<Object>();
            list.add(itemId);
            list.add(itemNum);
            list.add(totalNum);
            list.add(itemType);
            // Calls getFromType() on the argument, so a null itemFromEnum throws here, inside the
            // try.
            list.add(itemFromEnum.getFromType());
            list.add(isBind);
            return list;
        }
        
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
                            // The %d for the source assumes getFromType() yields an integral
                            // value, and %b prints isBind as true or false.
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
         * Same layout as CUSTOMIZE_ADD_ITEM; the record type is distinguished only by CODE.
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
         * Order is coinNum, type, coinOri, coinTotal, coinType. coinOri and coinTotal are long
         * while coinNum is int, so the totals can exceed what a single change can hold.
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
                            // Every %d here takes an int or a long, and coinType goes through %s,
                            // so a null coinType prints as null instead of throwing.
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
}
