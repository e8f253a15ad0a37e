/*
 * Marks the account that owns a role as identified and grants the role's identification award;
 * PConfirmIdentificate queues it to run on commit.
 */
package ares.logic.msg.identificate;

import ares.logic.Prop3Role;
import ares.logic.UserDetail;

import xdb.Procedure;

import xtable.Properties;

/**
 * 
 * @desc 实名认证并发奖励
 */
public class PIdentificateAndReward extends Procedure{

	private long roleId;

	public PIdentificateAndReward(long roleId){
		this.roleId=roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		int userId=Properties.selectUserid(roleId);
		//实名认证预置,用户详情设置状态
		UserDetail xUser=UserDetail.getUserDetail(userId, false);
		// The state is set to 1 only if the account is not yet identified, but the award call
		// below runs either way.
		if (xUser.isNotIdentificate() ) {
			xUser.setIdentificateState(1);
		}
		//实名认证发放奖励
		Prop3Role prop3Role=Prop3Role.getPropRole(roleId, false);
		prop3Role.sendIdentificateAward();
		
		return true;
	}

}
