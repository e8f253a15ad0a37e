/*
 * Lets the role that first claims a code redeem it up to availablenumber times, tracked by two
 * names in the "cdkey" unique-name space: the code, and the code joined to the role id.
 */
package ares.logic.minigame;

import ares.logic.msg.Message;

import xbean.Freshcards;

import xdb.util.UniqName;

/**
 * 1，（每个人只能使用一次）
 * 2，编码的前4位是编号，每个编号唯一代表一种类型的兑换码
 */
public class MultipleCard extends FreshCardTemp {

	public MultipleCard(long roleid, String cardNumber, int userid, Freshcards freshcards) {
		super(roleid, cardNumber, userid, freshcards);
		
	}

	@Override
	/**
	 * 检查使用情况并删除多人先锁，已经使用过则不允许再一次使用
	 */
	boolean checkByStatus() {
		String uniqueName = cardNumber;
		String uniqueRoleName = cardNumber+ "_" + roleid;
		boolean cardname = true;
		boolean rolename = true;
		// A code already registered but lacking this role's combined name is refused;
		// isExistUnique treats any result other than 2 as registered.
		if(isExistUnique(uniqueName)&&!isExistUnique(uniqueRoleName)){
			Message.psendMsgNotify(roleid,160891,null);
			return false;
		}
		else if(!isExistUnique(uniqueName)){
			cardname = allocateUnique(uniqueName);
			rolename = allocateUnique(uniqueRoleName);
			if(!cardname || !rolename){
				Message.sendMsgNotify(roleid, 147069, 0, null);
				return false;
			}
		}
		// Uses this role's own count: with availablenumber 3, counts 0, 1 and 2 pass and 3 is
		// refused.
		if(isExistUnique(uniqueName)&&isExistUnique(uniqueRoleName)&&freshcards.getAvailablenumber() <= cardInfo.getUsecount()){
			Message.psendMsgNotify(roleid,160891,null);
			return false;
		}
		// On the last allowed use, e.g. count 2 of 3, the code is removed from cardids, and a
		// failed removal refuses the use.
		if(freshcards.getAvailablenumber() == cardInfo.getUsecount()+1 ){
			if(!(freshcards.getCardids().remove(cardNumber))){
				Message.sendMsgNotify(roleid, 147069, 0, null);
				return false;
			}
		}
		return true;
	}

	private boolean allocateUnique(String uniqueName) {
		return UniqName.allocate("cdkey", uniqueName);
	}
	private boolean isExistUnique(String uniqueName) {
		return UniqName.exist("cdkey", uniqueName)!=2;
	}
	
}
