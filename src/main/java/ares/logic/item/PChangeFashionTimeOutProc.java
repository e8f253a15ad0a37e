/*
 * The first time the role's equipped fashion item runs past its equip time, marks it expired,
 * refreshes the fashion shown in the scene, notifies the role with the item's name, and pushes the
 * updated member info to the role's team if there is one. An item already flagged expired is
 * skipped, so the notice goes out once.
 */
package ares.logic.item;

import ares.logic.item.equip.FashionItem;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PChangeFashionTimeOutProc extends Procedure {

	
	
	private final long roleid;

	
	
	public PChangeFashionTimeOutProc(long roleid) {
		super();
		this.roleid = roleid;
	}



	@Override
	protected boolean process() throws Exception {
		
		Team team = TeamManager.selectTeamByRoleId(this.roleid);
		
		Equip equip = new Equip(this.roleid, false);

		//取得时装
		BasicItem basicItem = equip.getFashion();
		
		if (null != basicItem && basicItem instanceof FashionItem) {
			FashionItem fi = FashionItem.class.cast(basicItem);
			
			//是否原来就是使用过期时装
			if (false == fi.getExtInfo().getIsguoqi()) {
				
				//时装是否过期
				if (fi.isEquipTimeOut()) {
					
					//设置过期
					fi.getExtInfo().setIsguoqi(true);
					
					//刷新场景中的时装
					PAddFashionItemProc.sendFashionToScene(this.roleid, 
							fi.getEquipType(), 0);
					
					//通知时装过期
					Message.sendMsgNotify(this.roleid, 161592,
								Message.getStringList(fi.getAttr().getName()));

					if (null != team) {
						team.updateTeamMemberBasic2Others(this.roleid);
					}

				}
			}
		}

		return true;
	}

	
}
