/*
 * Looks up one role's entry in the quick-team waiting table and sends its number id, group ids,
 * level range and status to the GM, or says the role is not queued. When fast-team logging is on,
 * the same fields are also logged under id 211 on commit.
 */
package ares.logic.gm;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.StateCommon;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import xbean.TeamWaiterInfo;

import xtable.Teamwaiterinfodb;

public class Cmd_rolefastteaminfo extends GMCommand{
	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		// An offline GM gets no reply, and the method returns false.
		if(!StateCommon.isOnline(this.getGmroleid())){
			return false;
		}
		 // A non-numeric role id throws NumberFormatException out of exec.
		 long roleid = Long.parseLong(args[0]);
		 TeamWaiterInfo waiterInfo=Teamwaiterinfodb.select(roleid);
		 if(waiterInfo!=null){
			 sendToGM("roleid="+waiterInfo.getRoleid()+":numberId="+waiterInfo.getNumberid()
					 +":groupIds="+JSON.toJSONString(waiterInfo.getGroupids())
					 +":minLevel="+waiterInfo.getMinlevel()
					 +":MaxLevel="+waiterInfo.getMaxlevel()
					 +":status="+waiterInfo.getStatus());
					if(LogUtil.isOpenFastTeamAndTeamLog()){
						try {
							Map<String, Object> paras = new HashMap<String, Object>();
							LogUtil.putRoleBasicParams(roleid, paras);
							paras.put("numberid", waiterInfo.getNumberid());
							paras.put("groupids", JSON.toJSONString(waiterInfo.getGroupids()));
							paras.put("minlevel", waiterInfo.getMinlevel());
							paras.put("maxlevel", waiterInfo.getMaxlevel());
							paras.put("status", waiterInfo.getStatus());
							// Logging errors are caught and printed, so they cannot undo the reply
							// already sent.
							LogManager.getInstance().doLogWhileCommit(211, paras);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
		 }else{
			 sendToGM("roleid="+roleid+"不在便捷组队队列");
		 }
		return true;
	}

	@Override
	String usage() {
		return "//rolefastteaminfo [roleid]";
	}
	
}
