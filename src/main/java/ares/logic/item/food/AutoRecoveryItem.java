/*
 * Food item whose use grants a recovery buff through a stateless handler. onUse reads the item's
 * buff config, evaluates an effect script for an amount and adds a continual buff that also
 * carries over any existing buff of the same id. checkBuff then spends from it: for buff 500009 it
 * tops up role HP, MP and pets, deducts a capped amount and reports the remaining pool to the
 * client, while buff 500305 is only passed on through GsClient.
 */
package ares.logic.item.food;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PReqRoleInfoProc;
import ares.logic.SReturnCoverHpAndMp;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.FoodItem;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.item.SItemBuff;
import ares.logic.item.UseItemHandler;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;
import ares.maplogic.move.GAddPowerRestore;
import ares.script.JavaScript;
import ares.script.SceneJSEngine;

import java.util.ArrayList;
import java.util.List;

import xbean.Item;

import xdb.Bean;
import xdb.Procedure;

/**
 * 回复Buff实现类
 * 
 */
public class AutoRecoveryItem extends FoodItem{
	
	AutoRecoveryItem(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid, extinfo);
	}
	
	AutoRecoveryItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	AutoRecoveryItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	public UseItemHandler getUseItemHandler() {
		return new AutoRecoveryUseHandler();
	}
	
	private static class AutoRecoveryUseHandler implements UseItemHandler{
		
		@Override
		public Constant.UseResult onUse(long roleid, BasicItem bi, int usednum) {
			BuffRoleImpl rolebuff=new BuffRoleImpl(roleid, false);
			ContinualBuff buff = genBuff(bi.getItemid(), rolebuff, roleid);
			if(buff != null)
			{
				if (buff.getId() == 500305)
				{
				}
				// The buff must be attached before checkBuff, which may deduct from it or remove
				// buff 500009 and then reads what remains.
				rolebuff.addCBuffWithSP(buff);
				checkBuff(roleid, buff);
				if (buff.getId() == 500009 || buff.getId() == 500010)
				{
					// Runs the role-info procedure only after the current transaction commits.
					Procedure.pexecuteWhileCommit(new PReqRoleInfoProc(roleid));
				}
				return Constant.UseResult.SUCC;
			}
			return Constant.UseResult.FAIL;
		}
		
		private ContinualBuff genBuff(int itemid, BuffRoleImpl rolebuff, long roleid)
		{
			SItemBuff sItemBuff = ConfigManager.getInstance().getConf(SItemBuff.class).get(itemid);
			if (sItemBuff == null)
			{
				return null;
			}
			BuffArg[] buffArgs = null;
			// A parse exception is only printed; with null arguments genBuff returns null and
			// onUse reports FAIL.
			try
			{
				buffArgs = Module.parseItemBuff(sItemBuff);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (buffArgs == null || buffArgs[0] == null)
			{
				return null;
			}
			
			JavaScript js = null;
			// Effect keys 61, 71, 511 and 1411 are tried in that order; the first script found
			// sets the amount, and if none is present the exception propagates out of onUse.
			js = buffArgs[0].effectJsMap.get(61);
			if (js == null)
			{
				js = buffArgs[0].effectJsMap.get(71);		
			}
			if (js == null)
			{
			    js = buffArgs[0].effectJsMap.get(511);    			    
			}
			if (js == null)
			{
			    js = buffArgs[0].effectJsMap.get(1411);			    
			}
			if (js == null)
			{
				throw new NullPointerException("配置有误");
			}
			double val = js.eval(new SceneJSEngine());
			// 获得旧的buff，回复量叠加到新buff上
			ContinualBuff oldbuff = rolebuff.getBuff(buffArgs[0].buffId);
			// Example: an existing buff holding 300 plus a script result of 500.7 gives a new buff
			// of 800, the fraction truncated.
			long oldval = 0;
			if(oldbuff != null)
			{
				oldval = oldbuff.getAmount();
			}
			ContinualBuff newbuff = ares.logic.buff.Module.getInstance().createContinualBuff(buffArgs[0].buffId);
			newbuff.setAmount((long)val + oldval);
			if (buffArgs[0].buffId == 500009)
			{
				// The notifications carry only this item's amount, not the combined total.
				List<String> msg = new ArrayList<String>();
				msg.add((long)val + "");
				Message.psendMsgNotifyWhileCommit(roleid, 161078, msg);
			}
			if (buffArgs[0].buffId == 500010)
			{
				List<String> msg = new ArrayList<String>();
				msg.add((long)val + "");
				Message.psendMsgNotifyWhileCommit(roleid, 161079, msg);
			}
			return newbuff;
		}

		/**
		 * 检查并处理Buff，包含RoleImpl里面的Buff和Pet的Buff
		 * 
		 * @param roleid
		 * @param buff
		 */
		private void checkBuff(long roleid, ContinualBuff buff)
		{
			BuffRoleImpl bri = new BuffRoleImpl(roleid, false);
			RoleImpl role = new RoleImpl(roleid, false);
			// Buff 500305 only forwards its amount, cast to int, and returns before any HP, MP or
			// pet handling.
			if (buff.getId() == 500305)
			{
				GsClient.pSendWhileCommit(new GAddPowerRestore(roleid, (int)buff.getAmount()));
				return;
			}
			SRefreshRoleData sendrole = new SRefreshRoleData();
			boolean bCanRecoverHp = false;
			if (buff.getId() == 500009)
			{
				// Fills HP and MP to their limits; the flag is set only when something was
				// actually missing.
				long resHp = role.getUplimithp() - role.getHp();
				if (resHp > 0)
				{
					role.addHp((int)resHp);
					sendrole.datas.put(60, (float)role.getHp());
					bCanRecoverHp = true;
				}
				long resMp = role.getMaxMp() - role.getMp();
				if (resMp > 0)
				{
					role.addMp((int)resMp);
					sendrole.datas.put(70, (float)role.getMp());
					bCanRecoverHp = true;
				}
			}
			// The refresh is sent only when HP or MP changed.
			if (!sendrole.datas.isEmpty())
			{
				Procedure.psendWhileCommit(roleid, sendrole);
			}
			PetColumn petColumn = new PetColumn(roleid, 1, true);
			for (Pet pet : petColumn.getPets())
			{
				// Pets are recovered only for buff 500009 with a positive pool; any success also
				// sets the flag.
				if (buff.getId() == 500009 && buff.getAmount() > 0)
				{
					boolean mResult = ares.logic.battle.Module.getInstance().recoverPet(roleid, pet.getPetkey(), bri, true, true);
					bCanRecoverHp = bCanRecoverHp || mResult;
				}
			}
			// 如果治疗了宠物，也要处理buff
			int chuBeiDefault = EnumerManager.getIntegerValue("CHUBEI_DEFAULT");
			// The deduction is min(pool, CHUBEI_DEFAULT) whatever was actually healed: if the
			// default were 500, a pool of 800 would drop to 300 and stay, while a pool of 200
			// would drop to 0 and the buff be removed.
			long recoverHp = chuBeiDefault;
			if (bCanRecoverHp)
			{
				if (buff.getAmount() < recoverHp)
				{
					recoverHp = buff.getAmount();
				}
				buff.setAmount(buff.getAmount() - recoverHp);
				if (buff.getAmount() == 0)
				{
					bri.removeCBuffWithSP(500009);
				}
				else
				{
					Result result = new Result(true);
					result.addAddedBuff(buff);
					bri.psendSBuffChangeResult(result);
				}
			}
			// Sent for every buff except 500305: the remaining 500009 pool, or 0 once it is gone.
			long coverHp = 0;
			if (bri.existBuff(500009))
			{
				ContinualBuff roleBuff = bri.getBuff(500009);
				coverHp = roleBuff.getAmount();
			}
			SReturnCoverHpAndMp snd = new SReturnCoverHpAndMp();
			snd.coverhp = coverHp;
			CommonUtil.sendProtocol(roleid, snd);
		}
	}
	
}
