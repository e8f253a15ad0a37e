/*
 * Checks a redeem code: its first four characters select the card entry in Freshcards, and that
 * entry's status decides the answer.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;

import java.util.HashMap;
import java.util.Map;

import xbean.Freshcards;

import xdb.util.UniqName;

/**
 * 查询兑换码信息
 * 
 */
public class GetFreshCardInfo extends AbstractRequestHandler {

	public GetFreshCardInfo(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		try {

			String freshcard = (String) paras.get("freshcard");
			Freshcards freshcards = xtable.Freshcards.select(freshcard.substring(0,4));
			if (null == freshcards) {
				return failedMsg("没有这张激活码！");
			}
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			// For status 1, used is true whenever UniqName.exist returns anything other than 2 for
			// the full code.
			if (freshcards.getStatus() == 1) {
				if(UniqName.exist("cdkey", freshcard) != 2){
					result.put("used", String.valueOf(true));
				}else{
					result.put("used", String.valueOf(false));
				}
			}
			// Status 3 fails; any other status returns success without a used entry.
			if (freshcards.getStatus() == 3) {
				return failedMsg("此兑换码不是唯一码！");
			}
			return result;

		} catch (Exception e) {
			return failedMsg("兑换码不正确"+e.getMessage());
		}
    	
		
	}
}
