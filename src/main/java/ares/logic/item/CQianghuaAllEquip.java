/*
 * Client request to strengthen every equipped item at once for the sending role. Inside one
 * Procedure it runs PQianghuaEquip again and again over equip slots 0 to 5 in a fixed order. One
 * shared QianghuaCost collects the money and materials across all attempts. Afterwards it notifies
 * the client for each changed slot and deducts the summed money and materials from the bag. It
 * then queues a fight power recalculation and an effects message for commit, and finally runs
 * PGodEquipUpStageProc over the changed slots. A failed deduction or stage check returns false.
 */
package ares.logic.item;

import ares.logic.role.PCalFightPower;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class CQianghuaAllEquip extends __CQianghuaAllEquip__
{
	public static final int PROTOCOL_TYPE = 4391939;

	protected void process()
	{
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) return;
		
		new Procedure()
		{
			protected boolean process()
			{
				Set<Integer> noStrengPosition = new HashSet<Integer>();
				Set<Integer> changeStrengPosition = new HashSet<Integer>();
				// Holds the slots 0 to 5 that contain an EquipItem; with none, this set and
				// noStrengPosition are both empty, so the loop below exits on its first check.
				Set<Integer> canStrengPosition = new HashSet<Integer>();
				
				Equip equip = new Equip(roleid, false);
				for(int i=0;i<6;i++) {
					BasicItem item = equip.getItemByPos(i);
					if(null != item && item instanceof EquipItem) {
						canStrengPosition.add(i);
					}
				}
				
				// order in which equip positions are strengthened
				List<Integer> qianghuaSort = new ArrayList<Integer>();
				qianghuaSort.add(0);
				qianghuaSort.add(3);
				qianghuaSort.add(1);
				qianghuaSort.add(2);
				qianghuaSort.add(4);
				qianghuaSort.add(5);
				
				int count = 0;
				QianghuaCost qianghuaCost = new QianghuaCost();
				// Each round visits every candidate slot once, in qianghuaSort order, and a slot
				// is dropped after its first failed call. The loop stops when every candidate has
				// failed or after 1000 rounds. Example: with slots 0, 1 and 3 equipped, round one
				// tries 0, then 3, then 1; if slot 3 fails, it is skipped from round two on.
				while(true) {
					if(count >= 1000) break;
					count++;
					if(noStrengPosition.size() == canStrengPosition.size()) break;
					for(int i=0;i<qianghuaSort.size();i++) {
						int index = qianghuaSort.get(i);
						if(canStrengPosition.contains(index) && !noStrengPosition.contains(index)) {
							BasicItem item = equip.getItemByPos(index);
							if(null != item && item instanceof EquipItem) {
								EquipItem ei = (EquipItem) item;
								PQianghuaEquip p = new PQianghuaEquip(roleid,3,ei,qianghuaCost,true);
								if(p.call()) {
									changeStrengPosition.add(index);
								} else {
									noStrengPosition.add(index);
								}
							}
						}
					}
				}
				
				//主动通知强化修改
				Iterator<Integer> it = changeStrengPosition.iterator();
				while(it.hasNext()) {
					int index = it.next();
					BasicItem item = equip.getItemByPos(index);
					if(null != item && item instanceof EquipItem) {
						EquipItem ei = (EquipItem) item;
						PQianghuaEquip.notifyClient(roleid,3,ei);
					}
				}

				// 扣钱
				Bag bag = new Bag(roleid, false);
				// subMoney is given the negated total cost and must return exactly that amount;
				// any other return ends the procedure with false.
				if (-qianghuaCost.getCost() != bag.subMoney(-qianghuaCost.getCost(), ItemFromEnum.Qianghua_All_Equip)) return false;

				// 扣材料
				Map<Integer, Integer> costMap = qianghuaCost.getItemCost();
				Set<Map.Entry<Integer, Integer>> entrySet = costMap.entrySet();
				for (Map.Entry<Integer, Integer> entry : entrySet) {
					// Each material id must be removed in its full summed count, or the procedure
					// returns false.
					if (bag.removeItemById(entry.getKey(), entry.getValue(), ItemFromEnum.Qianghua_Eq).num != entry.getValue()) return false;
				}
				
				pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.EQUIP_STRONE));
				SQianghuaShowEffects showMsg = new SQianghuaShowEffects();
				showMsg.status = 2;
				showMsg.changeindexs.addAll(changeStrengPosition);
				psendWhileCommit(roleid, showMsg);

				//通灵技能判断
				boolean result = new PGodEquipUpStageProc(roleid, changeStrengPosition).call();
				if(!result) {
					ares.log.Module.logger.error("CQianghuaAllEquip.PGodEquipUpStageProc is error!roleId:"+roleid);
					return false;
				}
				noStrengPosition = null;
				changeStrengPosition = null;
				canStrengPosition = null;
				return true;
			}
		} .submit();
	}
	@Override
	public int getType()
	{
		return 4391939;
	}
	public CQianghuaAllEquip() {
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CQianghuaAllEquip) {
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(CQianghuaAllEquip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
