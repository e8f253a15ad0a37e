/*
 * Handles a reply that the AU side sends for one user. The constructor stores the fields, and
 * doDispatch picks a handler by qtype; each handler reads its payload from info with OctetsStream.
 * For qtype 4, a nonzero retcode sends the user's role an error message and drops any stored
 * Quickpay binding along with title 36468 on every role of the account; a zero retcode decodes the
 * amounts and sends a notice. For qtype 6, the payload is the user's list of bound payment
 * entries, which either replaces the stored list or, when empty or failed, clears the binding the
 * same way.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.msg.Message;
import ares.logic.title.Title;
import ares.logic.yuanbao.YuanbaoManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.Pod;
import xbean.QuickPayInfo;
import xbean.User;

import xdb.Procedure;

import xtable.Payplatform;
import xtable.Quickpay;

/**
 * GameServer 根据AU发送过来的功能号处理请求。
 */
public class AU2GameFunDispatch {
	
	public int userid;
	public int qtype;
	public Octets info;
	public int retcode;
	public int reserved;
	
	public AU2GameFunDispatch(int userid, int qtype, Octets info, int retcode, int reserved)
	{
		this.userid = userid;
		this.qtype = qtype;
		this.info = info;
		this.retcode = retcode;
		this.reserved = reserved;
	}

	/**
	 * 根据功能号进行分发
	 */
	public void doDispatch()
	{
		if(retcode == 8){//如果是版本错误，服务器端不再回复，只在本地记录错误信息
			Module.logger.error("AU2Game retcode 8 : " + userid);
			return;
		}
		
		// Codes other than 3, 4 and 6 fall to default and do nothing.
		switch (qtype) {
		case 3:
			doFresendCard();
			break;
		case 6:{
			// The bound-list update is submitted as a Procedure instead of being run inline, so
			// its table reads and writes happen inside that procedure, and its process always
			// reports true.
			new Procedure(){
				public boolean process(){
					return doReceiveQuickPayInfo();
				}
			}.submit();	
		 	break;	
		}
		case 4:
			quickPayResponse();
			break;
		default:
			break;
		}
			
	}
	
	private void doFresendCard() {
	}
	
	private void quickPayResponse() {
		// The notice goes to the account's last logged-in role, and any value not above zero stops
		// here after logging.
		long roleid = getReceiveMsgRoleByUserid();
		if(roleid <= 0){
			Module.logger.error("快捷支付AU返回UserID : " + userid + "找不到相应角色");
			return ;
		}
		
		if(retcode != 0){
			// getErrorMessageId supplies the message id: codes 6 and 7 reuse the ids of 3 and 4,
			// and an unmapped code sends id 0.
			sendErrorMessage(roleid);
				switch(retcode)
				{
				case 1:
//	                    数据有误
					break;
				case 2:
//	                    签名错误
					break;
				case 3:
//	                    没有此支付商户
					break;
				case 4:
//	                    设备状态错误
					break;
				case 5:
//	                    没有相应的发送方式
					break;
				default:
					break;
				}
				// A failed result also drops the stored binding, but only when a Quickpay row
				// exists at the time of the check.
				removeUserPayInfoWhileHasRecord();
				return ;
		}
		
		int cash = 0;
		int cash_after_discount = 0; 
		int merchant_id = 0;
		
		try {
			// The payload order is cash, then discounted cash, then merchant id; if decoding
			// throws, the values not yet read stay 0 and the notice is still sent.
			OctetsStream os = new OctetsStream(info);
			cash = os.unmarshal_int();
			cash_after_discount  = os.unmarshal_int();
			merchant_id = os.unmarshal_int();
		} catch (Exception e) {
			Module.logger.error("快捷支付AU返回折扣信息unmarshl出错！！！", e);
		}
		
		List<String> param = new ArrayList<String>();
		String merchant_name = getMerchantNameById(merchant_id);
		param.add(merchant_name);
		param.add(String.valueOf(cash));
		// Discounted cash is divided by 100 with integer division, so 1999 shows as 19, while cash
		// is shown as received.
		param.add(String.valueOf(cash_after_discount / 100));
		
		Message.sendSystemMessageToRole(roleid, 143936, param);
	}

	private void removeUserPayInfoWhileHasRecord() {
		if(null != Quickpay.select(userid)){
			// The removal and the title stripping run together in one submitted procedure, and
			// only after the select above found a row.
			new Procedure(){
				public boolean process(){
					Quickpay.remove(userid);
					removeAllRoleTitle();
					return true;
				}
			}.submit();
		}
	}
	
	
	protected void removeAllRoleTitle() {
		// Walks every role id of the account and removes title 36468 where a role has it; a
		// missing user leaves all titles untouched.
		User user = xtable.User.select(userid);
		if(null == user){
			return ;
		}
		for(Long roleid : user.getIdlist()){
			if(Title.hasTitle(roleid, 36468)){
				Title.removeTitle(roleid, 36468);
			}
		}
	}
	
	private void sendErrorMessage(long roleid){
		int msgid = getErrorMessageId(); 
		Message.sendSystemMessageToRole(roleid, msgid, null);
	}

	private int getErrorMessageId() {
		switch(retcode)
		{
		case 1:
			return 143920;
		case 2:
			return 143921;
		case 3:
			return 143922;
		case 4:
			return 143923;
		case 5:
			return 143924;
		case 6:
			return 143922;
		case 7:
			return 143923;
		}
		return 0;
	}

	private String getMerchantNameById(int merchant_id) {
		// An unknown merchant id yields an empty name, so the notice always gets three parameters.
		String merchantName = Payplatform.selectName(merchant_id);
		if(null == merchantName){
			return "";
		}
		return merchantName;
	}
	/**
	 *	根据userid查询相应的角色
	 *	@return	上次登录的角色id，找不到用户时返回-1
	 */
	private long getReceiveMsgRoleByUserid(){
		
		User user = xtable.User.select(userid);
		if(null == user){
			Module.logger.error("快捷支付AU返回UserID : 错误！！！ :" + userid);
			return -1;
		}
		return user.getPrevloginroleid();
	}
	
	
	/**
	 * 玩家快捷充值查询返回：成功时保存绑定信息，否则解除该玩家绑定信息
	 */
	private boolean doReceiveQuickPayInfo(){
		List<Integer> payList = new ArrayList<Integer>();
		int pos = 0;
		int size = 0;
		try {
			OctetsStream os = new OctetsStream(info);
			// The start position and total size are captured first so that a decode failure can
			// log them.
			pos = os.position();
			size = os.size();
			// The payload is a compact unsigned count followed by that many ints; if a read fails,
			// the ints read before it stay in payList.
			for(int _size_ = os.uncompact_uint32(); _size_ > 0; --_size_)
			{
				int _v_ = os.unmarshal_int();
				payList.add(_v_);
			}
		} catch (MarshalException e) {
			Module.logger.error("AU发送给服务器用户的绑定信息Unmarshal出错：  pos == "+pos +";size == "+size);
		}
		
		Integer userID = new Integer(userid);
		
		// A binding is stored only on success with at least one entry; every other case falls
		// through and is treated as unbound.
		if (0 == retcode && payList.size() != 0) {
			// Gets or creates the user's record, then replaces its list wholesale so that entries
			// from earlier replies do not remain.
			QuickPayInfo payInfo = Quickpay.get(userid);
			if(null == payInfo){
				payInfo = Pod.newQuickPayInfo();
				Quickpay.insert(userid, payInfo);
			}
			payInfo.getMintvector().clear();
			payInfo.getMintvector().addAll(payList);
			
			//玩家成功拿去绑定信息后，设置挂卖元宝为成功拉取
			if (YuanbaoManager.getInstance().isWaitQuickPay(userID)){
				YuanbaoManager.getInstance().removeWaitQuickPayUser(userID);
			}
			return true;
		}
		
		Quickpay.remove(userid);
		removeAllRoleTitle();
		// Both outcomes clear the user's wait flag in YuanbaoManager, so a waiting user is
		// released whether or not a binding was found.
		if (YuanbaoManager.getInstance().isWaitQuickPay(userID)){
			YuanbaoManager.getInstance().removeWaitQuickPayUser(userID);
		}
		return true;
	}
	
}
