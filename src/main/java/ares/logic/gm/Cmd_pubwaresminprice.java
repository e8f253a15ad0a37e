/*
 * GM command that reports the average minimum price of stall-shop wares of one type, as computed
 * by CacheWaresManager, together with a locally looked-up type name.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.util.CommonUtil;

/**
 * 计算各种类型商品的最低价格的平均
 * 
 */
public class Cmd_pubwaresminprice extends GMCommand
{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1)
		{
			return sendToGM(usage());
		}
		
		byte type = Byte.parseByte(args[0]);
		// The average is computed before the type is checked, so for an unknown type it is still
		// calculated but then discarded.
		int minPrice = CacheWaresManager.getInstance().calWaresAverageMinPrice(type);
		
		String typeName = getWaresType(type);
		if(CommonUtil.isEmpty(typeName)){
			return sendToGM("不存在此类型的商品！");
		}
		return  sendToGM("当前类型为:" + typeName + ",最低价格的平均值为:" + minPrice);
	}
	/**
	 * Maps type codes 1 to 7 to display names. Any other value returns the empty string, which
	 * exec treats as an unknown type.
	 */
	private String getWaresType(byte type){
		String typeName = "";
		switch(type){
		case 1: 
		 typeName = "高级技能书"; break;
		case 2:        
		 typeName = "宠物"; break;
		case 3:      
		 typeName = "舍利"; break;
		case 4:  
		 typeName = "神兵"; break;
		case 5: 
		typeName = "未鉴定的神兵"; break;
		case 6:   
		 typeName = "古董"; break;
		case 7:  
		 typeName = "侠客召唤符"; break;
		};
		return typeName;
	}
	@Override
	String usage() {
		return "//pubwaresminprice warestype[1.高级技能书 2.宠物 3.舍利 4.神兵 5.未鉴定神兵 6.古董 7.侠客召唤符]";
	}

}
