/*
 * Constants shared by the yuanbao code: channel codes, yuanbao kinds, the system role id, order
 * sides, a fee cap and the key strings under which statistics values are stored.
 */
package ares.logic.yuanbao;

public class YuanbaoConst {
	
	public static final String CHANNEL_360 = "360";
	
	public static final String GAEA_IOS = "gios";
	public static final String GAEA_IOS_YY = "apyy";
	public static final String HAOJIE_ANDROID = "hjad";
	public static final String APP_STORE = "apps";
	public static final String LALA_IOS = "lala";
	
	/**
	 * CASH_YUANBAO and SYS_YUANBAO are 0 and 2, and no kind with value 1 is defined here.
	 */
	public static final int CASH_YUANBAO		= 0; 	//付费元宝
	public static final int SYS_YUANBAO 		= 2; 	//赠送的系统元宝
	
	public static final long SYS_YUANBAO_ROLEID	= 100;	//系统元宝角色ID
	
	/**
	 * These reuse 0 and 1, so they only mean buy or sell where an order side is expected.
	 */
	public static final int BUY_YUANBAO  	= 0;	//挂单1:买入
	public static final int SELL_YUANBAO 	= 1;	//挂单1:卖出

	/**
	 * MAX_FEE is a bare int, and its unit depends on the code that compares against it.
	 */
	public static final int MAX_FEE 			= 50000;

	//以下是统计数据--------
	
	//平台
	public static final String yuanbaonum 				= "yuanbaonum";  		//玩家元宝 ,全平台
	public static final String yuanbaobindnum 			= "yuanbaobindnum";  // 玩家赠送元宝 ,全平台
	public static final String yuanbaoplatformyuanbao 	= "yuanbaoplatformyuanbao"; // 平台元宝数量 ,全平台
	public static final String yuanbaoplatformmoney 	= "yuanbaoplatformmoney"; // 平台元宝折算RMB ,全平台
	public static final String yuanbaoconsumetotalnum	= "yuanbaoconsumetotalnum"; // 元宝消耗总量 ,全平台
	public static final String yuanbaobuytotalnum 		= "yuanbaobuytotalnum" ; // 购买元宝总量 ,全平台
}
