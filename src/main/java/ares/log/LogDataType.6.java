package ares.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xdb.Procedure;

/**
 * Base type for custom log records. Each nested class is one record kind with a fixed numeric
 * code, a readable comment and a single instance that is built on first use.
 */
public abstract class LogDataType {
	
	private final int dataType;
    private final String comment;
    private final String format; // 格式

    public static final class CUSTOMIZE_STALLSHOP_FROMSALE extends LogDataType {
    	private static final int CODE = 2103;
        private static final String COMMENT = "摆摊日志下架商品";
        private static CUSTOMIZE_STALLSHOP_FROMSALE _INSTANCE;
        
        private CUSTOMIZE_STALLSHOP_FROMSALE(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * The instance, and with it the format, is built from the parameter count of the first
         * call only. Later calls reuse it whatever size they pass, so getParas must always return
         * the same number of entries for a given record kind. For example, this kind always has 8
         * entries, giving genFormat(2103, 8).
         */
        private static CUSTOMIZE_STALLSHOP_FROMSALE getInstance(int size) {
            // Lazy creation on first use. No earlier call has to set the instance up.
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
			// The order of the entries is the column order of the record. Reordering, adding or
			// dropping one changes the meaning of stored rows under the same code.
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
		
        public static void logWhileCommit(final long roleId, final long wareskey, final long fromsaletime, final int itemid, final long uniqueid,final long sellerid, 
        		final String godequipskill,final String petTalentSkillNames,final String petLearnSkillNames) {
            // When debug logging is off, no procedure is created and nothing is recorded. Callers
            // may still build their arguments before this check.
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() 
    			{
    				@Override
    				protected boolean process() throws Exception 
    				{
                    	try {
                    		// The parameters are collected inside process(), so nothing is built
                    		// unless the procedure actually runs.
                    		List<Object> params = getParas(wareskey, fromsaletime, itemid, uniqueid, sellerid, godequipskill, petTalentSkillNames, petLearnSkillNames);
                        	LogManager.getInstance().log(roleId, getInstance(params.size()), params);
                        } catch (Exception e) {
                        	// The failure line lists every argument in call order, so a lost
                        	// record can be reconstructed from the error log.
                        	LogManager.logger.error(String.format("%d, %d, %d, %d, %d, %d, %s, %s, %s\n", roleId, wareskey, fromsaletime, itemid, uniqueid, sellerid, godequipskill, petTalentSkillNames, petLearnSkillNames), e);
                        } 
    					// Returns true even after a failure. A logging error is logged and
    					// swallowed rather than reported through the procedure result.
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
    	private final static int CODE = 2104;
        private final static String COMMENT = "审核操作";
        private static CUSTOMIZE_AUDITING_OPTION _INSTANCE;
        
        private CUSTOMIZE_AUDITING_OPTION(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * Same lazy pattern as above. This kind always carries 9 entries.
         */
        private static CUSTOMIZE_AUDITING_OPTION getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_AUDITING_OPTION(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }
        
        public enum AUDITING_OPTION_ENUM{
        	succ,
        	rebut,
        	delay
        }
        
		private static List<Object> getParas(final AUDITING_OPTION_ENUM fromtype, final long wareskey, final int itemid,final long auditingtime, 
				final long selltime,final long buyerId, final long sellerId,final long auditingkey,final long auditinglogkey) {
			List<Object> list = new ArrayList<Object>();
			// The enum constant itself is stored as the first field, ahead of the numeric ids.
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
                        	// Only the exception is logged here, with an empty message. The
                        	// argument values do not appear in the error output.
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
    	private final static int CODE = 2201;
    	private final static String COMMENT = "自定义-装备强化日志";
    	private static CUSTOMIZE_ENHANCED_EQUIP _INSTANCE;
    	
        private CUSTOMIZE_ENHANCED_EQUIP(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * The format is fixed at 3 entries, giving genFormat(2201, 3).
         */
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
			List<Object> list = new ArrayList<Object>();
			list.add(oldEquip);
			list.add(newEquip);
			list.add(content);
			return list;
		}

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
    						// The failure line repeats the role id and all three arguments in call
    						// order.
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
    	private final static int CODE = 2202;
    	private final static String COMMENT = "自定义-设置技能符文";
    	private static CUSTOMIZE_LREANSKILL _INSTANCE;
    	
        private CUSTOMIZE_LREANSKILL(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * The format is fixed at 4 entries: skill id, the two levels, and the cost.
         */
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
			List<Object> list = new ArrayList<Object>();
			// Keeps the level before the change ahead of the level after it, matching the
			// parameter names.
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
    						// This message is logged without the exception, and the exception is
    						// then rethrown. Unlike the swallowing kinds above, a failure here
    						// propagates out of process().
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
    	private final static int CODE = 2203;
    	private final static String COMMENT = "自定义-设置技能符文";
    	private static CUSTOMIZE_SETSKILL _INSTANCE;
    	
        private CUSTOMIZE_SETSKILL(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * The format is fixed at 2 entries, each holding a whole list rather than a single value.
         */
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
			// Each list is stored as one entry. How it appears in the record depends on how the
			// list converts to text.
			List<Object> list = new ArrayList<Object>();
			list.add(bSkillLv);
			list.add(aSkillLv);
			return list;
		}

        public static void logWhileCommit(final long roleId, final List<Integer> bSkillLv, final List<Integer> aSkillLv) {
            if (LogManager.LogBack_Logger.isDebugEnabled()) {
            	Procedure p = new Procedure() {
    				@Override
    				protected boolean process() throws Exception {
    					try {
     	    				// Sorts the caller's lists in place, so the caller sees them reordered
     	    				// after the procedure runs. Sorting makes two level lists with the
     	    				// same contents log identically regardless of their original order. A
     	    				// null list makes the sort throw, and that failure then reaches the
     	    				// catch below.
     	    				Collections.sort(bSkillLv);
    	    				Collections.sort(aSkillLv);
    	    				List<Object> params = getParas(bSkillLv, aSkillLv);
    	    				LogManager.getInstance().log(roleId, getInstance(params.size()), params);
    					} catch (Exception e) {
    						// Logs the role id and both lists without the exception, then
    						// rethrows. If the failure came from sorting, the lists may be partly
    						// reordered at this point.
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
    	private final static int CODE = 2204;
    	private final static String COMMENT = "自定义-宝石镶嵌日志";
    	private static CUSTOMIZE_GEMEQUIP _INSTANCE;
    	
        private CUSTOMIZE_GEMEQUIP(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * The format is fixed at 3 entries: gem id, equipment id, and the descriptive text.
         */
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
    						// The failure line repeats all arguments in call order.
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
    	private final static int CODE = 2205;
    	private final static String COMMENT = "自定义-神兵升阶日志";
    	private static CUSTOMIZE_GOD_EQUIP_LV_UP _INSTANCE;
    	
    	private CUSTOMIZE_GOD_EQUIP_LV_UP(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }

        /**
         * Lazy pattern as above. The format follows the size of the list that getParas actually
         * returns.
         */
        private static CUSTOMIZE_GOD_EQUIP_LV_UP getInstance(int size) {
            if (_INSTANCE == null) {
            	_INSTANCE = new CUSTOMIZE_GOD_EQUIP_LV_UP(CODE, COMMENT, LogManager.genFormat(CODE, size));
            }
            return _INSTANCE;
        }

		private static List<Object> getParas(final int itemid,final long uniquekey, final String equipbase, final String equipskill,
				final String equipattr, final String cost, final boolean isbind, final int currentlv, final int afterlv) {
			List<Object> list = new ArrayList<Object>();
			list.add(itemid);
			list.add(uniquekey);
			list.add(equipbase);
			list.add(equipskill);
			list.add(cost);
			list.add(isbind);
			list.add(currentlv);
			list.add(afterlv);
			return list;
		}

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
    						// The failure line prints every argument passed in, in call order,
    						// with the flag shown as true or false.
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
    	private final static int CODE = 2206;
    	private final static String COMMENT = "自定义-神兵洗练日志";
    	private static CUSTOMIZE_GOD_EQUIP_REFINE _INSTANCE;
    	
    	private CUSTOMIZE_GOD_EQUIP_REFINE(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }
    	
        /**
         * Lazy pattern as above. This kind carries 11 entries.
         */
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
			List<Object> list = new ArrayList<Object>();
			// Entries pair before and after values: first the attribute sets, then the single
			// attribute, followed by the cost type and the cost.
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
    						// The failure line lists all eleven arguments after the role id, in
    						// call order.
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
    	private final static int CODE = 2207;
    	private final static String COMMENT = "自定义-神兵鉴定日志";
    	private static CUSTOMIZE_GOD_EQUIP_IDENTIFY _INSTANCE;
    	
    	private CUSTOMIZE_GOD_EQUIP_IDENTIFY(int dataType, String comment,String format) {
            super(dataType, comment,format);
        }
    	
        /**
         * Lazy pattern as above. This kind carries 6 entries.
         */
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
			List<Object> list = new ArrayList<Object>();
			// Both the item id and the equipment id are stored, in that order, ahead of the unique
			// key.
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
    						// The failure line repeats the role id and all six arguments in call
    						// order.
    						LogManager.logger.error(String.format("%d,%d,%d,%d,%s,%s,%s\n", roleId, itemid, equipId, uniquekey, equipbase, equipskill, attr1), e);
    					} 
    					return true;
    				}
    			};
    			callProcedure(p);
            }
        }
    }

}
