/*
 * Mutes a role by id for a number of seconds with a reason. It checks that the role exists, then
 * always appends a type-2 PunishRecord to the owning user's punish list. When the optional fourth
 * argument is present and not "1", it also sets a role-level forbid record through ShutupRole.
 * Each procedure is submitted directly, or deferred until the current transaction commits when one
 * is active.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.msg.report.ShutupRole;

import xbean.Pod;
import xbean.Properties;
import xbean.PunishRecord;
import xbean.UserPunish;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Userpunish;

public class Cmd_nonvoice extends GMCommand{

	@Override
	boolean exec(String[] args) {
		
		if (args.length < 3) {
			sendToGM("参数错误 ,正确格式:"+usage());
			return false;
		}
		// Non-numeric id or seconds make parseLong or parseInt throw here, since nothing catches
		// it.
		final long dstroleid = Long.parseLong(args[0]);
		Properties prop = xtable.Properties.select(dstroleid);
		if(prop==null){
			sendToGM("信息不存在 ! roleId:"+dstroleid);
			return false;
		}
		final int forbid_time = Integer.parseInt(args[1]);
		if(forbid_time <= 0)
		{
			sendToGM(usage());
			return false;
		}
		final int dstuserid = prop.getUserid();
		final int gmuserid = getGmUserid();
		final String reason = args[2];
		// A missing fourth argument counts as "1", so the role-level record is written only for an
		// explicit other value such as "0".
		boolean aushutup=args.length > 3?args[3].equals("1"):true;
		if(!aushutup)
		{
			Procedure p = new Procedure()
			{
				@Override
				protected boolean process() throws Exception 
				{
					ShutupRole forbidRole=ShutupRole.getShutupRole(dstroleid, false);
					// Seconds become milliseconds through a long multiply, for example 86400 gives
					// 86,400,000 without int overflow.
					forbidRole.setForbidRecord(forbid_time * 1000L, reason);
					return true;
				}
			};
			if(Transaction.current()==null)
				p.submit();
			else
				Procedure.pexecuteWhileCommit(p);
		}
		// The GM is notified before either procedure has run.
		Message.sendMsgNotify(getGmroleid(), 141834,null);
		Procedure p = new Procedure()
		{
			@Override
			protected boolean process() throws Exception 
			{
		
				UserPunish userpunish = Userpunish.get(dstuserid);
				// The first punishment of a user creates and inserts an empty UserPunish.
				if(userpunish==null)
				{
					userpunish = Pod.newUserPunish();
					Userpunish.insert(dstuserid, userpunish);
				}
				PunishRecord record = Pod.newPunishRecord();
				record.setGmuserid(gmuserid);
				record.setForbidtime(forbid_time * 1000L);
				record.setOptime(System.currentTimeMillis());
				record.setReason(reason);
				record.setRoleid(dstroleid);
				record.setType(2);
				record.setUserid(dstuserid);
				userpunish.getRecords().add(record);
				return true;
			}
		};
		if(Transaction.current()==null)
			p.submit();
		else
			Procedure.pexecuteWhileCommit(p);
			
		return true;
	}

	@Override
	String usage() {
		return "//nonvoice  $roleId$ $seconds(>0)$ $reason$ $1:全服;0:单服";
	}

}
