/*
 * Validates a GM request for a server-wide system mail, builds its text parameters and attachment
 * list, and hands the send to MailManager.gmSendAll inside an xdb Procedure. The content is
 * Base64-decoded before its length check, while the title, sender, start time and end time are
 * required strings passed through unchanged. Any validation failure, or any exception such as a
 * non-numeric level or amount, returns a failedMsg and submits nothing. The level condition,
 * attachments and parameter map are fixed before submission, so the procedure only reads captured
 * final locals.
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * 发送全服系统邮件
 *
 */
public class FullServiceMail extends AbstractRequestHandler {

	public FullServiceMail(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		try {
			
			
			String mailContent = (String) paras.get("mailcontent");
			if(null == mailContent || mailContent.isEmpty())
				return failedMsg("系统邮件内容不正确");
			
			// Content arrives Base64-encoded; the decoded text, not the raw value, is what gets
			// checked and later sent.
			mailContent =  new String(DecodeBase64.transform(mailContent.getBytes()));
			String str = StringValidateUtil.convertContentToStringAll(mailContent);
			
			// The 300-character limit applies to the string converted by StringValidateUtil, not
			// to the decoded content itself.
			if(str.length()>300)
				return failedMsg("系统邮件内容过长");
			
			
			String sendtitle = (String) paras.get("sendtitle");
			if(null == sendtitle || sendtitle.isEmpty())
				return failedMsg("系统标题不正确");
			
			String sendplayer = (String) paras.get("sendplayer");
			if(null == sendplayer || sendplayer.isEmpty())
				return failedMsg("系统发送者不正确");
						
			final String starttime = (String) paras.get("starttime");
			if (null == starttime || starttime.isEmpty())
				return failedMsg("开始时间不正确");
			
			final String endtime = (String) paras.get("endtime");
			if (null == endtime || endtime.isEmpty())
				return failedMsg("结束时间不正确");
			
			String rolelv = (String) paras.get("rolelv");
			if (null == rolelv || rolelv.isEmpty()) {
				// With no level given, the mail goes to every role of level 1 or above; a value of
				// 30 becomes the condition role.Lv() >= 30 passed to gmSendAll.
				rolelv = "role.Lv() >= 1";
			} else {
				// 只接受数字等级，避免拼入任意条件表达式
				rolelv = "role.Lv() >= " + Integer.parseInt(rolelv);
			}
			final String condition = rolelv;
			
			String itemInfos = (String) paras.get("item");
			final List<AwardInfoBean> AwardInfoList = new ArrayList<AwardInfoBean>();
			if(!CommonUtil.isEmpty(itemInfos))
			{
				// Items are comma-separated id;count pairs, so 1001;5,1002;2 gives two type-1
				// awards; a pair without a count throws and the whole request fails.
				String[] items = itemInfos.split(",");
				for (String itemStr : items) {
					String[] itemIdAndNum = itemStr.split(";");
					int itemid = Integer.parseInt(itemIdAndNum[0]);
					ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
					// A single unknown item id rejects the whole mail, so no mail goes out with
					// only part of its attachments.
					if (attr == null)
						return failedMsg("物品id=" + itemid + "属性为null");
					AwardInfoBean award = new AwardInfoBean();
					award.setItemId(itemid);
					award.setNum(Integer.parseInt(itemIdAndNum[1]));
					award.setType(1);
					AwardInfoList.add(award);
				}
			}
			
			String money = (String) paras.get("money");
			// The amount is parsed before the positive check, so a non-numeric value fails the
			// request while 0 or a negative value just adds no award; stone, yuanbao and
			// tradinggold follow the same pattern with item id 0 and types 4, 19 and 27.
			int sendMoney = CommonUtil.isEmpty(money) ? 0 : Integer.parseInt(money);
			if (!CommonUtil.isEmpty(money) && sendMoney > 0) {
				AwardInfoBean awardMoney = new AwardInfoBean();
				awardMoney.setItemId(0);
				awardMoney.setNum(sendMoney);
				awardMoney.setType(3);
				AwardInfoList.add(awardMoney);
			}
			
			String stone = (String) paras.get("stone");
			int sendStone = CommonUtil.isEmpty(stone) ? 0 : Integer.parseInt(stone);
			if (!CommonUtil.isEmpty(stone) && sendStone > 0) {
				AwardInfoBean awardStone = new AwardInfoBean();
				awardStone.setItemId(0);
				awardStone.setNum(sendStone);
				awardStone.setType(4);
				AwardInfoList.add(awardStone);
			}
			
			String yuanbao = (String) paras.get("yuanbao");
			int sendYuanbao = CommonUtil.isEmpty(yuanbao) ? 0 : Integer.parseInt(yuanbao);
			if (!CommonUtil.isEmpty(yuanbao) && sendYuanbao > 0) {
				AwardInfoBean awardYuanbao = new AwardInfoBean();
				awardYuanbao.setItemId(0);
				awardYuanbao.setNum(sendYuanbao);
				awardYuanbao.setType(19);
				AwardInfoList.add(awardYuanbao);
			}
			
			String tradinggold = (String) paras.get("tradinggold");
			int sendTradinggold = CommonUtil.isEmpty(tradinggold) ? 0 : Integer.parseInt(tradinggold);
			if (!CommonUtil.isEmpty(tradinggold) && sendTradinggold > 0) {
				AwardInfoBean awardTradinggold = new AwardInfoBean();
				awardTradinggold.setItemId(0);
				awardTradinggold.setNum(sendTradinggold);
				awardTradinggold.setType(27);
				AwardInfoList.add(awardTradinggold);
			}
			
			
			final String param = mailContent;
			List<String> paramlst = new LinkedList<String>();
			paramlst.add(param);
			
			// Keys 1, 2 and 3 carry the title, the sender and the decoded content as the mail's
			// message parameters.
			final Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			allParams.put(1, Message.getStringList(sendtitle));
			allParams.put(2, Message.getStringList(sendplayer));
			allParams.put(3, Message.getStringList(param));
			
			// gmSendAll runs inside the procedure; the handler replies true once submit returns.
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					MailManager.getInstance().gmSendAll(starttime,endtime, allParams, AwardInfoList,condition);
					return true;
				}
			}.submit();			
			
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			return result;

		} catch (Exception e) {
			e.printStackTrace();
			return failedMsg("发送邮件失败:" + e.getMessage());
		}
    	
		
	}
}
