/*
 * Converts the equipment listed in godequips into exchange points for the sending role. process
 * looks up the role and submits a Procedure that checks the exchange time window, then, key by
 * key, scores each bag item, adds its points to a running total capped by SHENBING_EXCHANGE_MAX
 * and removes the item. The gain is then passed to addFengshenScoreNum, the total becomes the
 * current points, the panel is reopened and a notice is sent. Any failed check returns false at
 * that step.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.item.godequip.GodEquipExchangeManager;
import ares.logic.item.godequip.POpenGodEquipExchangePanel;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xdb.Procedure;

public class CConfirmExchange extends __CConfirmExchange__ {

	protected void process() {
		// A role id of zero or below means no role is bound to this link, so the request is
		// dropped.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Bag bag = new Bag(roleId, false);
				Prop3Role xprop = Prop3Role.getPropRole(roleId, false);
				int totleNum = xprop.getCurrentpoints();
				// initNum keeps the starting points, so the gain can be taken as the difference
				// once the loop ends.
				int initNum = totleNum;
				
				if(!GodEquipExchangeManager.isSuitableTime()){
					Message.sendMsgNotify(roleId, 163092, null);
					return false;
				}
				
				// Keys with no item in the bag are skipped, and the other keys are still
				// converted.
				for (int itemKey : godequips) {
					BasicItem basicItem = bag.getItem(itemKey);
					if (null == basicItem) {
						continue;
					}
					int itemid = basicItem.getItemid();
					EquipItemAttr attr = 
							(EquipItemAttr)Module.getInstance().getItemManager().getAttr(itemid);
					if(null == attr){
						Module.logger.error("当前装备不存在 ："+itemid);
						return false;
					}
					// Items whose attr has Rarityjudgment 1 give no points and stay in the bag.
					if(attr.Rarityjudgment == 1){
						continue;
					}
					
					int score = Module.getInstance().calcCurrentEquipScore(roleId, basicItem);
					int  exchangeNum = GodEquipExchangeManager.getExchangePoints(score);
					if(exchangeNum == 0){
						return false;
					}
					totleNum+= exchangeNum;
					// The cap applies to the running total, starting points included. With 90
					// points, a cap of 100 and an item worth 15, the total of 105 fails here.
					if(totleNum > EnumerManager.getIntegerValue("SHENBING_EXCHANGE_MAX")){
						Message.sendMsgNotify(roleId, 163083, null);
						return false;
					}
					
					// The removal must report exactly one item taken, or the request stops.
					if(1 != bag.removeItemByKey(itemKey, 1, ItemFromEnum.GODEQUIPSHOP)){
						return false;
					}
				}
				// With 10 points at the start and items worth 5 and 7, totleNum is 22 and
				// addRealPoints is 12.
				int addRealPoints = totleNum - initNum;
				// Only the gain is added here; the full total is written to current points on the
				// next step.
				if(addRealPoints != xprop.addFengshenScoreNum(addRealPoints, ItemFromEnum.GODEQUIPSHOP, false)){
					return false;
				}
				
				xprop.setCurrentpoints(totleNum);
				if(!new POpenGodEquipExchangePanel(roleId).call()){
					return false;
				}
				Message.sendMsgNotify(roleId, 162642, Message.getStringList(addRealPoints));
				return true;
			}

		}.submit();
	}

  public static final int PROTOCOL_TYPE = 4392119;
  public LinkedList<Integer> godequips;

  public int getType()
  {
    return 4392119;
  }

  public CConfirmExchange()
  {
    this.godequips = new LinkedList();
  }

  public CConfirmExchange(LinkedList<Integer> _godequips_)
  {
    this.godequips = _godequips_;
  }

  public final boolean _validator_()
  {
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }

    // Wire form is a compact uint32 count followed by one int per key.
    _os_.compact_uint32(this.godequips.size());
    for (int _v_ : this.godequips)
    {
      _os_.marshal(_v_);
    }
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    // Reads the count, then that many ints, and appends them to godequips, so a reused instance
    // keeps its old keys.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
      int _v_ = 0;

      _v_ = _os_.unmarshal_int();
      this.godequips.add(Integer.valueOf(_v_));
    }

    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof CConfirmExchange)) {
      CConfirmExchange _o_ = (CConfirmExchange)_o1_;
      if (!this.godequips.equals(_o_.godequips)) return false;
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.godequips.hashCode();
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.godequips).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
