/*
 * Draws a pet chat ID for a battle position, 1 for the own side and from 2 to 3 otherwise, and
 * writes it to the debug log.
 */
package ares.logic.pet;

import ares.logic.util.Misc;

import org.apache.log4j.Logger;

import xbean.BattleInfo;

public class PetChat {
	public final static Logger logger = Logger.getLogger(PetChat.class);
	
	// 随机一条宠物闲话ID并记录（己方取1，其他取2~3）
	public static void randomPetChatAndSend(BattleInfo battle, int index, boolean self)
	{		
		int randomChat = -1;
		if(self)
		{
			randomChat = Misc.getRandomBetween(1, 1);
		}
		else
		{
			randomChat = Misc.getRandomBetween(2, 3);
		}		
		logger.debug(" 战斗 中 宠物闲话 出发： 宠物点位 " + index + " 宠物闲话 ID " + randomChat);		
	}
}
