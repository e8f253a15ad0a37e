/*
 * Handles an admin request that mails a system message, with optional rewards, to a list of roles.
 * It reads string parameters from the request map, checks and decodes the content, and builds one
 * award list from the item, money, stone, yuanbao and tradinggold parameters. Role ids are
 * filtered by their stored level, and each qualifying role gets its own submitted Procedure that
 * calls MailManager.send with mail id 26. Bad input and any thrown exception come back as a
 * failure map. Otherwise the result is a success map, and roles that were skipped are named in its
 * description.
 */
package ares.logic.mbean.beans;

import ares.logic.item.ItemAttr;
import ares.logic.item.Module;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.DecodeBase64;
import ares.logic.util.StringValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class SystemMail extends AbstractRequestHandler {
	/**
	 * Mail id passed to MailManager.send for every recipient; the three entries of allParams fill
	 * this mail's slots 1 to 3.
	 */
	private final static int SystemMailId = 26;
	/**
	 * Level floor used when rolelv is absent or empty, so any role with a stored level of 1 or
	 * more qualifies.
	 */
	public static final int DefaultLv = 1;
	public SystemMail(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			String mailContent = (String) paras.get("mailcontent");//邮件内容
			if (mailContent == null || mailContent.isEmpty()) {
				return failedMsg("系统邮件内容不正确");
			}
			// Content arrives Base64-encoded and is decoded here, before the length check, so the
			// 300 limit below applies to the decoded text; the bytes are turned into a String with
			// the platform default charset.
			mailContent = new String(DecodeBase64.transform(mailContent.getBytes()));
			String sendtitle = (String) paras.get("sendtitle");//邮件标题
			if (sendtitle == null || sendtitle.isEmpty()) {
				return failedMsg("系统标题不正确");
			}
			// The limit is checked on what convertContentToStringAll returns, not on mailContent
			// itself, so the stored content may differ in length from the measured string.
			String str = StringValidateUtil.convertContentToStringAll(mailContent);
			if(str.length() > 300) { 
				return failedMsg("系统邮件内容过长");
			}
			String sendplayer = (String) paras.get("sendplayer");//发送者
			if (sendplayer == null || sendplayer.isEmpty()) {
				return failedMsg("系统发送者不正确");
			}
			//操作roleid列表
			String roleids = (String) paras.get("roleids");//操作的玩家
			if (CommonUtil.isEmpty(roleids)) {
				return failedMsg("roleids 字段为不存在或为空");
			}
			//等级
			int roleLevel = DefaultLv;//默认1级
			String rolelv = (String) paras.get("rolelv");//不低于该等级的玩家才发送系统邮件
			if (rolelv != null && !rolelv.isEmpty()) {
				// A non-numeric rolelv throws NumberFormatException, which the outer catch turns
				// into a failure reply.
				roleLevel = Integer.valueOf(rolelv);
			}
			//物品
			String itemInfos = (String) paras.get("item");//操作的物品
			List<AwardInfoBean> AwardInfoList = new ArrayList<AwardInfoBean>();	//用于发送邮件的物品之类的
			if (!CommonUtil.isEmpty(itemInfos)) { 
				// Expected format is "itemId;count" pairs joined by commas, e.g. "1001;5,1002;1"
				// gives two type-1 awards; a pair without ';' throws on itemIdAndNum[1] and fails
				// the whole request.
				String[] items = itemInfos.split(",");
				for (String itemStr : items) {
					String[] itemIdAndNum = itemStr.split(";");
					int itemid = Integer.parseInt(itemIdAndNum[0]);
					ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
					// One unknown item id rejects the whole request before any mail is submitted.
					if (attr == null) {
						return failedMsg("物品id="+itemid+"属性为null");	
					}
					AwardInfoBean award = new AwardInfoBean();
					award.setItemId(itemid);
					award.setNum(Integer.parseInt(itemIdAndNum[1]));
					// Item awards use type 1 with the real item id; the currency awards below use
					// item id 0 with types 3, 4, 19 and 27.
					award.setType(1);
					AwardInfoList.add(award);
				}
			}
			//金币
			String money = (String) paras.get("money");//操作的玩家金币
			// An empty value means 0, and only a positive amount adds an award, e.g. money "0" or
			// "-5" adds nothing, while "abc" throws and fails the request.
			int sendMoney = CommonUtil.isEmpty(money) ? 0 : Integer.parseInt(money);
			if (!CommonUtil.isEmpty(money) && sendMoney > 0) {
				AwardInfoBean awardMoney = new AwardInfoBean();	
				awardMoney.setItemId(0);
				awardMoney.setNum(sendMoney);
				awardMoney.setType(3);
				AwardInfoList.add(awardMoney);
			}
			//钻石
			String stone = (String) paras.get("stone");//操作的玩家钻石
			int sendStone = CommonUtil.isEmpty(stone) ? 0 : Integer.parseInt(stone);
			if (!CommonUtil.isEmpty(stone) && sendStone > 0) {
				AwardInfoBean awardStone = new AwardInfoBean();	
				awardStone.setItemId(0);
				awardStone.setNum(sendStone);
				awardStone.setType(4);
				AwardInfoList.add(awardStone);
			}
			//元宝
			String yuanbao = (String) paras.get("yuanbao");//操作的玩家元宝
			int sendYuanbao = CommonUtil.isEmpty(yuanbao) ? 0 : Integer.parseInt(yuanbao);
			if (!CommonUtil.isEmpty(yuanbao) && sendYuanbao > 0) {
				AwardInfoBean awardYuanbao = new AwardInfoBean();	
				awardYuanbao.setItemId(0);
				awardYuanbao.setNum(sendYuanbao);
				awardYuanbao.setType(19);
				AwardInfoList.add(awardYuanbao);
			}
			//绑定元宝
			String tradinggold = (String) paras.get("tradinggold");//操作的玩家元宝
			int sendTradinggold = CommonUtil.isEmpty(tradinggold) ? 0 : Integer.parseInt(tradinggold);
			if (!CommonUtil.isEmpty(tradinggold) && sendTradinggold > 0) {
				AwardInfoBean awardTradinggold = new AwardInfoBean();	
				awardTradinggold.setItemId(0);
				awardTradinggold.setNum(sendTradinggold);
				awardTradinggold.setType(27);
				AwardInfoList.add(awardTradinggold);
			}
			List<String> param = new LinkedList<String>();
			param.add(mailContent);
			String[] roleidArray = roleids.split(",");
			Set<Long> roleidSet = new HashSet<Long>();
			Set<Long> failedRoleids = new HashSet<Long>();
			// Duplicate ids collapse in the sets; a role with no stored level or a level below
			// roleLevel goes to failedRoleids, e.g. rolelv "10" and level 8 puts it there.
			for (String roleidStr : roleidArray) {
				long roleId = Long.parseLong(roleidStr);
				Integer level = Properties.selectLevel(roleId);
				if (level != null && level >= roleLevel) {
					roleidSet.add(roleId);
					continue;
				}
				failedRoleids.add(roleId);
			}
			// The request fails only when no role qualifies; otherwise the mail is submitted for
			// the roles that did, and the reply still reports success.
			if (roleidSet.isEmpty()) {
				return failedMsg("发送邮件失败，所有玩家都不存在！");
			} else {
				// Slots 1, 2 and 3 hold title, sender and decoded content; this one map and
				// AwardInfoList are shared by every submitted Procedure.
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				allParams.put(1, Message.getStringList(sendtitle));
				allParams.put(2, Message.getStringList(sendplayer));
				allParams.put(3, Message.getStringList(mailContent));
				for (long rid : roleidSet) {				
					// Each role is mailed in its own submitted Procedure; the reply is built right
					// after submitting and neither waits on nor inspects their outcome.
					new Procedure() {
						@Override
						protected boolean process() throws Exception {
							MailManager.getInstance().send(rid, SystemMailId, allParams, AwardInfoList);
							return true;
						}
					}.submit();
				}
				if(failedRoleids.isEmpty()) {
					return successMsg("全部角色发送好友公告成功!");
				} else {
					// Partial success is still "return" = "true", with desc listing the ids that
					// were skipped.
					Map<Object, Object> result = new HashMap<Object, Object>();
					result.put("return", "true");
					result.put("desc", "邮件发送成功 " + failedRoleids.toString() + " 玩家不存在");
					return result;
				}
			}

	   } catch (Exception e) {
			// Any exception from parsing, lookup or submission becomes a failure whose text
			// includes the exception message.
			return failedMsg("发送邮件失败:"+e.getMessage());
		}
	}

}
