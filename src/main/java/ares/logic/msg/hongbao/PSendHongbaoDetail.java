/*
 * Loads one packet read-only and sends its claim details, as seen by roleId, to that role. It
 * returns false and sends nothing if the packet is gone. ReceiveHongbaoThread runs it when a role
 * asks for a share again.
 */
package ares.logic.msg.hongbao;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

// 显示红包领取详情
public class PSendHongbaoDetail extends Procedure {
	
	private final long roleId;
	private final long hongbaoKey;
	
	public PSendHongbaoDetail(long roleId, long hongbaoKey) {
		this.roleId = roleId;
		this.hongbaoKey = hongbaoKey;
	}

	@Override
	protected boolean process() throws Exception {
		Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
		if(hongbao == null){
			return false;
		}
		
		CommonUtil.sendProtocol(roleId, new SHongbaoDetailsInfo(hongbao.getHongbaoDetails(roleId)));
		
		return true;
	}

}
